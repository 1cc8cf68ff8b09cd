/*
 * Holds a decoded list of deals behind a status code and message. Each deal has a price, count,
 * time and type, all as text. Fields start with non-null defaults, and only getters are exposed.
 */
package com.zalladex.app.api.bean.kline;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of success as the K-line deals tab reads it.
 */
public class SuccessJson2 {

    private int code = -1;
    private String msg = "";
    private List<Data> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public class Data {

        private String price = "";
        private String count = "";
        private String time = "";
        /**
         * Also text; this class gives its values no meaning.
         */
        private String type = "";

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }
    }
}
