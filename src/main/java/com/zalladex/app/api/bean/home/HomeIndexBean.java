/*
 * Holds the reply to a home screen request as plain mutable state: a numeric code and a message at
 * the top, and a Data object carrying site text fields, an array of about entries, a banner list
 * and a news list. Data, DataBanners and DataNews are inner (non-static) classes, so each instance
 * is tied to an enclosing HomeIndexBean and must be created through one, for example bean.new
 * DataNews(). Every field starts non-null except Data.abouts, so a fresh bean can be read without
 * null checks on its lists and strings. No method here validates or copies what it is given.
 */
package com.zalladex.app.api.bean.home;

import java.util.ArrayList;
import java.util.List;

public class HomeIndexBean {

	/**
	 * Starts at -1 until a caller or the three-argument constructor sets it; the class itself
	 * never reads or compares it.
	 */
	private int code = -1;    // 返回码

	/**
	 * Built eagerly with this bean as its enclosing instance, so getData() on a new bean returns
	 * an empty but usable Data; setData can replace it with any reference, including null.
	 */
	private Data data = new Data();

	private String msg = "";    // 返回信息

	public HomeIndexBean() {
	}

	/**
	 * Stores the three values as given, without copying data or checking for null, so the default
	 * Data built by the field initializer is dropped.
	 */
	public HomeIndexBean(int code, Data data, String msg) {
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

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}


	/**
	 * Declared without static, so creating one needs an enclosing HomeIndexBean, as the data field
	 * initializer does implicitly. Its fields have package access, so code in the same package can
	 * read them without the getters.
	 */
	public class Data {
		/**
		 * Unlike every other field here this array starts null, so getAbouts() on a fresh Data
		 * returns null, not an empty array.
		 */
		String[] abouts = null;

		/**
		 * Starts as an empty ArrayList; setBanners stores the caller's list itself, so later
		 * changes to that list show through here.
		 */
		List<DataBanners> banners = new ArrayList<>();    // banner

		String fcopyRights = "";

		String fdescription = "";

		String femail = "";

		String ffacebook = "";

		String fkeywords = "";

		String flink = "";

		String fname = "";

		String footerLogo = "";

		String ftitle = "";

		String headerLogo = "";

		String fqq = "";

		String ftelegram = "";

		String ftwitter = "";

		String fweibo = "";

		List<DataNews> news = new ArrayList<>();    // 新闻

		public Data() {

		}

		/**
		 * Assigns all seventeen values in parameter order; because most of them are adjacent
		 * Strings, swapping two arguments still compiles and silently stores them in the wrong
		 * fields.
		 */
		public Data(
				String[] abouts
				, List<DataBanners> banners
				, String fcopyRights
				, String fdescription
				, String femail
				, String ffacebook
				, String fkeywords
				, String flink
				, String fname
				, String footerLogo
				, String ftitle
				, String headerLogo
				, String fqq
				, String ftelegram
				, String ftwitter
				, String fweibo
				, List<DataNews> news) {
			this.abouts = abouts;
			this.banners = banners;
			this.fcopyRights = fcopyRights;
			this.fdescription = fdescription;
			this.femail = femail;
			this.ffacebook = ffacebook;
			this.fkeywords = fkeywords;
			this.flink = flink;
			this.fname = fname;
			this.footerLogo = footerLogo;
			this.ftitle = ftitle;
			this.headerLogo = headerLogo;
			this.fqq = fqq;
			this.ftelegram = ftelegram;
			this.ftwitter = ftwitter;
			this.fweibo = fweibo;
			this.news = news;
		}

		/**
		 * Returns the array itself, so changing one of its elements changes this Data too.
		 */
		public String[] getAbouts() {
			return abouts;
		}

		public void setAbouts(String[] abouts) {
			this.abouts = abouts;
		}

		public List<DataBanners> getBanners() {
			return banners;
		}

		public void setBanners(List<DataBanners> banners) {
			this.banners = banners;
		}

		public String getFcopyRights() {
			return fcopyRights;
		}

		public void setFcopyRights(String fcopyRights) {
			this.fcopyRights = fcopyRights;
		}

		public String getFdescription() {
			return fdescription;
		}

		public void setFdescription(String fdescription) {
			this.fdescription = fdescription;
		}

		public String getFemail() {
			return femail;
		}

		public void setFemail(String femail) {
			this.femail = femail;
		}

		public String getFfacebook() {
			return ffacebook;
		}

		public void setFfacebook(String ffacebook) {
			this.ffacebook = ffacebook;
		}

		public String getFkeywords() {
			return fkeywords;
		}

		public void setFkeywords(String fkeywords) {
			this.fkeywords = fkeywords;
		}

		public String getFlink() {
			return flink;
		}

		public void setFlink(String flink) {
			this.flink = flink;
		}

		public String getFname() {
			return fname;
		}

		public void setFname(String fname) {
			this.fname = fname;
		}

		public String getFooterLogo() {
			return footerLogo;
		}

		public void setFooterLogo(String footerLogo) {
			this.footerLogo = footerLogo;
		}

		public String getFtitle() {
			return ftitle;
		}

		public void setFtitle(String ftitle) {
			this.ftitle = ftitle;
		}

		public String getHeaderLogo() {
			return headerLogo;
		}

		public void setHeaderLogo(String headerLogo) {
			this.headerLogo = headerLogo;
		}

		public String getFqq() {
			return fqq;
		}

		public void setFqq(String fqq) {
			this.fqq = fqq;
		}

		public String getFtelegram() {
			return ftelegram;
		}

		public void setFtelegram(String ftelegram) {
			this.ftelegram = ftelegram;
		}

		public String getFtwitter() {
			return ftwitter;
		}

		public void setFtwitter(String ftwitter) {
			this.ftwitter = ftwitter;
		}

		public String getFweibo() {
			return fweibo;
		}

		public void setFweibo(String fweibo) {
			this.fweibo = fweibo;
		}

		public List<DataNews> getNews() {
			return news;
		}

		public void setNews(List<DataNews> news) {
			this.news = news;
		}
	}

	/**
	 * Pairs an image string with a url string for one banner entry; like Data it is an inner class
	 * and needs an enclosing HomeIndexBean to be constructed.
	 */
	public class DataBanners {
		String img = "";
		String url = "";

		public DataBanners() {
		}

		public DataBanners(String img, String url) {
			this.img = img;
			this.url = url;
		}

		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}

	/**
	 * One news entry with seven string fields, each defaulting to empty; id and time are kept as
	 * text, so no parsing or format check happens here.
	 */
	public class DataNews {
		String articleType = "";    // 文章类型

		String content = "";    // 内容

		String description = "";    // 描述

		String id = "";    // ID

		String keywords = "";    // 关键字

		String time = "";    // 时间

		String title = "";    // 标题

		public DataNews() {
		}

		/**
		 * All seven parameters are Strings, so the order articleType, content, description, id,
		 * keywords, time, title is enforced only by position; a swapped pair still compiles.
		 */
		public DataNews(
				String articleType
				, String content
				, String description
				, String id
				, String keywords
				, String time
				, String title) {
			this.articleType = articleType;
			this.content = content;
			this.description = description;
			this.id = id;
			this.keywords = keywords;
			this.time = time;
			this.title = title;
		}

		public String getArticleType() {
			return articleType;
		}

		public void setArticleType(String articleType) {
			this.articleType = articleType;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getKeywords() {
			return keywords;
		}

		public void setKeywords(String keywords) {
			this.keywords = keywords;
		}

		public String getTime() {
			return time;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}


}
