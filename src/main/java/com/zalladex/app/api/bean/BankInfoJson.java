/*
 * Holds the bank_info reply as a status code, a message and a flat, unpaged list of banks, each an
 * id and a name, all read only through getters.
 */
package com.zalladex.app.api.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of bank_info: the banks a card can be of (BankListActivity).
 */
public class BankInfoJson {

    /**
     * Starts at -1, and msg and data start empty, so a newly built instance hands out no null from
     * its getters.
     */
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

        private String id = "";
        private String name = "";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
