/*
 * Makes a Parcelable with no state: nothing is written to the Parcel and nothing is read back, so
 * unparcelling simply yields a fresh instance.
 */
package com.zalladex.app.api.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notice entry of SearchData. Nothing reads its content, so it carries none.
 */
public class SearchNotices implements Parcelable {

    protected SearchNotices(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    /**
     * This static CREATOR field is what Android reads to recreate instances, or arrays of them,
     * from a Parcel.
     */
    public static final Creator<SearchNotices> CREATOR = new Creator<SearchNotices>() {
        @Override
        public SearchNotices createFromParcel(Parcel in) {
            return new SearchNotices(in);
        }

        @Override
        public SearchNotices[] newArray(int size) {
            return new SearchNotices[size];
        }
    };
}
