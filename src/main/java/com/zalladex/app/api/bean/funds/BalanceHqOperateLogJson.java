package com.zalladex.app.api.bean.funds;

/**
 * Reply of balance_hq_operate_log: only code and msg are read.
 */
public class BalanceHqOperateLogJson {

    private int code = -1;
    private String msg = "";

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
