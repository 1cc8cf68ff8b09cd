/*
 * Holds the transfer_info reply: code and message around one Data whose only field is the balance
 * as text, empty until filled.
 */
package com.zalladex.app.api.bean.funds;

/**
 * Reply of transfer_info: the balance that can be transferred.
 */
public class TransferInfoJson {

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

        private String balance = "";

        public String getBalance() {
            return balance;
        }
    }
}
