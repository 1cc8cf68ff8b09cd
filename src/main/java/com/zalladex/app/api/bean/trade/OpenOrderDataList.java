/*
 * Holds one open order as twelve string fields and a boolean, with empty strings and false as the
 * defaults. Amounts, counts, prices, fees and times are all kept as text, so any arithmetic or
 * formatting happens in calling code. A protected constructor can fill the object from a Parcel,
 * reading the fields in declaration order and the boolean from a single byte. The class itself
 * writes nothing to a Parcel, so whichever code produces that Parcel must follow the same layout.
 */
package com.zalladex.app.api.bean.trade;

import android.os.Parcel;

public class OpenOrderDataList {

    private String famount;
    private String fcount;
    private String fcreateTime;
    private String fentrustType;
    private String ffees;
    private String ffeesRate;
    private String fid;
    private boolean fisLimit;
    /**
     * The getter and setter use the name flastUpdatTime exactly as spelled, so anything matching
     * on field or accessor names must use this spelling.
     */
    private String flastUpdatTime;
    private String fleftCount;
    private String fprice;
    private String fstatus;
    private String fsuccessAmount;

    /**
     * Starts every string empty and fisLimit false, so getters return empty text rather than null
     * on a new instance until a setter changes it.
     */
    public OpenOrderDataList() {
        famount = "";
        fcount = "";
        fcreateTime = "";
        fentrustType = "";
        ffees = "";
        ffeesRate = "";
        fid = "";
        fisLimit = false;
        flastUpdatTime = "";
        fleftCount = "";
        fprice = "";
        fstatus = "";
        fsuccessAmount = "";
    }

    /**
     * Takes values by position in declaration order, with fisLimit as the eighth argument; nothing
     * is validated.
     */
    public OpenOrderDataList(String famount, String fcount, String fcreateTime, String fentrustType, String ffees, String ffeesRate, String fid, boolean fisLimit, String flastUpdatTime, String fleftCount, String fprice, String fstatus, String fsuccessAmount) {
        this.famount = famount;
        this.fcount = fcount;
        this.fcreateTime = fcreateTime;
        this.fentrustType = fentrustType;
        this.ffees = ffees;
        this.ffeesRate = ffeesRate;
        this.fid = fid;
        this.fisLimit = fisLimit;
        this.flastUpdatTime = flastUpdatTime;
        this.fleftCount = fleftCount;
        this.fprice = fprice;
        this.fstatus = fstatus;
        this.fsuccessAmount = fsuccessAmount;
    }


    /**
     * Reads seven strings, then one byte for fisLimit, then five more strings. The byte must sit
     * at that exact spot, or every later field is misread.
     */
    protected OpenOrderDataList(Parcel in) {
        famount = in.readString();
        fcount = in.readString();
        fcreateTime = in.readString();
        fentrustType = in.readString();
        ffees = in.readString();
        ffeesRate = in.readString();
        fid = in.readString();
        // Any nonzero byte counts as true, so 1 and -1 both give true and only 0 gives false.
        fisLimit = in.readByte() != 0;
        flastUpdatTime = in.readString();
        fleftCount = in.readString();
        fprice = in.readString();
        fstatus = in.readString();
        fsuccessAmount = in.readString();
    }


    public String getFamount() {
        return famount;
    }

    public void setFamount(String famount) {
        this.famount = famount;
    }

    public String getFcount() {
        return fcount;
    }

    public void setFcount(String fcount) {
        this.fcount = fcount;
    }

    public String getFcreateTime() {
        return fcreateTime;
    }

    public void setFcreateTime(String fcreateTime) {
        this.fcreateTime = fcreateTime;
    }

    public String getFentrustType() {
        return fentrustType;
    }

    public void setFentrustType(String fentrustType) {
        this.fentrustType = fentrustType;
    }

    public String getFfees() {
        return ffees;
    }

    public void setFfees(String ffees) {
        this.ffees = ffees;
    }

    public String getFfeesRate() {
        return ffeesRate;
    }

    public void setFfeesRate(String ffeesRate) {
        this.ffeesRate = ffeesRate;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public boolean isFisLimit() {
        return fisLimit;
    }

    public void setFisLimit(boolean fisLimit) {
        this.fisLimit = fisLimit;
    }

    public String getFlastUpdatTime() {
        return flastUpdatTime;
    }

    public void setFlastUpdatTime(String flastUpdatTime) {
        this.flastUpdatTime = flastUpdatTime;
    }

    public String getFleftCount() {
        return fleftCount;
    }

    public void setFleftCount(String fleftCount) {
        this.fleftCount = fleftCount;
    }

    public String getFprice() {
        return fprice;
    }

    public void setFprice(String fprice) {
        this.fprice = fprice;
    }

    public String getFstatus() {
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public String getFsuccessAmount() {
        return fsuccessAmount;
    }

    public void setFsuccessAmount(String fsuccessAmount) {
        this.fsuccessAmount = fsuccessAmount;
    }


}
