/*
 * Holds the withdraw_info reply: code and message wrap a WithdrawInfoData with the coin's total, a
 * Fee object and the saved addresses. Each address is an id, an address string and a label. Every
 * value is text, and each nested object starts built, so a new reply has no null along its getter
 * chains.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of withdraw_info: the balance, the fee and the saved addresses of one coin. The names
 * WithrawInfoAddress and adderess are the ones the callers use.
 */
public class WithdrawInfoJson {

    private int code = -1;
    private String msg = "";
    private WithdrawInfoData data = new WithdrawInfoData();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public WithdrawInfoData getData() {
        return data;
    }

    public class WithdrawInfoData {

        private String total = "";
        /**
         * Kept as a nested object holding one ffee string, so the fee is read as
         * getData().getFee().getFfee(). A new WithdrawInfoData already holds an empty Fee, so that
         * chain reaches "" rather than null on an unfilled reply.
         */
        private Fee fee = new Fee();
        private List<WithrawInfoAddress> addresses = new ArrayList<>();

        public String getTotal() {
            return total;
        }

        public Fee getFee() {
            return fee;
        }

        public List<WithrawInfoAddress> getAddresses() {
            return addresses;
        }

        public class Fee {

            private String ffee = "";

            public String getFfee() {
                return ffee;
            }
        }

        /**
         * An inner class of WithdrawInfoData, two levels deep. To build one by hand you need an
         * outer WithdrawInfoJson, then its WithdrawInfoData, then data.new WithrawInfoAddress().
         */
        public class WithrawInfoAddress {

            private String id = "";
            private String adderess = "";
            private String label = "";

            public String getId() {
                return id;
            }

            public String getAdderess() {
                return adderess;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}
