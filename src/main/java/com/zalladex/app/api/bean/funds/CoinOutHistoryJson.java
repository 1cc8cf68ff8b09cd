/*
 * Models a paged history response: a code and message wrap a CoinOutData page with the current and
 * total page numbers and a list of CoinOutDataList records. Each record holds an amount, fees, a
 * confirmation count, and create and update times. It also has a status with a two-slot status
 * array, a unique trade number, an id, and both a withdraw and a recharge address. Defaults are
 * non-null except the entries of the status array.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

public class CoinOutHistoryJson {

	/**
	 * Stays -1 until a code is assigned.
	 */
	private int code = -1;
	private CoinOutData data = new CoinOutData();
	private String msg = "";
	
	public CoinOutHistoryJson() {
	}
	
	/**
	 * Assigns the arguments as given, so passing null for data or msg replaces the non-null
	 * defaults.
	 */
	public CoinOutHistoryJson(int code, CoinOutData data, String msg) {
		super();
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

	public CoinOutData getData() {
		return data;
	}

	public void setData(CoinOutData data) {
		this.data = data;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * Non-static inner class, so creating one needs an enclosing CoinOutHistoryJson instance. Its
	 * fields are public as well as exposed through accessors.
	 */
	public class CoinOutData {

		/**
		 * Both page counters start at 0 until the response sets them.
		 */
		public int currentPage = 0;
		public int totalPage = 0;
		public List<CoinOutDataList> list = new ArrayList<CoinOutDataList>();
		
		public CoinOutData() {
		}

		public CoinOutData(int currentPage, int totalPage,
				List<CoinOutDataList> list) {
			super();
			this.currentPage = currentPage;
			this.totalPage = totalPage;
			this.list = list;
		}

		public int getCurrentPage() {
			return currentPage;
		}

		public void setCurrentPage(int currentPage) {
			this.currentPage = currentPage;
		}

		public int getTotalPage() {
			return totalPage;
		}

		public void setTotalPage(int totalPage) {
			this.totalPage = totalPage;
		}

		public List<CoinOutDataList> getList() {
			return list;
		}

		public void setList(List<CoinOutDataList> list) {
			this.list = list;
		}

		/**
		 * Nested inside CoinOutData, so constructing a record takes a CoinOutData instance, which
		 * in turn needs a CoinOutHistoryJson.
		 */
		public class CoinOutDataList {
			public String famount = "";
			/**
			 * The only numeric record field; amounts, fees and times stay strings.
			 */
			public int fconfirmations = 0;
			public String fcreateTime = "";
			public String ffees = "";
			public String flastUpdateTime = "";
			public String fstatus = "";
			/**
			 * Starts as an array of two null entries; setFstatus_s may replace it with an array of
			 * any length, or with null.
			 */
			public String[] fstatus_s = new String[2];
			public String ftradeUniqueNumber = "";
			public String id = "";
			public String withdrawVirtualAddress = "";
			public String rechargeVirtualAddress = "";
			
			public CoinOutDataList() {
			}

			/**
			 * Arguments are assigned by position and most are Strings, so call sites must keep
			 * this exact order: amount, confirmations, create time, fees, update time, status,
			 * status array, trade number, id, withdraw address, recharge address.
			 */
			public CoinOutDataList(String famount, int fconfirmations,
					String fcreateTime, String ffees, String flastUpdateTime,
					String fstatus, String[] fstatus_s,
					String ftradeUniqueNumber, String id,
					String withdrawVirtualAddress,
					String rechargeVirtualAddress) {
				super();
				this.famount = famount;
				this.fconfirmations = fconfirmations;
				this.fcreateTime = fcreateTime;
				this.ffees = ffees;
				this.flastUpdateTime = flastUpdateTime;
				this.fstatus = fstatus;
				this.fstatus_s = fstatus_s;
				this.ftradeUniqueNumber = ftradeUniqueNumber;
				this.id = id;
				this.withdrawVirtualAddress = withdrawVirtualAddress;
				this.rechargeVirtualAddress = rechargeVirtualAddress;
			}
			
			public String getRechargeVirtualAddress() {
				return rechargeVirtualAddress;
			}

			public void setRechargeVirtualAddress(String rechargeVirtualAddress) {
				this.rechargeVirtualAddress = rechargeVirtualAddress;
			}

			public String getFamount() {
				return famount;
			}

			public void setFamount(String famount) {
				this.famount = famount;
			}

			public int getFconfirmations() {
				return fconfirmations;
			}

			public void setFconfirmations(int fconfirmations) {
				this.fconfirmations = fconfirmations;
			}

			public String getFcreateTime() {
				return fcreateTime;
			}

			public void setFcreateTime(String fcreateTime) {
				this.fcreateTime = fcreateTime;
			}

			public String getFfees() {
				return ffees;
			}

			public void setFfees(String ffees) {
				this.ffees = ffees;
			}

			public String getFlastUpdateTime() {
				return flastUpdateTime;
			}

			public void setFlastUpdateTime(String flastUpdateTime) {
				this.flastUpdateTime = flastUpdateTime;
			}

			public String getFstatus() {
				return fstatus;
			}

			public void setFstatus(String fstatus) {
				this.fstatus = fstatus;
			}

			/**
			 * Returns the stored array itself, so writes into it change this record.
			 */
			public String[] getFstatus_s() {
				return fstatus_s;
			}

			public void setFstatus_s(String[] fstatus_s) {
				this.fstatus_s = fstatus_s;
			}

			public String getFtradeUniqueNumber() {
				return ftradeUniqueNumber;
			}

			public void setFtradeUniqueNumber(String ftradeUniqueNumber) {
				this.ftradeUniqueNumber = ftradeUniqueNumber;
			}

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getWithdrawVirtualAddress() {
				return withdrawVirtualAddress;
			}

			public void setWithdrawVirtualAddress(String withdrawVirtualAddress) {
				this.withdrawVirtualAddress = withdrawVirtualAddress;
			}

		}

	}

}
