/*
 * Holds one page of the transfer_record reply: code and message wrap a Data with the page position
 * and rows of sending user, receiving user, creation time and amount, all as text.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of transfer_record: a page of transfers.
 */
public class TransferRecordJson {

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

        /**
         * A row carries both parties as text and has no separate direction field.
         */
        private String outUser = "";
        private String recUser = "";
        private String fcreateTime = "";
        private String famount = "";

        public String getOutUser() {
            return outUser;
        }

        public String getRecUser() {
            return recUser;
        }

        public String getFcreateTime() {
            return fcreateTime;
        }

        public String getFamount() {
            return famount;
        }
    }
}
