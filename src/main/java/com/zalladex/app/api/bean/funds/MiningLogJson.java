/*
 * Holds one page of the mining_log reply: code and message wrap a Data with the page position and
 * output rows. Each row has an id, total, myself, qty, time and a status kept both raw and as
 * status_s, all as text.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of mining_log: a page of mining output.
 */
public class MiningLogJson {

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

        /**
         * Both start at 0 with an empty list, so an unfilled Data reads as page 0 of 0.
         */
        private int currentPage = 0;
        private int totalPage = 0;
        private List<DataList> list = new ArrayList<>();

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<DataList> getList() {
            return list;
        }
    }

    public class DataList {

        private String id = "";
        private String total = "";
        /**
         * total, myself and qty are three independent strings; no value here is derived from
         * another.
         */
        private String myself = "";
        private String qty = "";
        private String time = "";
        /**
         * status and status_s are filled independently, so neither is computed from the other and
         * they can disagree if the reply sends them so.
         */
        private String status = "";
        private String status_s = "";

        public String getId() {
            return id;
        }

        public String getTotal() {
            return total;
        }

        public String getMyself() {
            return myself;
        }

        public String getQty() {
            return qty;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_s() {
            return status_s;
        }
    }
}
