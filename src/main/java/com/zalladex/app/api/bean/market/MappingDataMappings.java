/*
 * Describes one trading pair record: base and quote currency names, ids, decimal counts and image
 * strings, plus a nested RealtimePriceQuoteDataOneDayData of price figures. It can be passed
 * through an Android Parcel, where the protected constructor must read fields in exactly the order
 * writeToParcel writes them. It also supports Java serialization, which the nested figures type
 * supports as well. The figures travel as a parcelable nested inside the same parcel.
 */
package com.zalladex.app.api.bean.market;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MappingDataMappings implements Parcelable, Serializable {

    /**
     * Has no initializer, so it is null until set; the other strings start empty and the two ids
     * start at "1".
     */
    private String sortLetters;
    private String base_currency = "";
    private String base_currency_id = "1";
    /**
     * Both decimal counts default to 4 when never set; nothing here checks that a value given
     * later is non-negative.
     */
    private int base_decimal = 4;
    private String id = "";
    private String quote_currency = "";
    private int quote_decimal = 4;
    private String quote_currency_id = "1";
    private String base_img = "";
    private String quote_img = "";
    /**
     * Starts as a default figures object, so getOnedaydata() on a new instance is non-null with
     * every figure at "0".
     */
    private RealtimePriceQuoteDataOneDayData onedaydata = new RealtimePriceQuoteDataOneDayData();

    public String getBase_img() {
        return base_img;
    }

    public void setBase_img(String base_img) {
        this.base_img = base_img;
    }

    public String getQuote_img() {
        return quote_img;
    }

    public void setQuote_img(String quote_img) {
        this.quote_img = quote_img;
    }

    public MappingDataMappings() {
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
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

    public int getQuote_decimal() {
        return quote_decimal;
    }

    public void setQuote_decimal(int quote_decimal) {
        this.quote_decimal = quote_decimal;
    }

    public String getQuote_currency_id() {
        return quote_currency_id;
    }

    public void setQuote_currency_id(String quote_currency_id) {
        this.quote_currency_id = quote_currency_id;
    }

    public RealtimePriceQuoteDataOneDayData getOnedaydata() {
        return onedaydata;
    }

    public void setOnedaydata(RealtimePriceQuoteDataOneDayData onedaydata) {
        this.onedaydata = onedaydata;
    }

    /**
     * Sets nine fields but not base_img or quote_img, which keep their empty-string defaults.
     */
    public MappingDataMappings(String sortLetters, String base_currency, String base_currency_id, int base_decimal, String id, String quote_currency, int quote_decimal, String quote_currency_id, RealtimePriceQuoteDataOneDayData onedaydata) {
        this.sortLetters = sortLetters;
        this.base_currency = base_currency;
        this.base_currency_id = base_currency_id;
        this.base_decimal = base_decimal;
        this.id = id;
        this.quote_currency = quote_currency;
        this.quote_decimal = quote_decimal;
        this.quote_currency_id = quote_currency_id;
        this.onedaydata = onedaydata;
    }

    /**
     * Reads in the fixed order sortLetters, base_currency, base_currency_id, base_decimal, id,
     * quote_currency, quote_decimal, quote_currency_id, base_img, quote_img, onedaydata. A Parcel
     * holds no field names, so any shift against writeToParcel misassigns every following value.
     * The nested object is rebuilt using its own class's class loader.
     */
    protected MappingDataMappings(Parcel in) {
        sortLetters = in.readString();
        base_currency = in.readString();
        base_currency_id = in.readString();
        base_decimal = in.readInt();
        id = in.readString();
        quote_currency = in.readString();
        quote_decimal = in.readInt();
        quote_currency_id = in.readString();
        base_img = in.readString();
        quote_img = in.readString();
        onedaydata = in.readParcelable(RealtimePriceQuoteDataOneDayData.class.getClassLoader());
    }

    /**
     * Required by Parcelable: createFromParcel hands the parcel to the protected constructor, and
     * newArray gives the framework typed arrays of the requested size.
     */
    public static final Creator<MappingDataMappings> CREATOR = new Creator<MappingDataMappings>() {
        @Override
        public MappingDataMappings createFromParcel(Parcel in) {
            return new MappingDataMappings(in);
        }

        @Override
        public MappingDataMappings[] newArray(int size) {
            return new MappingDataMappings[size];
        }
    };

    /**
     * Returns the same static CREATOR instance.
     */
    public static Creator<MappingDataMappings> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven values in the order the Parcel constructor reads them, and passes the flags
     * argument on to the nested figures object.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sortLetters);
        parcel.writeString(base_currency);
        parcel.writeString(base_currency_id);
        parcel.writeInt(base_decimal);
        parcel.writeString(id);
        parcel.writeString(quote_currency);
        parcel.writeInt(quote_decimal);
        parcel.writeString(quote_currency_id);
        parcel.writeString(base_img);
        parcel.writeString(quote_img);
        parcel.writeParcelable(onedaydata, i);
    }
}
