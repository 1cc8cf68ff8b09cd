package com.zalladex.app.api.bean.other;

/**
 * Reply of the calls that only report success: code, msg and, for trade_info,
 * needPassword and isIEO in data.
 */
public class CodeMsgBean {

    private int code = -1;
    private String msg = "";
    private CodeMsgData data = new CodeMsgData();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CodeMsgData getData() {
        return data;
    }
}
