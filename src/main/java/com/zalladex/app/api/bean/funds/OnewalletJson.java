/*
 * Holds the one_wallet reply: code and message around one Data whose only field is the coin's
 * total as text.
 */
package com.zalladex.app.api.bean.funds;

/**
 * Reply of one_wallet: the balance of one coin.
 */
public class OnewalletJson {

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

        private String total = "";

        public String getTotal() {
            return total;
        }
    }
}
