package com.zalladex.app.api.bean.trade;

/**
 * One deal of the success reply: price, count, time and type ("0" buy, "1" sell).
 */
public class SuccessData {

    private String price = "";
    private String count = "";
    private String time = "";
    private String type = "";

    public String getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
