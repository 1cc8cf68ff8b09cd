/*
 * Holds the msg_record reply: code and message wrap one Data, which carries the page position and
 * the rows of that page, each a title, a content and a time as text.
 */
package com.zalladex.app.api.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of msg_record: a page of messages. XiaoXiAdapter reads title and content as fields.
 */
public class MsgRecordJson {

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
         * Kept as sent. Both are 0 on a new Data and the list starts empty, so an unfilled reply
         * reads as page 0 of 0 with no rows.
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
         * These are public, and content has no getter, so direct field access is the only way to
         * read it; title and time also have getters that return these same fields.
         */
        public String title = "";
        public String content = "";
        public String time = "";

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }
}
