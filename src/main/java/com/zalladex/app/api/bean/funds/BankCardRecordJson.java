/*
 * Holds the bankCard_record reply: a status code, a message and a flat, unpaged list of cards,
 * each with an id, the holder's name, the bank name and the card number.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of bankCard_record: the bank cards.
 */
public class BankCardRecordJson {

    private int code = -1;
    private String msg = "";
    private List<Data> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public class Data {

        private String id = "";
        private String userName = "";
        private String bankName = "";
        /**
         * Kept as a String, so leading zeros and long digit runs stay intact where an int or long
         * would drop or overflow them.
         */
        private String bankNumber = "";

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNumber() {
            return bankNumber;
        }
    }
}
