/*
 * Holds seven price figures for one day as strings, each starting at "0", and can be written to an
 * Android Parcel or serialized with Java serialization. writeToParcel and the protected Parcel
 * constructor form a pair that must keep the same field order, and CREATOR connects the framework
 * to that constructor. MappingDataMappings and RealtimePriceQuoteData embed this object and parcel
 * it inside their own data.
 */
package com.zalladex.app.api.bean.market;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class RealtimePriceQuoteDataOneDayData implements Parcelable, Serializable {
	/**
	 * 最高价
	 */
	private String highest = "0";

	/**
	 * 最新价
	 */
	private String latest = "0";

	/**
	 * 最低价
	 */
	private String lowest = "0";

	/**
	 * 涨幅
	 */
	private String raiseRate = "0";

	/**
	 * 成交量
	 */
	private String totalAmount = "0";

	/**
	 * 成交额
	 */
	private String totalCount = "0";

	/**
	 * 兑CNY汇率
	 */
	private String cnyRate = "0";


	public RealtimePriceQuoteDataOneDayData() {
	}

	/**
	 * Reads the seven figures in the same order writeToParcel writes them: highest, latest, lowest,
	 * raiseRate, totalAmount, totalCount, cnyRate. Changing one method needs the same change in the other.
	 */
	protected RealtimePriceQuoteDataOneDayData(Parcel in) {
		highest = in.readString();
		latest = in.readString();
		lowest = in.readString();
		raiseRate = in.readString();
		totalAmount = in.readString();
		totalCount = in.readString();
		cnyRate = in.readString();
	}

	/**
	 * There is no cnyRate parameter, so that figure stays at "0" until setCnyRate is called.
	 */
	public RealtimePriceQuoteDataOneDayData(String highest, String latest, String lowest, String raiseRate, String totalAmount, String totalCount) {
		this.highest = highest;
		this.latest = latest;
		this.lowest = lowest;
		this.raiseRate = raiseRate;
		this.totalAmount = totalAmount;
		this.totalCount = totalCount;
	}

	/**
	 * Writes all seven values with cnyRate last; the flags argument is not used because every
	 * field is a plain string.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(highest);
		dest.writeString(latest);
		dest.writeString(lowest);
		dest.writeString(raiseRate);
		dest.writeString(totalAmount);
		dest.writeString(totalCount);
		dest.writeString(cnyRate);
	}

	/**
	 * No file descriptors are written, so this returns 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The framework reads this static field to rebuild instances; createFromParcel delegates to
	 * the protected constructor above.
	 */
	public static final Creator<RealtimePriceQuoteDataOneDayData> CREATOR = new Creator<RealtimePriceQuoteDataOneDayData>() {
		@Override
		public RealtimePriceQuoteDataOneDayData createFromParcel(Parcel in) {
			return new RealtimePriceQuoteDataOneDayData(in);
		}

		@Override
		public RealtimePriceQuoteDataOneDayData[] newArray(int size) {
			return new RealtimePriceQuoteDataOneDayData[size];
		}
	};

	public String getHighest() {
		return highest;
	}

	public String getCnyRate() {
		return cnyRate;
	}

	public void setCnyRate(String cnyRate) {
		this.cnyRate = cnyRate;
	}

	/**
	 * Returns the same static CREATOR object through a getter.
	 */
	public static Creator<RealtimePriceQuoteDataOneDayData> getCREATOR() {
		return CREATOR;
	}

	public void setHighest(String highest) {
		this.highest = highest;
	}

	public String getLatest() {
		return latest;
	}

	public void setLatest(String latest) {
		this.latest = latest;
	}

	public String getLowest() {
		return lowest;
	}

	public void setLowest(String lowest) {
		this.lowest = lowest;
	}

	public String getRaiseRate() {
		return raiseRate;
	}

	public void setRaiseRate(String raiseRate) {
		this.raiseRate = raiseRate;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}
}
