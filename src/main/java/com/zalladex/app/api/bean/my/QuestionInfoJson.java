/*
 * Holds a decoded list of id and name pairs behind a status code and message. The list starts
 * empty, and each pair's fields start as empty strings.
 */
package com.zalladex.app.api.bean.my;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of question_info: the kinds of work order a user can submit.
 */
public class QuestionInfoJson {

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
         * The id is held as a string.
         */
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
