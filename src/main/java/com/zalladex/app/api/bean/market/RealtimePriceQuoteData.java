/*
 * Pairs a symbol string with a RealtimePriceQuoteDataOneDayData of figures and moves both through
 * an Android Parcel. writeToParcel writes the figures first and the symbol second, and the
 * protected constructor reads them back in that same order.
 */
package com.zalladex.app.api.bean.market;

import android.os.Parcel;
import android.os.Parcelable;

public class RealtimePriceQuoteData implements Parcelable {

    private RealtimePriceQuoteDataOneDayData onedayData = new RealtimePriceQuoteDataOneDayData();
    private String symbol = "";

    public RealtimePriceQuoteData() {
    }

    protected RealtimePriceQuoteData(Parcel in) {
        // Uses the figures class's own class loader so its CREATOR can be found; reading symbol
        // before this would misread the parcel.
        onedayData = in.readParcelable(RealtimePriceQuoteDataOneDayData.class.getClassLoader());
        symbol = in.readString();
    }

    /**
     * Stores both values as given; the figures object is not copied, so later changes to it show
     * through here.
     */
    public RealtimePriceQuoteData(RealtimePriceQuoteDataOneDayData onedaydata, String symbol) {
        this.onedayData = onedaydata;
        this.symbol = symbol;
    }

    public static final Creator<RealtimePriceQuoteData> CREATOR = new Creator<RealtimePriceQuoteData>() {
        @Override
        public RealtimePriceQuoteData createFromParcel(Parcel in) {
            return new RealtimePriceQuoteData(in);
        }

        @Override
        public RealtimePriceQuoteData[] newArray(int size) {
            return new RealtimePriceQuoteData[size];
        }
    };

    public RealtimePriceQuoteDataOneDayData getOnedayData() {
        return onedayData;
    }

    public void setOnedayData(RealtimePriceQuoteDataOneDayData onedayData) {
        this.onedayData = onedayData;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(onedayData, i);
        parcel.writeString(symbol);
    }
}
