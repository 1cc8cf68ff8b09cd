package com.zalladex.app.api.bean;

/**
 * Reply of get_version: only code and msg are read.
 */
public class VersionJson {

    private int code = -1;
    private String msg = "";

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
