/*
 * Holds a decoded security summary: a status code and message, then a Data with eight bind and
 * verification flags, the telephone and email, a list of SefeStrategy groups and a list of
 * DataType entries. Each SefeStrategy has an id, a name and a list of SfeStrategyType options.
 * Each option carries a selected flag, the only value here a caller can change. DataType pairs a
 * key with a string array.
 */
package com.zalladex.app.api.bean.my;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of user_security_info: what the account has bound and verified, its security strategies
 * (sefe_strategy: 0 login, 1 trade, 2 withdraw) and the identity document types.
 */
public class UserSecurityInfo {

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

        /**
         * All eight flags start false, so any flag that is never set reads as not bound or not
         * passed.
         */
        private boolean is_telephone_bind = false;
        private boolean is_email_bind = false;
        private boolean is_trade_password = false;
        private boolean is_google_bind = false;
        private boolean is_identify_post = false;
        private boolean is_identify_pass = false;
        private boolean is_high_identify_post = false;
        private boolean is_high_identify_pass = false;
        private String telephone = "";
        private String email = "";
        /**
         * This list is public as well as returned by getSefe_strategy, so callers can reach or
         * replace it directly.
         */
        public List<SefeStrategy> sefe_strategy = new ArrayList<>();
        private List<DataType> identity_types = new ArrayList<>();

        /**
         * These getters are named after their fields, with no get or is prefix.
         */
        public boolean is_telephone_bind() {
            return is_telephone_bind;
        }

        public boolean is_email_bind() {
            return is_email_bind;
        }

        public boolean is_trade_password() {
            return is_trade_password;
        }

        public boolean is_google_bind() {
            return is_google_bind;
        }

        public boolean is_identify_post() {
            return is_identify_post;
        }

        public boolean is_identify_pass() {
            return is_identify_pass;
        }

        public boolean is_high_identify_post() {
            return is_high_identify_post;
        }

        public boolean is_high_identify_pass() {
            return is_high_identify_pass;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getEmail() {
            return email;
        }

        public List<SefeStrategy> getSefe_strategy() {
            return sefe_strategy;
        }

        public List<DataType> getIdentity_types() {
            return identity_types;
        }
    }

    /**
     * Groups the options of one strategy; types starts empty.
     */
    public class SefeStrategy {

        private String id = "";
        private String name = "";
        private List<SfeStrategyType> types = new ArrayList<>();

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SfeStrategyType> getTypes() {
            return types;
        }
    }

    public class SfeStrategyType {

        private String type = "";
        private String title = "";
        private boolean selected = false;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * The only setter in this class, so the selected state can change after the reply has been
         * read.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public class DataType {

        private String key = "";
        /**
         * Starts as a zero-length array, and getValue returns that array itself.
         */
        private String[] value = new String[0];

        public String getKey() {
            return key;
        }

        public String[] getValue() {
            return value;
        }
    }
}
