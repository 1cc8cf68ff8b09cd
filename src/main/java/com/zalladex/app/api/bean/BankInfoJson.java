package com.zalladex.app.api.bean;

/**
 * Reply of bank_info: only code and msg are read.
 */
public class BankInfoJson {

    private int code = -1;
    private String msg = "";

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
