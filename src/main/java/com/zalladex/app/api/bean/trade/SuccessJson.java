package com.zalladex.app.api.bean.trade;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of success: the latest deals of a pair.
 */
public class SuccessJson {

    private int code = -1;
    private String msg = "";
    private List<SuccessData> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<SuccessData> getData() {
        return data;
    }
}
