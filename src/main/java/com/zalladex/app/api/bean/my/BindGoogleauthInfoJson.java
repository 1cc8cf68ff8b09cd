/*
 * Holds a decoded reply with a status code, a message and a Data of two strings, userid and
 * totpKey, each starting empty; only getters are exposed.
 */
package com.zalladex.app.api.bean.my;

/**
 * Reply of bind_googleauth_info: the account and the authenticator key.
 */
public class BindGoogleauthInfoJson {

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

        private String userid = "";
        /**
         * Returned exactly as held; this class neither checks nor formats it.
         */
        private String totpKey = "";

        public String getUserid() {
            return userid;
        }

        public String getTotpKey() {
            return totpKey;
        }
    }
}
