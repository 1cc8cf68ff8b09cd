/*
 * Holds one page of the asset_changelog reply: code and message wrap a Data with the page position
 * and rows, each with a change amount, a creation time, an array of type strings and a total.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of asset_changelog: a page of balance changes.
 */
public class BillJson {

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
        private List<BillDataList> list = new ArrayList<>();

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<BillDataList> getList() {
            return list;
        }
    }

    public class BillDataList {

        private String ftotal_change = "";
        private String fcreatetime = "";
        /**
         * An array rather than one string, starting at length 0. Reading ftype_s[0] on a row whose
         * array was never filled throws ArrayIndexOutOfBoundsException, so check the length first.
         */
        private String[] ftype_s = new String[0];
        private String ftotal = "";

        public String getFtotal_change() {
            return ftotal_change;
        }

        public String getFcreatetime() {
            return fcreatetime;
        }

        public String[] getFtype_s() {
            return ftype_s;
        }

        public String getFtotal() {
            return ftotal;
        }
    }
}
