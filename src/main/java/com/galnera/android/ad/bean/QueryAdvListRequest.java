/*
 * Holds the filter and context values for an advert list query: five plain strings for the
 * environment and operator context, nine string lists of numbers and statuses, and a launch time
 * window kept as two strings. The object can move between Android components as a Parcelable or be
 * written by Java serialization. writeToParcel, the protected Parcel constructor and
 * readFromParcel all walk the fields in one fixed order, and CREATOR connects that constructor to
 * the platform's unparceling. Getters and setters pass list references in and out unchanged, so
 * callers share the same list objects with the request.
 */
package com.galnera.android.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Implements both Parcelable and Serializable. The fields are declared as the List interface, so
 * Java serialization of an instance only succeeds if every list assigned through the setters is
 * itself a serializable List implementation.
 */
public class QueryAdvListRequest implements Parcelable, Serializable {

    /**
     * 环境参数值
     */
    private String env;

    /**
     * 请求方应用信息
     */
    private String operatorAppInfo;

    /**
     * 设备信息
     */
    private String operatorDeviceInfo;

    /**
     * 地理位置信息
     */
    private String operatorLocationInfo;

    /**
     * 操作者信息
     */
    private String operatorUserInfo;

    /**
     * 产品编号列表
     */
    private List<String> productSnList;

    /**
     *产品自定义参数
     */
    private List<String> customProductSnList;

    /**
     * 场景编号列表
     */
    private List<String> customSceneSnList;

    /**
     * 投放类型编号列表
     */
    private List<String> customAdvertTypeSnList;

    /**
     *场景编号
     */
    private List<String> sceneAdvertSnList;

    /**
     *场景自定义参数
     */
    private List<String> customSceneAdvertSnList;

    /**
     * 素材组编号列表
     */
    private List<String> advertGroupSnList;

    /**
     * 素材编号列表
     */
    private List<String> advertSnList;

    /**
     * 素材状态列表
     */
    private List<String> advertStatusList;

    /**
     *投放开始时间
     */
    private String launchTimeBegin;

    /**
     *投放结束时间
     */
    private String launchTimeEnd;

    /**
     * Leaves every field null. A request built this way and then parcelled writes null markers,
     * which the Parcel readers give back as null strings and null lists.
     */
    public QueryAdvListRequest() {

    }

    /**
     * Refills an existing instance from a parcel, overwriting all sixteen fields in the order
     * writeToParcel writes them. The parcel's read position must sit at the start of data that
     * writeToParcel produced, or each value lands in the wrong field. Lists come back as new
     * ArrayList objects, so any list a caller held before is no longer referenced.
     */
    public void readFromParcel(Parcel in) {
        this.env = in.readString();
        this.operatorAppInfo = in.readString();
        this.operatorDeviceInfo = in.readString();
        this.operatorLocationInfo = in.readString();
        this.operatorUserInfo = in.readString();
        // createStringArrayList returns null when the writer stored a null list, so an unset
        // filter stays unset after the round trip.
        this.productSnList = in.createStringArrayList();
        this.customProductSnList = in.createStringArrayList();
        this.customSceneSnList = in.createStringArrayList();
        this.customAdvertTypeSnList = in.createStringArrayList();
        this.sceneAdvertSnList = in.createStringArrayList();
        this.customSceneAdvertSnList = in.createStringArrayList();
        this.advertGroupSnList = in.createStringArrayList();
        this.advertSnList = in.createStringArrayList();
        this.advertStatusList = in.createStringArrayList();
        this.launchTimeBegin = in.readString();
        this.launchTimeEnd = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings and string lists in a fixed order that both readers mirror. Adding or
     * moving a field means changing this method, the Parcel constructor and readFromParcel at the
     * same position. flags goes unused because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.env);
        dest.writeString(this.operatorAppInfo);
        dest.writeString(this.operatorDeviceInfo);
        dest.writeString(this.operatorLocationInfo);
        dest.writeString(this.operatorUserInfo);
        dest.writeStringList(this.productSnList);
        dest.writeStringList(this.customProductSnList);
        dest.writeStringList(this.customSceneSnList);
        dest.writeStringList(this.customAdvertTypeSnList);
        dest.writeStringList(this.sceneAdvertSnList);
        dest.writeStringList(this.customSceneAdvertSnList);
        dest.writeStringList(this.advertGroupSnList);
        dest.writeStringList(this.advertSnList);
        dest.writeStringList(this.advertStatusList);
        dest.writeString(this.launchTimeBegin);
        dest.writeString(this.launchTimeEnd);
    }

    /**
     * Builds a fresh instance for CREATOR, reading the fields in the order writeToParcel wrote
     * them, with the same steps as readFromParcel.
     */
    protected QueryAdvListRequest(Parcel in) {
        this.env = in.readString();
        this.operatorAppInfo = in.readString();
        this.operatorDeviceInfo = in.readString();
        this.operatorLocationInfo = in.readString();
        this.operatorUserInfo = in.readString();
        this.productSnList = in.createStringArrayList();
        this.customProductSnList = in.createStringArrayList();
        this.customSceneSnList = in.createStringArrayList();
        this.customAdvertTypeSnList = in.createStringArrayList();
        this.sceneAdvertSnList = in.createStringArrayList();
        this.customSceneAdvertSnList = in.createStringArrayList();
        this.advertGroupSnList = in.createStringArrayList();
        this.advertSnList = in.createStringArrayList();
        this.advertStatusList = in.createStringArrayList();
        this.launchTimeBegin = in.readString();
        this.launchTimeEnd = in.readString();
    }

    /**
     * Lets the platform rebuild requests from a parcel. newArray returns an array of the given
     * size with every slot null.
     */
    public static final Creator<QueryAdvListRequest> CREATOR = new Creator<QueryAdvListRequest>() {
        @Override
        public QueryAdvListRequest createFromParcel(Parcel source) {
            return new QueryAdvListRequest(source);
        }

        @Override
        public QueryAdvListRequest[] newArray(int size) {
            return new QueryAdvListRequest[size];
        }
    };

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in the
     * request and in any later parcel.
     */
    public List<String> getAdvertGroupSnList() {
        return advertGroupSnList;
    }

    public List<String> getAdvertSnList() {
        return advertSnList;
    }

    public List<String> getAdvertStatusList() {
        return advertStatusList;
    }

    public List<String> getCustomAdvertTypeSnList() {
        return customAdvertTypeSnList;
    }

    public List<String> getCustomProductSnList() {
        return customProductSnList;
    }

    public List<String> getCustomSceneAdvertSnList() {
        return customSceneAdvertSnList;
    }

    public List<String> getCustomSceneSnList() {
        return customSceneSnList;
    }

    public String getEnv() {
        return env;
    }

    public String getLaunchTimeBegin() {
        return launchTimeBegin;
    }

    public String getLaunchTimeEnd() {
        return launchTimeEnd;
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

    public List<String> getProductSnList() {
        return productSnList;
    }

    public List<String> getSceneAdvertSnList() {
        return sceneAdvertSnList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list change what the request
     * will parcel or serialize.
     */
    public void setAdvertGroupSnList(List<String> advertGroupSnList) {
        this.advertGroupSnList = advertGroupSnList;
    }

    public void setAdvertSnList(List<String> advertSnList) {
        this.advertSnList = advertSnList;
    }

    public void setAdvertStatusList(List<String> advertStatusList) {
        this.advertStatusList = advertStatusList;
    }

    public void setCustomAdvertTypeSnList(List<String> customAdvertTypeSnList) {
        this.customAdvertTypeSnList = customAdvertTypeSnList;
    }

    public void setCustomProductSnList(List<String> customProductSnList) {
        this.customProductSnList = customProductSnList;
    }

    public void setCustomSceneAdvertSnList(List<String> customSceneAdvertSnList) {
        this.customSceneAdvertSnList = customSceneAdvertSnList;
    }

    public void setCustomSceneSnList(List<String> customSceneSnList) {
        this.customSceneSnList = customSceneSnList;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setLaunchTimeBegin(String launchTimeBegin) {
        this.launchTimeBegin = launchTimeBegin;
    }

    public void setLaunchTimeEnd(String launchTimeEnd) {
        this.launchTimeEnd = launchTimeEnd;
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

    public void setProductSnList(List<String> productSnList) {
        this.productSnList = productSnList;
    }

    public void setSceneAdvertSnList(List<String> sceneAdvertSnList) {
        this.sceneAdvertSnList = sceneAdvertSnList;
    }
}
