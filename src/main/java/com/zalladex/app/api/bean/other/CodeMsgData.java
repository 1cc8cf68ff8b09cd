/*
 * Holds a login token and two trade flags, a password requirement and an IEO marker. The token
 * starts empty and both flags start false, and each is changed only through its setter.
 */
package com.zalladex.app.api.bean.other;

/**
 * Data类
 *
 */
public class CodeMsgData {

    // Token

    private String token = "";

    public String getToken(){
        return token;
    }


    //交易专属

    // 交易密码

    private boolean needPassword = false;

    public boolean isTradePassword() {
        return needPassword;
    }

    public void setTradePassword(boolean needPassword) {
        this.needPassword = needPassword;
    }


    // 是否属于IEO交易

    private boolean isIEO = false;

    public boolean isIEO() {
        return isIEO;
    }

    public void setIEO(boolean IEO) {
        isIEO = IEO;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
