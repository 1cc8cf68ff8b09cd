package com.zalladex.app.api.bean.trade;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of buy_depth / sell_depth: one side of the order book.
 */
public class DepthJson {

    private int code = -1;
    private String msg = "";
    private List<DepthData> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DepthData> getData() {
        return data;
    }
}
