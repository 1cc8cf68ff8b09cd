/*
 * Describes one trading pair by its pair text, its id, and a quote and a base currency, each with
 * a name, an id and an int decimal value. The object is passed between components through
 * writeToParcel and the CREATOR. The CREATOR reads the same eight values back, in the same order,
 * through the Parcel constructor.
 */
package com.zalladex.app.api.bean.trade;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 对方币种
 */

public class CoinTradeInfo implements Parcelable {
    //交易币对本身
    private String pair;
    //ID
    private String id;
    //报价币种
    private String quote_currency;
    //报价币种ID
    private String quote_currency_id;
    /**
     * Unlike the currency fields, this is an int, written and read with writeInt and readInt.
     */
    private int quote_decimal;
    //基准币种
    private String base_currency;
    //基准币种ID
    private String base_currency_id;
    private int base_decimal;

    /**
     * Fills in defaults rather than empty values: quote BTC and base LTC, both with currency id
     * "1" and decimal 4, while pair and id stay empty.
     */
    public CoinTradeInfo(){
        pair = "";
        id = "";
        quote_currency = "BTC";
        quote_currency_id = "1";
        quote_decimal = 4;
        base_currency = "LTC";
        base_currency_id = "1";
        base_decimal = 4;
    }

    /**
     * Reads fields in the order writeToParcel writes them: two strings, then the quote group
     * ending in its int, then the base group ending in its int. Mixing up a string position and an
     * int position corrupts every value after it.
     */
    protected CoinTradeInfo(Parcel in) {
        pair = in.readString();
        id = in.readString();
        quote_currency = in.readString();
        quote_currency_id = in.readString();
        quote_decimal = in.readInt();
        base_currency = in.readString();
        base_currency_id = in.readString();
        base_decimal = in.readInt();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray gives a null-filled array of the
     * requested size.
     */
    public static final Creator<CoinTradeInfo> CREATOR = new Creator<CoinTradeInfo>() {
        @Override
        public CoinTradeInfo createFromParcel(Parcel in) {
            return new CoinTradeInfo(in);
        }

        @Override
        public CoinTradeInfo[] newArray(int size) {
            return new CoinTradeInfo[size];
        }
    };

    /**
     * Stores the arguments unchecked. The decimals may be any int, including negative values,
     * since nothing here limits them.
     */
    public CoinTradeInfo(String pair, String id, String quote_currency, String quote_currency_id, int quote_decimal, String base_currency, String base_currency_id, int base_decimal) {
        this.pair = pair;
        this.id = id;
        this.quote_currency = quote_currency;
        this.quote_currency_id = quote_currency_id;
        this.quote_decimal = quote_decimal;
        this.base_currency = base_currency;
        this.base_currency_id = base_currency_id;
        this.base_decimal = base_decimal;
    }

    public String getPair() {
        return pair;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuote_currency() {
        return quote_currency;
    }

    public void setQuote_currency(String quote_currency) {
        this.quote_currency = quote_currency;
    }

    public String getQuote_currency_id() {
        return quote_currency_id;
    }

    public void setQuote_currency_id(String quote_currency_id) {
        this.quote_currency_id = quote_currency_id;
    }

    public int getQuote_decimal() {
        return quote_decimal;
    }

    public void setQuote_decimal(int quote_decimal) {
        this.quote_decimal = quote_decimal;
    }

    public String getBase_currency() {
        return base_currency;
    }

    public void setBase_currency(String base_currency) {
        this.base_currency = base_currency;
    }

    public String getBase_currency_id() {
        return base_currency_id;
    }

    public void setBase_currency_id(String base_currency_id) {
        this.base_currency_id = base_currency_id;
    }

    public int getBase_decimal() {
        return base_decimal;
    }

    public void setBase_decimal(int base_decimal) {
        this.base_decimal = base_decimal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor; the flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pair);
        parcel.writeString(id);
        parcel.writeString(quote_currency);
        parcel.writeString(quote_currency_id);
        parcel.writeInt(quote_decimal);
        parcel.writeString(base_currency);
        parcel.writeString(base_currency_id);
        parcel.writeInt(base_decimal);
    }
}
