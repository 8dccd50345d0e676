/*
 * Describes an ad query made up of a mode flag choosing between network and cached data, filter
 * lists of scene, type, scene-ad, ad and status serials, a launch time range, and the end user's
 * ID and location. Callers fill it through setters. To pass it between processes, writeToParcel
 * flattens it and CREATOR or readFromParcel rebuild it, all walking the fields in one order: the
 * int flag first, then the six lists, then the seven strings. Nothing here checks the flag range,
 * the list contents, or the date and coordinate formats, all of which are kept as plain strings.
 */
package com.galnera.android.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class AdvRequest implements Parcelable, Serializable {

    /**
     * Values for isGetServerDataFlag; this class only stores and parcels the chosen number and
     * does not act on it.
     */
    public static final int ADVERT_QUERY_NET_TO_CACHE = 0;   //先请求网络数据，成功则替换缓存
    public static final int ADVERT_QUERY_NET = 1;      //请求网络数据
    public static final int ADVERT_QUERY_CACHE = 2;    //请求缓存数据
    public static final int ADVERT_QUERY_NET_TO_REPLACE_CACHE = 3;    //请求网络数据，成功则替换缓存

    /**
     * Defaults to 0, which is ADVERT_QUERY_NET_TO_CACHE, when the setter is never called.
     */
    private int isGetServerDataFlag = 0;   //取值见 ADVERT_QUERY_* 常量

    private List<String> customSceneSnList;  //业务场景

    private List<String> customAdvertTypeSnList;     //广告类型

    private List<String> sceneAdvertSnList;           //场景广告编号

    private List<String> customSceneAdvertSnList;    //客户场景广告编号

    private List<String> advertSnList;               //广告编号

    private List<String> advertStatusList;       //广告状态
    /**
     * The launch range bounds are free-form strings; no parsing or begin-before-end check happens
     * here.
     */
    private String advertLaunchTimeBegin;       //投放开始日期
    private String advertLaunchTimeEnd;         //投放结束日期
    private String customUserSn;               //终端用户编号
    /**
     * Coordinates are kept as strings, so their precision and format pass through unchanged.
     */
    private String locationLongitude;          //终端用户当前定位经度
    private String locationLatitude;           //终端用户当前定位纬度
    private String citySnByBaiDu;             //终端用户定位到的城市
    private String citySn;                    //终端用户城市

    public AdvRequest() {

    }

    /**
     * Reads the fourteen values in the exact order writeToParcel wrote them: one int, six string
     * lists, then seven strings. A new field must be added at the same position here, in
     * writeToParcel and in the Parcel constructor, or every later field shifts.
     */
    public void readFromParcel(Parcel in) {
        this.isGetServerDataFlag = in.readInt();
        this.customSceneSnList = in.createStringArrayList();
        this.customAdvertTypeSnList = in.createStringArrayList();
        this.sceneAdvertSnList = in.createStringArrayList();
        this.customSceneAdvertSnList = in.createStringArrayList();
        this.advertSnList = in.createStringArrayList();
        this.advertStatusList = in.createStringArrayList();
        this.advertLaunchTimeBegin = in.readString();
        this.advertLaunchTimeEnd = in.readString();
        this.customUserSn = in.readString();
        this.locationLongitude = in.readString();
        this.locationLatitude = in.readString();
        this.citySnByBaiDu = in.readString();
        this.citySn = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written first because both readers start with readInt; a null list is
        // written so that createStringArrayList returns null for it again.
        dest.writeInt(this.isGetServerDataFlag);
        dest.writeStringList(this.customSceneSnList);
        dest.writeStringList(this.customAdvertTypeSnList);
        dest.writeStringList(this.sceneAdvertSnList);
        dest.writeStringList(this.customSceneAdvertSnList);
        dest.writeStringList(this.advertSnList);
        dest.writeStringList(this.advertStatusList);
        dest.writeString(this.advertLaunchTimeBegin);
        dest.writeString(this.advertLaunchTimeEnd);
        dest.writeString(this.customUserSn);
        dest.writeString(this.locationLongitude);
        dest.writeString(this.locationLatitude);
        dest.writeString(this.citySnByBaiDu);
        dest.writeString(this.citySn);
    }

    /**
     * Used by CREATOR; it has the same read order as readFromParcel, so a change to one must be
     * mirrored in the other.
     */
    protected AdvRequest(Parcel in) {
        this.isGetServerDataFlag = in.readInt();
        this.customSceneSnList = in.createStringArrayList();
        this.customAdvertTypeSnList = in.createStringArrayList();
        this.sceneAdvertSnList = in.createStringArrayList();
        this.customSceneAdvertSnList = in.createStringArrayList();
        this.advertSnList = in.createStringArrayList();
        this.advertStatusList = in.createStringArrayList();
        this.advertLaunchTimeBegin = in.readString();
        this.advertLaunchTimeEnd = in.readString();
        this.customUserSn = in.readString();
        this.locationLongitude = in.readString();
        this.locationLatitude = in.readString();
        this.citySnByBaiDu = in.readString();
        this.citySn = in.readString();
    }

    /**
     * Parcel rebuilds instances through this; it only delegates to the protected Parcel
     * constructor or allocates a null-filled array.
     */
    public static final Parcelable.Creator<AdvRequest> CREATOR = new Parcelable.Creator<AdvRequest>() {
        @Override
        public AdvRequest createFromParcel(Parcel source) {
            return new AdvRequest(source);
        }

        @Override
        public AdvRequest[] newArray(int size) {
            return new AdvRequest[size];
        }
    };

    public String getAdvertLaunchTimeBegin() {
        return advertLaunchTimeBegin;
    }

    public String getAdvertLaunchTimeEnd() {
        return advertLaunchTimeEnd;
    }

    public List<String> getAdvertSnList() {
        return advertSnList;
    }

    public List<String> getAdvertStatusList() {
        return advertStatusList;
    }

    public String getCitySn() {
        return citySn;
    }

    public String getCitySnByBaiDu() {
        return citySnByBaiDu;
    }

    public List<String> getCustomAdvertTypeSnList() {
        return customAdvertTypeSnList;
    }

    public List<String> getCustomSceneAdvertSnList() {
        return customSceneAdvertSnList;
    }

    public List<String> getCustomSceneSnList() {
        return customSceneSnList;
    }

    public String getCustomUserSn() {
        return customUserSn;
    }

    public int getIsGetServerDataFlag() {
        return isGetServerDataFlag;
    }

    public String getLocationLatitude() {
        return locationLatitude;
    }

    public String getLocationLongitude() {
        return locationLongitude;
    }

    public List<String> getSceneAdvertSnList() {
        return sceneAdvertSnList;
    }

    public void setAdvertLaunchTimeBegin(String advertLaunchTimeBegin) {
        this.advertLaunchTimeBegin = advertLaunchTimeBegin;
    }

    public void setAdvertLaunchTimeEnd(String advertLaunchTimeEnd) {
        this.advertLaunchTimeEnd = advertLaunchTimeEnd;
    }

    public void setAdvertSnList(List<String> advertSnList) {
        this.advertSnList = advertSnList;
    }

    public void setAdvertStatusList(List<String> advertStatusList) {
        this.advertStatusList = advertStatusList;
    }

    public void setCitySn(String citySn) {
        this.citySn = citySn;
    }

    public void setCitySnByBaiDu(String citySnByBaiDu) {
        this.citySnByBaiDu = citySnByBaiDu;
    }

    public void setCustomAdvertTypeSnList(List<String> customAdvertTypeSnList) {
        this.customAdvertTypeSnList = customAdvertTypeSnList;
    }

    public void setCustomSceneAdvertSnList(List<String> customSceneAdvertSnList) {
        this.customSceneAdvertSnList = customSceneAdvertSnList;
    }

    public void setCustomSceneSnList(List<String> customSceneSnList) {
        this.customSceneSnList = customSceneSnList;
    }

    public void setCustomUserSn(String customUserSn) {
        this.customUserSn = customUserSn;
    }

    /**
     * Accepts any int, not only the four ADVERT_QUERY_* values.
     */
    public void setIsGetServerDataFlag(int isGetServerDataFlag) {
        this.isGetServerDataFlag = isGetServerDataFlag;
    }

    public void setLocationLatitude(String locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public void setLocationLongitude(String locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public void setSceneAdvertSnList(List<String> sceneAdvertSnList) {
        this.sceneAdvertSnList = sceneAdvertSnList;
    }
}
