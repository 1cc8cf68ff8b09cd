package com.zalladex.app.api.bean.my;

/**
 * Reply of introl_info: the account's invite code and the invite link (shown as a QR code).
 */
public class IntrolInfoJson {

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

        private String code = "";
        private String url = "";

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }
    }
}
