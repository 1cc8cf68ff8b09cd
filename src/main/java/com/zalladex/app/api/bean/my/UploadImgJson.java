package com.zalladex.app.api.bean.my;

/**
 * Reply of upload_img: only code and msg are read.
 */
public class UploadImgJson {

    private int code = -1;
    private String msg = "";

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
