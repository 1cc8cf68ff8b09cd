/*
 * Holds a decoded list of pairs behind a status code and message. Each Data entry has a name, a
 * symbol, quote and base ids, and a RealtimePriceQuoteDataOneDayData for its 24-hour figures.
 * Fields start with non-null defaults, and only getters are exposed.
 */
package com.zalladex.app.api.bean.home;

import com.zalladex.app.api.bean.market.RealtimePriceQuoteDataOneDayData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of hot_mapping / raise_mapping / amount_mapping: pairs with their 24-hour figures.
 */
public class HotMappingBean {

    private int code = -1;
    private String msg = "";
    private List<Data> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by a caller show in later calls.
     */
    public List<Data> getData() {
        return data;
    }

    public class Data {

        private String name = "";
        private String symbol = "";
        private String quote_id = "";
        private String base_id = "";
        /**
         * Starts as an empty RealtimePriceQuoteDataOneDayData rather than null.
         */
        private RealtimePriceQuoteDataOneDayData onedayData = new RealtimePriceQuoteDataOneDayData();

        public String getName() {
            return name;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getQuote_id() {
            return quote_id;
        }

        public String getBase_id() {
            return base_id;
        }

        public RealtimePriceQuoteDataOneDayData getOnedayData() {
            return onedayData;
        }
    }
}
