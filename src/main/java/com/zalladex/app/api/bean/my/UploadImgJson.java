package com.zalladex.app.api.bean.my;

/**
 * Reply of upload_img: the id of the stored image, which later requests send.
 */
public class UploadImgJson {

    private int code = -1;
    private String msg = "";
    private Data data = new Data();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        private String imageID = "";

        public String getImageID() {
            return imageID;
        }
    }
}
