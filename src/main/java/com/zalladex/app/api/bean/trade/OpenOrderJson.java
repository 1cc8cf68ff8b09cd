/*
 * Holds one decoded page of orders: a status code and message, then a Data with the current and
 * total page numbers and a list of OpenOrderDataList entries. Every field starts non-null.
 */
package com.zalladex.app.api.bean.trade;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of open_orders and closed_orders: a page of orders.
 */
public class OpenOrderJson {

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

        private int currentPage = 0;
        private int totalPage = 0;
        /**
         * getList returns this list itself, not a copy.
         */
        private List<OpenOrderDataList> list = new ArrayList<>();

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<OpenOrderDataList> getList() {
            return list;
        }
    }
}
