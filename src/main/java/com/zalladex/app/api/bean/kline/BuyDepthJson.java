/*
 * Holds a decoded list of price levels behind a status code and message; each level is a price and
 * a count kept as text, and all fields start with non-null defaults.
 */
package com.zalladex.app.api.bean.kline;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of buy_depth / sell_depth as the K-line depth tab reads it.
 */
public class BuyDepthJson {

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

        /**
         * Kept as text, so any arithmetic needs parsing first.
         */
        private String price = "";
        private String count = "";

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }
    }
}
