/*
 * Holds a decoded list of MappingDataMappings entries behind a status code and message. The list
 * starts empty, and getData returns that list itself, not a copy.
 */
package com.zalladex.app.api.bean.market;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of list_fav: the favourite pairs.
 */
public class ListFavJson {

    private int code = -1;
    private String msg = "";
    private List<MappingDataMappings> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MappingDataMappings> getData() {
        return data;
    }
}
