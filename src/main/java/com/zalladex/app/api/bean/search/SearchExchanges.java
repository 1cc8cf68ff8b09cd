/*
 * Makes an empty Parcelable: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a round trip through a Parcel yields a new instance with no state.
 */
package com.zalladex.app.api.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An exchange entry of SearchData. Nothing reads its content, so it carries none.
 */
public class SearchExchanges implements Parcelable {

    protected SearchExchanges(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SearchExchanges> CREATOR = new Creator<SearchExchanges>() {
        @Override
        public SearchExchanges createFromParcel(Parcel in) {
            return new SearchExchanges(in);
        }

        @Override
        public SearchExchanges[] newArray(int size) {
            return new SearchExchanges[size];
        }
    };
}
