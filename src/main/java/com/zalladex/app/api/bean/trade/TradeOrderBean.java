package com.zalladex.app.api.bean.trade;

/**
 * Reply of trade_order: code and msg.
 */
public class TradeOrderBean {

    private int code = -1;
    private String msg = "";

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
