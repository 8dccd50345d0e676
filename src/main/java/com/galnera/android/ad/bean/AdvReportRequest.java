/*
 * Carries one ad report: environment, app, device, location and user info strings, plus a list of
 * ad statistics strings. It can cross process boundaries as a Parcelable, rebuilt through CREATOR
 * and the protected Parcel constructor, or an existing instance can be refilled through
 * readFromParcel. Both of these read the fields in the same order that writeToParcel writes them.
 * Setters and getters let callers fill the object before it is sent.
 */
package com.galnera.android.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class AdvReportRequest implements Parcelable, Serializable {

    private String env;                 //环境

    private String operatorAppInfo;       //应用信息

    private String operatorDeviceInfo;    //机器信息

    private String operatorLocationInfo;   //机器定位信息

    private String operatorUserInfo;        //用户信息

    private List<String> advertStatisticsInfoList;       //广告信息

    public AdvReportRequest() {

    }

    /**
     * Refills an existing instance from a Parcel; it must read the same six values in the same
     * order as writeToParcel and the Parcel constructor, or fields would receive each other's
     * data.
     */
    public void readFromParcel(Parcel in) {
        this.env = in.readString();
        this.operatorAppInfo = in.readString();
        this.operatorDeviceInfo = in.readString();
        this.operatorLocationInfo = in.readString();
        this.operatorUserInfo = in.readString();
        this.advertStatisticsInfoList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // Zero: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.env);
        dest.writeString(this.operatorAppInfo);
        dest.writeString(this.operatorDeviceInfo);
        dest.writeString(this.operatorLocationInfo);
        dest.writeString(this.operatorUserInfo);
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // an unset list round-trips as null rather than empty.
        dest.writeStringList(this.advertStatisticsInfoList);
    }

    protected AdvReportRequest(Parcel in) {
        this.env = in.readString();
        this.operatorAppInfo = in.readString();
        this.operatorDeviceInfo = in.readString();
        this.operatorLocationInfo = in.readString();
        this.operatorUserInfo = in.readString();
        this.advertStatisticsInfoList = in.createStringArrayList();
    }

    /**
     * Parcel uses this to rebuild instances; newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Parcelable.Creator<AdvReportRequest> CREATOR = new Parcelable.Creator<AdvReportRequest>() {
        @Override
        public AdvReportRequest createFromParcel(Parcel source) {
            return new AdvReportRequest(source);
        }

        @Override
        public AdvReportRequest[] newArray(int size) {
            return new AdvReportRequest[size];
        }
    };

    public List<String> getAdvertStatisticsInfoList() {
        return advertStatisticsInfoList;
    }

    public String getEnv() {
        return env;
    }

    public String getOperatorAppInfo() {
        return operatorAppInfo;
    }

    public String getOperatorDeviceInfo() {
        return operatorDeviceInfo;
    }

    public String getOperatorLocationInfo() {
        return operatorLocationInfo;
    }

    public String getOperatorUserInfo() {
        return operatorUserInfo;
    }

    public void setAdvertStatisticsInfoList(List<String> advertStatisticsInfoList) {
        this.advertStatisticsInfoList = advertStatisticsInfoList;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setOperatorAppInfo(String operatorAppInfo) {
        this.operatorAppInfo = operatorAppInfo;
    }

    public void setOperatorDeviceInfo(String operatorDeviceInfo) {
        this.operatorDeviceInfo = operatorDeviceInfo;
    }

    public void setOperatorLocationInfo(String operatorLocationInfo) {
        this.operatorLocationInfo = operatorLocationInfo;
    }

    public void setOperatorUserInfo(String operatorUserInfo) {
        this.operatorUserInfo = operatorUserInfo;
    }
}
