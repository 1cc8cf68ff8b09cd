package com.zalladex.app.api.bean.kline;

/**
 * Reply of ticker: only code and msg are read.
 */
public class TickerBean {

    private int code = -1;
    private String msg = "";

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
