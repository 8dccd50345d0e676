/*
 * Gson fills each field from the order reply through its SerializedName key. Renaming a Java field
 * leaves parsing unchanged, but changing an annotation changes which JSON key is read. The six
 * upper-case fields carry the WeChat Pay request and payParam carries the Alipay order string.
 * Each field has a getter and no setter.
 */
package com.galnera.component.pay;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * A placed order as the server answers it: the WeChat Pay request fields, or the Alipay order
 * string.
 */
public class PlaceResult extends BaseModel {

    /**
     * The upper-case name differs from the JSON key "appid"; the annotation maps it.
     */
    @SerializedName("appid")
    private String APPID;
    @SerializedName("partnerid")
    private String PARTNERID;
    @SerializedName("prepayid")
    private String PREPAYID;
    @SerializedName("noncestr")
    private String NONCESTR;
    @SerializedName("timestamp")
    private String TIMESTAMP;
    @SerializedName("sign")
    private String SIGN;
    /**
     * The Alipay order string, read from "pay_param".
     */
    @SerializedName("pay_param")
    private String payParam;

    public String getAPPID() {
        return APPID;
    }

    public String getPARTNERID() {
        return PARTNERID;
    }

    public String getPREPAYID() {
        return PREPAYID;
    }

    public String getNONCESTR() {
        return NONCESTR;
    }

    public String getTIMESTAMP() {
        return TIMESTAMP;
    }

    public String getSIGN() {
        return SIGN;
    }

    public String getPayParam() {
        return payParam;
    }
}
