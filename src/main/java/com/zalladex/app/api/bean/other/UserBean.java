package com.zalladex.app.api.bean.other;

/**
 * The logged-in user: phone number, login token and uid, as the login reply gives them.
 */
public class UserBean {

    private String telephone;

    private String loginToken;

    private String uid;

    public UserBean(String telephone, String loginToken, String uid) {
        this.telephone = telephone;
        this.loginToken = loginToken;
        this.uid = uid;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getUid() {
        return uid;
    }
}
