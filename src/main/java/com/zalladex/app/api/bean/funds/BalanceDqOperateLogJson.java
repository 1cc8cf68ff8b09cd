/*
 * Holds one page of the balance_dq_operate_log reply: code and message wrap a Data with the
 * current and total page numbers and a list of deposit rows. Every row value is kept as the text
 * the reply carries, so any date, amount, day count or status has to be parsed by whoever reads
 * it.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of balance_dq_operate_log: a page of fixed-term deposits.
 */
public class BalanceDqOperateLogJson {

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
         * Both start at 0 and the list starts empty, so a Data the reply never filled reads as no
         * page at all.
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

        /**
         * Each row field starts empty and has only a getter. come1 and come2 are two separate text
         * values with nothing here linking them, and status is raw text with no label field beside
         * it.
         */
        private String time = "";
        private String endTime = "";
        private String amount = "";
        private String come1 = "";
        private String come2 = "";
        private String days = "";
        private String status = "";
        private String id = "";

        public String getTime() {
            return time;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getAmount() {
            return amount;
        }

        public String getCome1() {
            return come1;
        }

        public String getCome2() {
            return come2;
        }

        public String getDays() {
            return days;
        }

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }
}
