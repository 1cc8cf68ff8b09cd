/*
 * Holds one decoded page of questions: a status code and message, then a Data with the current and
 * total page numbers and a list of DataList rows. Each row holds the content, a creation time, a
 * status, a second status string status_s and an answer, all as text that starts empty.
 */
package com.zalladex.app.api.bean.my;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of question_record: a page of questions and answers.
 */
public class QuestionRecordJson {

    private int code = -1;
    private String msg = "";
    private Data data = new Data();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        private int currentPage = 0;
        private int totalPage = 0;
        private List<DataList> list = new ArrayList<>();

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<DataList> getList() {
            return list;
        }
    }

    public class DataList {

        private String content = "";
        private String createTime = "";
        /**
         * status and status_s are separate fields, and this class links them in no way.
         */
        private String status = "";
        private String status_s = "";
        private String answer = "";

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_s() {
            return status_s;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
