/*
 * Holds a decoded list of MappingDataMapping groups behind a status code and message. The list
 * starts empty, and getData hands out that same list, not a copy.
 */
package com.zalladex.app.api.bean.market;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of mapping: the pairs by quote group.
 */
public class MappingJson {

    private int code = -1;
    private String msg = "";
    private List<MappingDataMapping> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MappingDataMapping> getData() {
        return data;
    }
}
