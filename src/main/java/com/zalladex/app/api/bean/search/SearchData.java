/*
 * Groups search results into three lists, coins, exchanges and notices, and moves them across a
 * Parcel in that order. Each list starts empty unless a constructor or setter replaces it.
 */
package com.zalladex.app.api.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchData implements Parcelable {
    // Search盒子
    //币对
    private List<SearchCoins> coins = new ArrayList<>();
    //交易所
    private List<SearchExchanges> exchanges = new ArrayList<>();
    //公告
    private List<SearchNotices> notices = new ArrayList<>();

    public SearchData(){

    }

    /**
     * Rebuilds each list with its element type's CREATOR, in the order the lists were written. A
     * list written as null is read back as null, not as an empty list.
     */
    protected SearchData(Parcel in) {
        coins = in.createTypedArrayList(SearchCoins.CREATOR);
        exchanges = in.createTypedArrayList(SearchExchanges.CREATOR);
        notices = in.createTypedArrayList(SearchNotices.CREATOR);
    }

    /**
     * Keeps the caller's list references, so later changes to those lists show through the
     * getters.
     */
    public SearchData(List<SearchCoins> coins, List<SearchExchanges> exchanges, List<SearchNotices> notices) {
        this.coins = coins;
        this.exchanges = exchanges;
        this.notices = notices;
    }

    public List<SearchCoins> getCoins() {
        return coins;
    }

    /**
     * Replaces the list reference outright; passing null leaves getCoins returning null.
     */
    public void setCoins(List<SearchCoins> coins) {
        this.coins = coins;
    }

    public List<SearchExchanges> getExchanges() {
        return exchanges;
    }

    public void setExchanges(List<SearchExchanges> exchanges) {
        this.exchanges = exchanges;
    }

    public List<SearchNotices> getNotices() {
        return notices;
    }

    public void setNotices(List<SearchNotices> notices) {
        this.notices = notices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each element is written with its own writeToParcel, and this order must match the Parcel
        // constructor.
        parcel.writeTypedList(coins);
        parcel.writeTypedList(exchanges);
        parcel.writeTypedList(notices);
    }

    public static final Creator<SearchData> CREATOR = new Creator<SearchData>() {
        @Override
        public SearchData createFromParcel(Parcel in) {
            return new SearchData(in);
        }

        @Override
        public SearchData[] newArray(int size) {
            return new SearchData[size];
        }
    };
}
