/*
 * Holds the values sent when reporting an operation on an advert: a user number, coordinates, two
 * city codes, an operation type, an advert number and a report address, all as strings. It can be
 * parcelled or serialized, and writeToParcel and both readers move the eight strings in one fixed
 * order.
 */
package com.galnera.android.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ReportRequest implements Parcelable, Serializable {

    /**
     * 用户编号
     */
    private String customUserSn;

    /**
     * 经度
     */
    private String locationLongitude;

    /**
     * 纬度
     */
    private String locationLatitude;

    /**
     * 百度城市code
     */
    private String citySnByBaiDu;

    /**
     * 操作类型
     */
    private String operateType;

    /**
     * 素材编号
     */
    private String advertSn;

    /**
     * 城市编号
     */
    private String citySn;

    /**
     * 上报地址
     */
    private String notifyUrlByMZ;

    /**
     * Leaves all eight fields null. Parcelling them writes null markers that read back as null.
     */
    public ReportRequest() {

    }

    /**
     * Overwrites every field of an existing instance, reading in exactly the order writeToParcel
     * writes. A field added in one place must be added at the same position in the other two.
     */
    public void readFromParcel(Parcel in) {
        this.customUserSn = in.readString();
        this.locationLongitude = in.readString();
        this.locationLatitude = in.readString();
        this.citySnByBaiDu = in.readString();
        this.operateType = in.readString();
        this.advertSn = in.readString();
        this.citySn = in.readString();
        this.notifyUrlByMZ = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Longitude and latitude are written as text, so whatever format the caller set is passed on
     * unchanged. Swapping these two writes without changing the readers would swap the coordinates
     * on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customUserSn);
        dest.writeString(this.locationLongitude);
        dest.writeString(this.locationLatitude);
        dest.writeString(this.citySnByBaiDu);
        dest.writeString(this.operateType);
        dest.writeString(this.advertSn);
        dest.writeString(this.citySn);
        dest.writeString(this.notifyUrlByMZ);
    }

    /**
     * CREATOR uses this constructor to build a new instance, and it follows the same read order as
     * readFromParcel.
     */
    protected ReportRequest(Parcel in) {
        this.customUserSn = in.readString();
        this.locationLongitude = in.readString();
        this.locationLatitude = in.readString();
        this.citySnByBaiDu = in.readString();
        this.operateType = in.readString();
        this.advertSn = in.readString();
        this.citySn = in.readString();
        this.notifyUrlByMZ = in.readString();
    }

    /**
     * Lets the platform rebuild ReportRequest objects from a parcel. newArray returns slots that
     * are all null.
     */
    public static final Creator<ReportRequest> CREATOR = new Creator<ReportRequest>() {
        @Override
        public ReportRequest createFromParcel(Parcel source) {
            return new ReportRequest(source);
        }

        @Override
        public ReportRequest[] newArray(int size) {
            return new ReportRequest[size];
        }
    };

    public String getAdvertSn() {
        return advertSn;
    }

    public String getCitySn() {
        return citySn;
    }

    public String getCitySnByBaiDu() {
        return citySnByBaiDu;
    }

    public String getCustomUserSn() {
        return customUserSn;
    }

    public String getLocationLatitude() {
        return locationLatitude;
    }

    public String getLocationLongitude() {
        return locationLongitude;
    }

    public String getNotifyUrlByMZ() {
        return notifyUrlByMZ;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setAdvertSn(String advertSn) {
        this.advertSn = advertSn;
    }

    public void setCitySn(String citySn) {
        this.citySn = citySn;
    }

    public void setCitySnByBaiDu(String citySnByBaiDu) {
        this.citySnByBaiDu = citySnByBaiDu;
    }

    public void setCustomUserSn(String customUserSn) {
        this.customUserSn = customUserSn;
    }

    public void setLocationLatitude(String locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public void setLocationLongitude(String locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    /**
     * Stores the address as given; nothing here checks its form.
     */
    public void setNotifyUrlByMZ(String notifyUrlByMZ) {
        this.notifyUrlByMZ = notifyUrlByMZ;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }
}
