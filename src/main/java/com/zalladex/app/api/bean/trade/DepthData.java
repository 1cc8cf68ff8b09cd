package com.zalladex.app.api.bean.trade;

/**
 * One price level of the order book. totalCount is not in the reply: the trade screens fill it
 * with the running sum of count.
 */
public class DepthData {

    private String price = "";
    private String count = "";
    private String totalCount = "";

    public String getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
