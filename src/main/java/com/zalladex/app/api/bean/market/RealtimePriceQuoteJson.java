package com.zalladex.app.api.bean.market;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of realtime_price_quote: the figures of a group's pairs, in the group's order.
 */
public class RealtimePriceQuoteJson {

    private int code = -1;
    private String msg = "";
    private List<RealtimePriceQuoteData> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RealtimePriceQuoteData> getData() {
        return data;
    }
}
