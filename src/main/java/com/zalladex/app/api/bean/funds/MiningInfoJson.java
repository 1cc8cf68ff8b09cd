/*
 * Models a mining info response: a code and message wrap a Data payload. The payload holds mining
 * figures, a start state, a time, contact and image strings, a description and two boolean
 * permission flags. All fields start non-null, so an unset payload reads as empty strings and
 * false flags.
 */
package com.zalladex.app.api.bean.funds;

public class MiningInfoJson {


    /**
     * Stays -1 until a code is assigned.
     */
    private int code = -1;
    private String msg = "";
    private Data data = new Data();
    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public Data getData() {
        return data;
    }
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class and not Serializable; creating a Data needs an enclosing
     * MiningInfoJson instance.
     */
    public class Data {
        /**
         * Held as text, unlike the two boolean flags in this class.
         */
        public String is_start = "";
        public String time = "";
        public String my_sl = "";
        public String mining = "";
        public boolean is_cansign = false;
        public String mining_qq = "";
        public String mining_img = "";
        public boolean is_canqq = false;
        public String mining_sl = "";
        public String mining_last = "";//上次挖矿金额

        public String desc = "";

        public String getIs_start() {
            return is_start;
        }

        public String getMining_last() {
            return mining_last;
        }

        public void setMining_last(String mining_last) {
            this.mining_last = mining_last;
        }

        public void setIs_start(String is_start) {
            this.is_start = is_start;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMy_sl() {
            return my_sl;
        }

        public void setMy_sl(String my_sl) {
            this.my_sl = my_sl;
        }

        public String getMining() {
            return mining;
        }

        public void setMining(String mining) {
            this.mining = mining;
        }

        public String getMining_qq() {
            return mining_qq;
        }

        public void setMining_qq(String mining_qq) {
            this.mining_qq = mining_qq;
        }

        public String getMining_img() {
            return mining_img;
        }

        public void setMining_img(String mining_img) {
            this.mining_img = mining_img;
        }

        /**
         * Named exactly as the field, with no get or is prefix added, while the setter is
         * setIs_cansign; is_canqq follows the same pattern.
         */
        public boolean is_cansign() {
            return is_cansign;
        }

        public void setIs_cansign(boolean is_cansign) {
            this.is_cansign = is_cansign;
        }

        public boolean is_canqq() {
            return is_canqq;
        }

        public void setIs_canqq(boolean is_canqq) {
            this.is_canqq = is_canqq;
        }

        public String getMining_sl() {
            return mining_sl;
        }

        public void setMining_sl(String mining_sl) {
            this.mining_sl = mining_sl;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

    }


}
