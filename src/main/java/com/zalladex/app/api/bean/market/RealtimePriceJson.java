/*
 * Holds a realtime price reply in three nested levels: a code and a message on the outer object, a
 * RealtimePriceData with a symbol, and a OneDayData of price figures stored as strings. Both
 * nested classes are inner rather than static, so a RealtimePriceData needs an enclosing
 * RealtimePriceJson and a OneDayData needs an enclosing RealtimePriceData. Each level builds its
 * child eagerly, so a new object can be walked down to the figures without null checks until a
 * setter stores null.
 */
package com.zalladex.app.api.bean.market;

public class RealtimePriceJson {

	/**
	 * 返回码
	 */
	int code = -1;

	/**
	 * Created with this object as the enclosing instance; setData replaces it with the given
	 * reference without copying.
	 */
	RealtimePriceData data = new RealtimePriceData();    // 行情数据

	String msg = "";    // 返回信息

	public RealtimePriceJson() {
	}

	public RealtimePriceJson(int code, RealtimePriceData data, String msg) {
		this.code = code;
		this.data = data;
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public RealtimePriceData getData() {
		return data;
	}

	public void setData(RealtimePriceData data) {
		this.data = data;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public class RealtimePriceData {
		String symbol = "";

		OneDayData onedayData = new OneDayData();    // 24小时数据

		public RealtimePriceData() {

		}

		public RealtimePriceData(String symbol, OneDayData onedayData) {
			this.symbol = symbol;
			this.onedayData = onedayData;
		}

		public String getSymbol() {
			return symbol;
		}

		public void setSymbol(String symbol) {
			this.symbol = symbol;
		}

		public OneDayData getOnedayData() {
			return onedayData;
		}

		public void setOnedayData(OneDayData onedayData) {
			this.onedayData = onedayData;
		}

		/**
		 * Keeps the same seven figures as RealtimePriceQuoteDataOneDayData, but as an inner class
		 * without Parcelable, and the first six start as empty strings rather than "0".
		 */
		public class OneDayData {
			/**
			 * 最高价
			 */
			String highest = "";
			/**
			 * 最新价
			 */
			String latest = "";
			/**
			 * 最低价
			 */
			String lowest = "";
			/**
			 * 涨幅
			 */
			String raiseRate = "";
			/**
			 * 成交量
			 */
			String totalAmount = "";
			/**
			 * 成交额
			 */
			String totalCount = "";
			/**
			 * 兑CNY汇率
			 */
			String cnyRate = "0";

			public OneDayData() {
			}

			/**
			 * Takes six figures and leaves cnyRate at its "0" default, because there is no
			 * parameter for it.
			 */
			public OneDayData(String highest, String latest, String lowest, String raiseRate, String totalAmount, String totalCount) {
				this.highest = highest;
				this.latest = latest;
				this.lowest = lowest;
				this.raiseRate = raiseRate;
				this.totalAmount = totalAmount;
				this.totalCount = totalCount;
			}

			public String getCnyRate() {
				return cnyRate;
			}

			public void setCnyRate(String cnyRate) {
				this.cnyRate = cnyRate;
			}

			public String getHighest() {
				return highest;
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
	}


}
