/*
 * Holds one decoded page of account events: a status code and message, then a Data with the
 * current and total page numbers and a list of DataList rows. Each row has two string arrays,
 * ftype_s and from_type_s, plus the strings fip and fcreateTime.
 */
package com.zalladex.app.api.bean.my;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of user_log: a page of account events.
 */
public class UserLogJson {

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
         * Both arrays start with length zero rather than null. The getters hand out the arrays
         * themselves, so a caller that writes into one changes the row.
         */
        private String[] ftype_s = new String[0];
        private String[] from_type_s = new String[0];
        private String fip = "";
        private String fcreateTime = "";

        public String[] getFtype_s() {
            return ftype_s;
        }

        public String[] getFrom_type_s() {
            return from_type_s;
        }

        public String getFip() {
            return fip;
        }

        public String getFcreateTime() {
            return fcreateTime;
        }
    }
}
