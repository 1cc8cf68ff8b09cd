/*
 * Holds history data as six parallel arrays inside Data, five of Float and one of String. The
 * outer bean starts with an empty Data, so getData returns non-null unless setData was given null.
 * Data is a non-static inner class, so it can only be constructed with an enclosing
 * KlineHistoryBean instance.
 */
package com.zalladex.app.adapter.kline;

public class KlineHistoryBean {
    /**
     * Starts with an empty Data whose arrays are all null.
     */
    private Data data = new Data();

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Because it is an inner class, code outside it creates one as bean.new Data(...).
     */
    public class Data {
        /**
         * Each array stays null until set, so readers must check before indexing.
         */
        public Float c[] = null;
        public Float h[] = null;
        public Float l[] = null;
        public Float o[] = null;
        public String t[] = null;
        public Float v[] = null;

        public Data(){}

        /**
         * Stores the caller's arrays by reference, so later changes to those arrays show through
         * the getters.
         */
        public Data(Float[] c, Float[] h, Float[] l, Float[] o, String[] t, Float[] v) {
            this.c = c;
            this.h = h;
            this.l = l;
            this.o = o;
            this.t = t;
            this.v = v;
        }

        public Float[] getC() {
            return c;
        }

        public void setC(Float[] c) {
            this.c = c;
        }

        public Float[] getH() {
            return h;
        }

        public void setH(Float[] h) {
            this.h = h;
        }

        public Float[] getL() {
            return l;
        }

        public void setL(Float[] l) {
            this.l = l;
        }

        public Float[] getO() {
            return o;
        }

        public void setO(Float[] o) {
            this.o = o;
        }

        public String[] getT() {
            return t;
        }

        public void setT(String[] t) {
            this.t = t;
        }

        public Float[] getV() {
            return v;
        }

        public void setV(Float[] v) {
            this.v = v;
        }
    }

}
