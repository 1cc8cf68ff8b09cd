/*
 * Holds one page of the c2c_record reply: code and message wrap a Data with the page position and
 * the order rows. A row keeps amount, price and total, a raw type with its label type_s, a status
 * label, and bank, name, address, account and two payment image fields, all as text. The outer
 * class, Data and DataList each implement Serializable.
 */
package com.zalladex.app.api.bean.funds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of c2c_record: a page of C2C orders. A row travels to C2CRecordDetailActivity as a
 * Serializable extra.
 */
public class C2CRecordJson implements Serializable {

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

    public class Data implements Serializable {

        /**
         * Both start at 0 with an empty list, so an unfilled Data reads as page 0 of 0.
         */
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

    /**
     * As a non-static inner class of C2CRecordJson, a row holds a hidden reference to the outer
     * reply. Serializing one row also writes that reply and, through its data field, the whole
     * page. Every class on that path must stay Serializable, or writing the row throws
     * NotSerializableException.
     */
    public class DataList implements Serializable {

        private String id = "";
        private String amount = "";
        private String price = "";
        private String total = "";
        private String time = "";
        /**
         * type and type_s are stored independently, so nothing here keeps the raw value and its
         * text form in step.
         */
        private String type = "";
        private String type_s = "";
        private String status_s = "";
        private String bank = "";
        private String username = "";
        private String address = "";
        private String account = "";
        /**
         * These hold the text the reply sent, not image bytes.
         */
        private String weixinImage = "";
        private String alipayImage = "";

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getPrice() {
            return price;
        }

        public String getTotal() {
            return total;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String getType_s() {
            return type_s;
        }

        public String getStatus_s() {
            return status_s;
        }

        public String getBank() {
            return bank;
        }

        public String getUsername() {
            return username;
        }

        public String getAddress() {
            return address;
        }

        public String getAccount() {
            return account;
        }

        public String getWeixinImage() {
            return weixinImage;
        }

        public String getAlipayImage() {
            return alipayImage;
        }
    }
}
