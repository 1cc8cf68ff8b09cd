package com.zalladex.app.api.bean.my;

/**
 * Reply of question_info: only code and msg are read.
 */
public class QuestionInfoJson {

    private int code = -1;
    private String msg = "";

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
