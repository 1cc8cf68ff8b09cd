package com.zalladex.app.api.bean.kline;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getKline: one row per candle, [time in ms, then five numbers], all as text.
 */
public class KlineJson {

    private int code = -1;
    private String msg = "";
    private List<String[]> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String[]> getData() {
        return data;
    }
}
