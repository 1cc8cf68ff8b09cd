/*
 * Models a wallet listing response: a code and message around ListWalletData, which carries a
 * total balance string and a list of ListWalletDataList coin entries. Each entry holds a coin's
 * id, name, logo, total and frozen amounts as strings, plus a sort-letters key. It also has six
 * flags for whether deposit, trade, withdraw, balance, transfer and c2c are allowed, all starting
 * false.
 */
package com.zalladex.app.api.bean.funds;

import java.util.ArrayList;
import java.util.List;

public class ListWalletJson {

	private int code = -1;
	/**
	 * Package-private, unlike code and msg, so classes in this package can read or replace it
	 * without the accessors.
	 */
	ListWalletData data = new ListWalletData();
	private String msg = "";
	
	public ListWalletJson() {
	}
	
	public ListWalletJson(int code, ListWalletData data, String msg) {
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

	public ListWalletData getData() {
		return data;
	}

	public void setData(ListWalletData data) {
		this.data = data;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * Non-static inner class; its list starts empty and totalBalance starts as an empty string
	 * until the response fills them.
	 */
	public class ListWalletData {
		List<ListWalletDataList> list = new ArrayList<ListWalletDataList>();
		String totalBalance = "";
		
		public ListWalletData() {
		}

		public ListWalletData(List<ListWalletDataList> list, String totalBalance) {
			super();
			this.list = list;
			this.totalBalance = totalBalance;
		}

		public List<ListWalletDataList> getList() {
			return list;
		}

		public void setList(List<ListWalletDataList> list) {
			this.list = list;
		}

		public String getTotalBalance() {
			return totalBalance;
		}

		public void setTotalBalance(String totalBalance) {
			this.totalBalance = totalBalance;
		}

	}

	/**
	 * Declared directly in ListWalletJson, not inside ListWalletData, though ListWalletData's list
	 * holds it; creating one needs a ListWalletJson instance.
	 */
	public class ListWalletDataList {
		/**
		 * Only this field is private; the flags and strings below are package-private and
		 * reachable from this package without accessors.
		 */
		private String sortLetters = "";
		boolean can_deposit = false;
		boolean can_trade = false;
		boolean can_withdraw = false;
		boolean can_balance = false;
		boolean can_transfer = false;
		boolean can_c2c = false;
		String frozen = "";
		String id = "";
		String name = "";
		String total = "";
		String logo = "";
		
		public ListWalletDataList() {
		}

		/**
		 * Six booleans are passed in a row, so swapping two still compiles. The order is deposit,
		 * trade, withdraw, balance, transfer, c2c, followed by frozen, id, name, total and logo.
		 */
		public ListWalletDataList(String sortLetters, boolean can_deposit,
				boolean can_trade, boolean can_withdraw, boolean can_balance, boolean can_transfer, boolean can_c2c,
				String frozen, String id, String name, String total, String logo) {
			super();
			this.sortLetters = sortLetters;
			this.can_deposit = can_deposit;
			this.can_trade = can_trade;
			this.can_withdraw = can_withdraw;
			this.can_balance = can_balance;
			this.can_transfer = can_transfer;
			this.can_c2c = can_c2c;
			this.frozen = frozen;
			this.id = id;
			this.name = name;
			this.total = total;
			this.logo = logo;
		}
		
		

		/**
		 * Flag accessors are named isCan_ plus the field suffix, with matching setCan_ setters.
		 */
		public boolean isCan_transfer() {
			return can_transfer;
		}

		public void setCan_transfer(boolean can_transfer) {
			this.can_transfer = can_transfer;
		}

		public boolean isCan_balance() {
			return can_balance;
		}

		public void setCan_balance(boolean can_balance) {
			this.can_balance = can_balance;
		}

		public boolean isCan_c2c() {
			return can_c2c;
		}

		public void setCan_c2c(boolean can_c2c) {
			this.can_c2c = can_c2c;
		}

		public String getLogo() {
			return logo;
		}

		public void setLogo(String logo) {
			this.logo = logo;
		}

		public String getSortLetters() {
			return sortLetters;
		}

		public void setSortLetters(String sortLetters) {
			this.sortLetters = sortLetters;
		}

		public boolean isCan_deposit() {
			return can_deposit;
		}

		public void setCan_deposit(boolean can_deposit) {
			this.can_deposit = can_deposit;
		}

		public boolean isCan_trade() {
			return can_trade;
		}

		public void setCan_trade(boolean can_trade) {
			this.can_trade = can_trade;
		}

		public boolean isCan_withdraw() {
			return can_withdraw;
		}

		public void setCan_withdraw(boolean can_withdraw) {
			this.can_withdraw = can_withdraw;
		}

		public String getFrozen() {
			return frozen;
		}

		public void setFrozen(String frozen) {
			this.frozen = frozen;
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

		public String getTotal() {
			return total;
		}

		public void setTotal(String total) {
			this.total = total;
		}
		
	}
	

}
