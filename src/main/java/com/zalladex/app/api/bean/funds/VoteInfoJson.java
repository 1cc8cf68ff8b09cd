/*
 * Holds the vote_info reply: code and message wrap one Data with an image field and the unpaged
 * list of coins. Each coin has an id, a Chinese and an English name, a vote count and a
 * description as text.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of vote_info: the coins to vote for.
 */
public class VoteInfoJson {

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

        private String vote_images = "";
        private List<DataList> list = new ArrayList<>();

        public String getVote_images() {
            return vote_images;
        }

        public List<DataList> getList() {
            return list;
        }
    }

    public class DataList {

        private String id = "";
        /**
         * cn_name and en_name are two independent strings; nothing here picks one for display.
         */
        private String cn_name = "";
        private String en_name = "";
        /**
         * A String, so comparing counts as text puts "99" above "100". Parse it before ranking by
         * votes.
         */
        private String votes = "";
        private String desc = "";

        public String getId() {
            return id;
        }

        public String getCn_name() {
            return cn_name;
        }

        public String getEn_name() {
            return en_name;
        }

        public String getVotes() {
            return votes;
        }

        public String getDesc() {
            return desc;
        }
    }
}
