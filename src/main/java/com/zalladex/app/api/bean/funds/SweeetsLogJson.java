/*
 * Holds one page of the sweeets_log reply: code and message wrap a Data with the page position and
 * share rows of time, amount, total, qty and status, all as text.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of sweeets_log: a page of candy-pool shares.
 */
public class SweeetsLogJson {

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
         * Both start at 0 with an empty list, so an unfilled Data reads as no page.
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

        private String time = "";
        private String amount = "";
        private String total = "";
        private String qty = "";
        /**
         * A raw text value; there is no label field beside it.
         */
        private String status = "";

        public String getTime() {
            return time;
        }

        public String getAmount() {
            return amount;
        }

        public String getTotal() {
            return total;
        }

        public String getQty() {
            return qty;
        }

        public String getStatus() {
            return status;
        }
    }
}
