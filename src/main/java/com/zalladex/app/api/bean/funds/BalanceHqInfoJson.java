/*
 * Holds the balance_dq_info reply: a Data with a description, an image field kept as one string,
 * and the list of products, each with id, name, coin id and name, rate, day count and two
 * balances, all as text. The outer class and both nested classes implement Serializable.
 */
package com.zalladex.app.api.bean.funds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of balance_dq_info: the fixed-term products. A product travels to
 * BalanceDqSubmitActivity as a Serializable extra.
 */
public class BalanceHqInfoJson implements Serializable {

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

    public class Data implements Serializable {

        private String desc = "";
        /**
         * A single string, not a list.
         */
        private String balance_images = "";
        private List<DataList> list = new ArrayList<>();

        public String getDesc() {
            return desc;
        }

        public String getBalance_images() {
            return balance_images;
        }

        public List<DataList> getList() {
            return list;
        }
    }

    /**
     * As a non-static inner class, a DataList holds a hidden reference to its enclosing
     * BalanceHqInfoJson, and Java serialization writes that object too. Sending one product
     * therefore also writes the whole reply with its Data and list, so the outer class and Data
     * must stay Serializable or the write throws NotSerializableException.
     */
    public class DataList implements Serializable {

        private String id = "";
        private String name = "";
        private String coin_id = "";
        private String coin_name = "";
        /**
         * canBalance and balance are separate text values; nothing here relates or converts one to
         * the other.
         */
        private String canBalance = "";
        private String rate = "";
        private String day = "";
        private String balance = "";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoin_id() {
            return coin_id;
        }

        public String getCoin_name() {
            return coin_name;
        }

        public String getCanBalance() {
            return canBalance;
        }

        public String getRate() {
            return rate;
        }

        public String getDay() {
            return day;
        }

        public String getBalance() {
            return balance;
        }
    }
}
