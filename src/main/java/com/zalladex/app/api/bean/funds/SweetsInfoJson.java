/*
 * Holds the sweets_info reply: code and message wrap one Data with an unpaged list of pools. Each
 * pool has an id, a cost coin, a sweets coin and an amount, plus a nested list of Details giving
 * each sharer's uid and amount.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of sweets_info: the candy pools and who shares each.
 */
public class SweetsInfoJson {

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

        private List<DataList> list = new ArrayList<>();

        public List<DataList> getList() {
            return list;
        }
    }

    public class DataList {

        private String id = "";
        private String cost_coin = "";
        private String sweets_coin = "";
        private String amount = "";
        /**
         * A new DataList starts with an empty details list, so a pool with no sharers gives size 0
         * rather than null.
         */
        private List<Details> details = new ArrayList<>();

        public String getId() {
            return id;
        }

        public String getCost_coin() {
            return cost_coin;
        }

        public String getSweets_coin() {
            return sweets_coin;
        }

        public String getAmount() {
            return amount;
        }

        public List<Details> getDetails() {
            return details;
        }
    }

    /**
     * An inner class of SweetsInfoJson, not of DataList, so each entry's hidden enclosing
     * reference points at the whole reply rather than at its pool.
     */
    public class Details {

        private String uid = "";
        private String amount = "";

        public String getUid() {
            return uid;
        }

        public String getAmount() {
            return amount;
        }
    }
}
