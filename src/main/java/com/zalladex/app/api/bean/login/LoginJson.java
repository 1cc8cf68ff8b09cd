/*
 * Holds a decoded login result: a status code and message, then a Data with the token, uid,
 * telephone and two validation flags. Both flags start false, so a Data whose flags were never set
 * reads as needing no second step.
 */
package com.zalladex.app.api.bean.login;

/**
 * Reply of login. When googleValidate or telephoneValidate is true the second step
 * (second_step_validate) follows.
 */
public class LoginJson {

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
         * Token, uid and telephone start as empty strings, not null.
         */
        private String token = "";
        private String uid = "";
        private String telephone = "";
        private boolean googleValidate = false;
        private boolean telephoneValidate = false;

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public String getTelephone() {
            return telephone;
        }

        public boolean isGoogleValidate() {
            return googleValidate;
        }

        public boolean isTelephoneValidate() {
            return telephoneValidate;
        }
    }
}
