/*
 * Holds the deposit-address reply: code and message wrap one Data with the address, a type, a memo
 * and a confirm value, all as text.
 */
package com.zalladex.app.api.bean.funds;

/**
 * Reply of recharge_info / get_recharge_address: the deposit address.
 */
public class CoinInJson {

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

        private String address = "";
        private String type = "";
        /**
         * Starts empty like the rest, so an empty memo here cannot be told apart from one the
         * reply never sent.
         */
        private String memo = "";
        private String confirm = "";

        public String getAddress() {
            return address;
        }

        public String getType() {
            return type;
        }

        public String getMemo() {
            return memo;
        }

        public String getConfirm() {
            return confirm;
        }
    }
}
