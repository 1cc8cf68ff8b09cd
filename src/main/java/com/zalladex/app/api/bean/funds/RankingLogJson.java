/*
 * Holds the ranking_log reply: code and message wrap one Data with the contest description, total
 * coins, start and end dates, and unpaged ranking rows of index, uid and amount, all as text.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of ranking_log: the trading contest and its ranking.
 */
public class RankingLogJson {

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

        private String desc = "";
        private String total_coins = "";
        private String start_date = "";
        private String end_date = "";
        /**
         * Kept in the order the reply gives; nothing here sorts it.
         */
        private List<DataList> list = new ArrayList<>();

        public String getDesc() {
            return desc;
        }

        public String getTotal_coins() {
            return total_coins;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public List<DataList> getList() {
            return list;
        }
    }

    public class DataList {

        /**
         * A String, so sorting rows by it compares text: "10" comes before "9". Parse it first to
         * order ranks by number.
         */
        private String index = "";
        private String uid = "";
        private String amount = "";

        public String getIndex() {
            return index;
        }

        public String getUid() {
            return uid;
        }

        public String getAmount() {
            return amount;
        }
    }
}
