/*
 * Holds the labs_detail reply: code and message wrap one Data describing a single project. It has
 * start and end times, totals, a percent, tips, a price label, content, two coin fields and a
 * status, every one as text.
 */
package com.zalladex.app.api.bean.funds;

/**
 * Reply of labs_detail: one exchange project.
 */
public class LabsDetailJson {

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
         * None of these is parsed here. To do arithmetic on percent, total_amt or total, first
         * handle the empty default, because Double.parseDouble("") and new BigDecimal("") both
         * throw NumberFormatException.
         */
        private String start_time = "";
        private String end_time = "";
        private String total_amt = "";
        private String percent = "";
        private String tips = "";
        private String price_s = "";
        private String content = "";
        private String total = "";
        private String coin_cost = "";
        private String coin_labs = "";
        /**
         * A raw text value with no label field beside it, unlike the status_s fields of other
         * replies.
         */
        private String status = "";

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getTotal_amt() {
            return total_amt;
        }

        public String getPercent() {
            return percent;
        }

        public String getTips() {
            return tips;
        }

        public String getPrice_s() {
            return price_s;
        }

        public String getContent() {
            return content;
        }

        public String getTotal() {
            return total;
        }

        public String getCoin_cost() {
            return coin_cost;
        }

        public String getCoin_labs() {
            return coin_labs;
        }

        public String getStatus() {
            return status;
        }
    }
}
