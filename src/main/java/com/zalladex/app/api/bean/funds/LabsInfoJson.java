/*
 * Holds the labs_info reply: code and message wrap one Data with an image field and the list of
 * projects. Each project has an id, title, total amount, start and end time, percent and tips as
 * text. These share their names with fields of LabsDetailJson.Data.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of labs_info: the exchange projects.
 */
public class LabsInfoJson {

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
         * A single string, not a list.
         */
        private String labs_images = "";
        /**
         * Data has no page fields, unlike the log replies, so this list is the whole set sent at
         * once.
         */
        private List<DataList> list = new ArrayList<>();

        public String getLabs_images() {
            return labs_images;
        }

        public List<DataList> getList() {
            return list;
        }
    }

    public class DataList {

        /**
         * The id is the only field that sets one project apart from another in this list.
         */
        private String id = "";
        private String title = "";
        private String total_amt = "";
        private String start_time = "";
        private String end_time = "";
        private String percent = "";
        private String tips = "";

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_amt() {
            return total_amt;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getPercent() {
            return percent;
        }

        public String getTips() {
            return tips;
        }
    }
}
