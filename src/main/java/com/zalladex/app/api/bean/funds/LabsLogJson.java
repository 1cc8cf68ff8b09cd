/*
 * Holds one page of the labslog reply: code and message wrap a Data with the page position and
 * operation rows of time, title, total cost, price and count, all as text.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of labslog: a page of exchange-project operations.
 */
public class LabsLogJson {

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
        private String title = "";
        /**
         * total_cost, price and count are separate strings. Nothing here checks that total_cost
         * matches price times count, for example 2.5 times 4 against 10.
         */
        private String total_cost = "";
        private String price = "";
        private String count = "";

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_cost() {
            return total_cost;
        }

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }
    }
}
