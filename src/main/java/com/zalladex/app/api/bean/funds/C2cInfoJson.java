/*
 * Holds a C2C info response: a numeric code, a message, and a Data payload. The payload has a
 * description and a list of per-coin C2cType entries whose rates, in/out limits and balance are
 * all kept as strings. Every field starts non-null, so a freshly built object reads as code -1
 * with empty text and an empty list.
 */
package com.zalladex.app.api.bean.funds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class C2cInfoJson implements Serializable{

	/**
	 * Stays -1 until setCode or the response assigns a code.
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
	 * As a non-static inner class, each Data holds a reference to its enclosing C2cInfoJson. It
	 * can only be created through such an instance, and serializing it also writes that outer
	 * object.
	 */
	public class Data implements Serializable{
		public String desc = "";
		public List<C2cType> c2cType = new ArrayList<C2cType>();

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public List<C2cType> getC2cType() {
			return c2cType;
		}

		public void setC2cType(List<C2cType> c2cType) {
			this.c2cType = c2cType;
		}
	}
	
	/**
	 * Per-coin entry; minIn/maxIn and minOut/maxOut hold bounds as text, so callers must parse
	 * them before comparing amounts.
	 */
	public class C2cType implements Serializable {
		public String coinId = "";
		public String sellRate = "";
		public String maxIn = "";
		public String maxOut = "";
		public String balance = "";
		public String c2cTypeId = "";
		public String minIn = "";
		public String minOut = "";
		public String coinName = "";
		public String coinLogo = "";
		public String buyRate = "";
		
		public String getCoinId() {
			return coinId;
		}

		public void setCoinId(String coinId) {
			this.coinId = coinId;
		}

		public String getSellRate() {
			return sellRate;
		}

		public void setSellRate(String sellRate) {
			this.sellRate = sellRate;
		}

		public String getMaxIn() {
			return maxIn;
		}

		public void setMaxIn(String maxIn) {
			this.maxIn = maxIn;
		}

		public String getMaxOut() {
			return maxOut;
		}

		public void setMaxOut(String maxOut) {
			this.maxOut = maxOut;
		}

		public String getBalance() {
			return balance;
		}

		public void setBalance(String balance) {
			this.balance = balance;
		}

		public String getC2cTypeId() {
			return c2cTypeId;
		}

		public void setC2cTypeId(String c2cTypeId) {
			this.c2cTypeId = c2cTypeId;
		}

		public String getMinIn() {
			return minIn;
		}

		public void setMinIn(String minIn) {
			this.minIn = minIn;
		}

		public String getMinOut() {
			return minOut;
		}

		public void setMinOut(String minOut) {
			this.minOut = minOut;
		}

		public String getCoinName() {
			return coinName;
		}

		public void setCoinName(String coinName) {
			this.coinName = coinName;
		}

		public String getCoinLogo() {
			return coinLogo;
		}

		public void setCoinLogo(String coinLogo) {
			this.coinLogo = coinLogo;
		}

		public String getBuyRate() {
			return buyRate;
		}

		public void setBuyRate(String buyRate) {
			this.buyRate = buyRate;
		}

	}
	

}
