/*
 * Carries one coin from search results as eighteen string fields. An instance is built empty, from
 * one argument per field, or from a Parcel. Values cross between Android components through
 * writeToParcel and the CREATOR, which rebuilds the object through the Parcel constructor. Both
 * sides walk the fields in the same fixed order, so the write order and the read order must change
 * together. Numbers such as price and supply stay as text and are never parsed here.
 */
package com.zalladex.app.api.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 搜索
 */

public class SearchCoins implements Parcelable,Serializable {
    // 搜索币对
    //币对
    private String id, name, symbol, logo, website, announcement, explorer, source_code, rank, mineable, price, percent,
            market_cap_usd, volume_one_day_usd, available_supply, max_supply, created_at, updated_at;

    /**
     * Sets every field to an empty string, so an instance built this way returns empty text rather
     * than null from each getter until a setter or another constructor supplies null.
     */
    public SearchCoins(){
        id = "";
        name = "";
        symbol = "";
        logo = "";
        website = "";
        announcement = "";
        explorer = "";
        source_code = "";
        rank = "";
        mineable = "";
        price = "";
        percent = "";
        market_cap_usd = "";
        volume_one_day_usd = "";
        available_supply = "";
        max_supply = "";
        created_at = "";
        updated_at = "";
    }


    /**
     * Reads the strings back in the exact order writeToParcel writes them, id first and updated_at
     * last. A field written as null comes back as null, and a single swapped line would shift
     * every later value into the wrong field.
     */
    protected SearchCoins(Parcel in) {
        id = in.readString();
        name = in.readString();
        symbol = in.readString();
        logo = in.readString();
        website = in.readString();
        announcement = in.readString();
        explorer = in.readString();
        source_code = in.readString();
        rank = in.readString();
        mineable = in.readString();
        price = in.readString();
        percent = in.readString();
        market_cap_usd = in.readString();
        volume_one_day_usd = in.readString();
        available_supply = in.readString();
        max_supply = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
    }

    /**
     * Stores each argument as given, with no null checks or trimming. The parameter order follows
     * the field declaration order, and callers passing eighteen strings must match it by position.
     */
    public SearchCoins(String id, String name, String symbol, String logo, String website, String announcement, String explorer, String source_code, String rank, String mineable, String price, String percent, String market_cap_usd, String volume_one_day_usd, String available_supply, String max_supply, String created_at, String updated_at) {
        this.id = id;
        this.name = name;
        this.symbol = symbol;
        this.logo = logo;
        this.website = website;
        this.announcement = announcement;
        this.explorer = explorer;
        this.source_code = source_code;
        this.rank = rank;
        this.mineable = mineable;
        this.price = price;
        this.percent = percent;
        this.market_cap_usd = market_cap_usd;
        this.volume_one_day_usd = volume_one_day_usd;
        this.available_supply = available_supply;
        this.max_supply = max_supply;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getExplorer() {
        return explorer;
    }

    public void setExplorer(String explorer) {
        this.explorer = explorer;
    }

    public String getSource_code() {
        return source_code;
    }

    public void setSource_code(String source_code) {
        this.source_code = source_code;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getMineable() {
        return mineable;
    }

    public void setMineable(String mineable) {
        this.mineable = mineable;
    }

    /**
     * Price is kept as the text it was given, so any numeric use has to parse it at the call site.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Percent is plain text as well; its sign and format are whatever the setter or parcel
     * supplied.
     */
    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getMarket_cap_usd() {
        return market_cap_usd;
    }

    public void setMarket_cap_usd(String market_cap_usd) {
        this.market_cap_usd = market_cap_usd;
    }

    public String getVolume_one_day_usd() {
        return volume_one_day_usd;
    }

    public void setVolume_one_day_usd(String volume_one_day_usd) {
        this.volume_one_day_usd = volume_one_day_usd;
    }

    public String getAvailable_supply() {
        return available_supply;
    }

    public void setAvailable_supply(String available_supply) {
        this.available_supply = available_supply;
    }

    public String getMax_supply() {
        return max_supply;
    }

    public void setMax_supply(String max_supply) {
        this.max_supply = max_supply;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eighteen fields in declaration order. The flags argument is not consulted, so the
     * output is the same for every write context.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(symbol);
        parcel.writeString(logo);
        parcel.writeString(website);
        parcel.writeString(announcement);
        parcel.writeString(explorer);
        parcel.writeString(source_code);
        parcel.writeString(rank);
        parcel.writeString(mineable);
        parcel.writeString(price);
        parcel.writeString(percent);
        parcel.writeString(market_cap_usd);
        parcel.writeString(volume_one_day_usd);
        parcel.writeString(available_supply);
        parcel.writeString(max_supply);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
    }

    /**
     * Required by Parcelable for rebuilding instances. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the given size whose slots are all null.
     */
    public static final Creator<SearchCoins> CREATOR = new Creator<SearchCoins>() {
        @Override
        public SearchCoins createFromParcel(Parcel in) {
            return new SearchCoins(in);
        }

        @Override
        public SearchCoins[] newArray(int size) {
            return new SearchCoins[size];
        }
    };

}
