/*
 * Holds one advert record as a tree of string-valued beans: an Advert gathers twelve single nested
 * beans and six lists of nested beans, each with a getter and setter pair. Every class here
 * implements both Parcelable and Serializable, so the same tree can travel in an Android Parcel or
 * through Java object serialization. For Parcel transport, writeToParcel, the protected Parcel
 * constructor used by CREATOR, and readFromParcel must visit fields in one identical order, and
 * Advert hands each nested part to that part's own writeToParcel and CREATOR. Nothing here
 * validates, parses or defaults a value; parts never set stay null.
 */
package com.galnera.android.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * The Parcel layout is twelve writeParcelable entries followed by six typed lists. A Parcel
 * carries no field names, so a shifted read would feed one bean's strings into the next. Java
 * serialization, by contrast, records fields by name; with no serialVersionUID declared, the JVM
 * derives one from the class shape, so adding, removing or retyping a field makes previously
 * serialized bytes unreadable.
 */
public class Advert implements Parcelable, Serializable {

    /**
     * Single-object parts, each of which may be null. writeParcelable stores null as a bare marker
     * and readParcelable returns null for it, so a partly filled Advert round-trips with the same
     * gaps.
     */
    private AdvertInfoBean advertInfo;
    private AdvertGroupInfoBean advertGroupInfo;
    private AdvertClickModeInfoBean advertClickModeInfo;
    private AdvertClickConfigInfoBean advertClickConfigInfo;
    private AdvertLaunchModeInfoBean advertLaunchModeInfo;
    private AdvertMaterialTypeInfoBean advertMaterialTypeInfo;
    private AdvertMonitorInfoBean advertMonitorInfo;
    private SceneAdvertInfoBean sceneAdvertInfo;
    private AdvertTypeInfoBean advertTypeInfo;
    private SceneInfoBean sceneInfo;
    private ProductInfoBean productInfo;
    private AdvertMaterialStyleInfoBean advertMaterialStyleInfo;
    /**
     * List parts. Null and empty travel differently: writeTypedList writes -1 for a null list and
     * 0 for an empty one, and createTypedArrayList rebuilds them as null and as an empty list.
     * Callers reading these getters must handle both cases.
     */
    private List<AdvertDeviceOperatorListInfoBean> advertDeviceOperatorListInfo;
    private List<AdvertDeviceOSListInfoBean> advertDeviceOSListInfo;
    private List<AdvertLaunchTimeListInfoBean> advertLaunchTimeListInfo;
    private List<AdvertLocationListInfoBean> advertLocationListInfo;
    private List<AdvertMaterialFileListInfoBean> advertMaterialFileListInfo;
    private List<AdvertTagListInfoBean> advertTagListInfo;

    /**
     * Leaves all eighteen parts null; callers fill it through the setters. Parcel decoding uses
     * the protected constructor instead.
     */
    public Advert() {
    }

    /**
     * Returns the held bean itself, so edits made through the result change this Advert directly.
     */
    public AdvertClickConfigInfoBean getAdvertClickConfigInfo() {
        return advertClickConfigInfo;
    }

    public AdvertClickModeInfoBean getAdvertClickModeInfo() {
        return advertClickModeInfo;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * changes this Advert and what the next writeToParcel emits.
     */
    public List<AdvertDeviceOSListInfoBean> getAdvertDeviceOSListInfo() {
        return advertDeviceOSListInfo;
    }

    public List<AdvertDeviceOperatorListInfoBean> getAdvertDeviceOperatorListInfo() {
        return advertDeviceOperatorListInfo;
    }

    public AdvertGroupInfoBean getAdvertGroupInfo() {
        return advertGroupInfo;
    }

    public AdvertInfoBean getAdvertInfo() {
        return advertInfo;
    }

    public AdvertLaunchModeInfoBean getAdvertLaunchModeInfo() {
        return advertLaunchModeInfo;
    }

    public List<AdvertLaunchTimeListInfoBean> getAdvertLaunchTimeListInfo() {
        return advertLaunchTimeListInfo;
    }

    public List<AdvertLocationListInfoBean> getAdvertLocationListInfo() {
        return advertLocationListInfo;
    }

    public List<AdvertMaterialFileListInfoBean> getAdvertMaterialFileListInfo() {
        return advertMaterialFileListInfo;
    }

    public AdvertMaterialStyleInfoBean getAdvertMaterialStyleInfo() {
        return advertMaterialStyleInfo;
    }

    public AdvertMaterialTypeInfoBean getAdvertMaterialTypeInfo() {
        return advertMaterialTypeInfo;
    }

    public AdvertMonitorInfoBean getAdvertMonitorInfo() {
        return advertMonitorInfo;
    }

    public List<AdvertTagListInfoBean> getAdvertTagListInfo() {
        return advertTagListInfo;
    }

    public AdvertTypeInfoBean getAdvertTypeInfo() {
        return advertTypeInfo;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public SceneAdvertInfoBean getSceneAdvertInfo() {
        return sceneAdvertInfo;
    }

    public SceneInfoBean getSceneInfo() {
        return sceneInfo;
    }

    /**
     * Stores the passed reference as is, so later changes the caller makes to that bean stay
     * visible here. Null is accepted and is written as the null marker.
     */
    public void setAdvertClickConfigInfo(AdvertClickConfigInfoBean advertClickConfigInfo) {
        this.advertClickConfigInfo = advertClickConfigInfo;
    }

    public void setAdvertClickModeInfo(AdvertClickModeInfoBean advertClickModeInfo) {
        this.advertClickModeInfo = advertClickModeInfo;
    }

    /**
     * Keeps the caller's list object. Null is accepted and later written as the -1 count, which
     * reads back as null rather than as an empty list.
     */
    public void setAdvertDeviceOSListInfo(List<AdvertDeviceOSListInfoBean> advertDeviceOSListInfo) {
        this.advertDeviceOSListInfo = advertDeviceOSListInfo;
    }

    public void setAdvertDeviceOperatorListInfo(List<AdvertDeviceOperatorListInfoBean> advertDeviceOperatorListInfo) {
        this.advertDeviceOperatorListInfo = advertDeviceOperatorListInfo;
    }

    public void setAdvertGroupInfo(AdvertGroupInfoBean advertGroupInfo) {
        this.advertGroupInfo = advertGroupInfo;
    }

    public void setAdvertInfo(AdvertInfoBean advertInfo) {
        this.advertInfo = advertInfo;
    }

    public void setAdvertLaunchModeInfo(AdvertLaunchModeInfoBean advertLaunchModeInfo) {
        this.advertLaunchModeInfo = advertLaunchModeInfo;
    }

    public void setAdvertLaunchTimeListInfo(List<AdvertLaunchTimeListInfoBean> advertLaunchTimeListInfo) {
        this.advertLaunchTimeListInfo = advertLaunchTimeListInfo;
    }

    public void setAdvertLocationListInfo(List<AdvertLocationListInfoBean> advertLocationListInfo) {
        this.advertLocationListInfo = advertLocationListInfo;
    }

    public void setAdvertMaterialFileListInfo(List<AdvertMaterialFileListInfoBean> advertMaterialFileListInfo) {
        this.advertMaterialFileListInfo = advertMaterialFileListInfo;
    }

    public void setAdvertMaterialStyleInfo(AdvertMaterialStyleInfoBean advertMaterialStyleInfo) {
        this.advertMaterialStyleInfo = advertMaterialStyleInfo;
    }

    public void setAdvertMaterialTypeInfo(AdvertMaterialTypeInfoBean advertMaterialTypeInfo) {
        this.advertMaterialTypeInfo = advertMaterialTypeInfo;
    }

    public void setAdvertMonitorInfo(AdvertMonitorInfoBean advertMonitorInfo) {
        this.advertMonitorInfo = advertMonitorInfo;
    }

    public void setAdvertTagListInfo(List<AdvertTagListInfoBean> advertTagListInfo) {
        this.advertTagListInfo = advertTagListInfo;
    }

    public void setAdvertTypeInfo(AdvertTypeInfoBean advertTypeInfo) {
        this.advertTypeInfo = advertTypeInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public void setSceneAdvertInfo(SceneAdvertInfoBean sceneAdvertInfo) {
        this.sceneAdvertInfo = sceneAdvertInfo;
    }

    public void setSceneInfo(SceneInfoBean sceneInfo) {
        this.sceneInfo = sceneInfo;
    }

    /**
     * Rebuilds an Advert from bytes made by writeToParcel. Each readParcelable first reads the
     * class name written with the bean, then finds that class's CREATOR through the class loader
     * passed in, which is the loader of the expected nested bean type. The twelve single parts are
     * read first and the six lists after them, matching the write order exactly.
     */
    protected Advert(Parcel in) {
        // The single parts are read in the fixed sequence advertInfo through
        // advertMaterialStyleInfo. Moving any one of these lines without moving the matching write
        // shifts every field after it.
        this.advertInfo = in.readParcelable(AdvertInfoBean.class.getClassLoader());
        this.advertGroupInfo = in.readParcelable(AdvertGroupInfoBean.class.getClassLoader());
        this.advertClickModeInfo = in.readParcelable(AdvertClickModeInfoBean.class.getClassLoader());
        this.advertClickConfigInfo = in.readParcelable(AdvertClickConfigInfoBean.class.getClassLoader());
        this.advertLaunchModeInfo = in.readParcelable(AdvertLaunchModeInfoBean.class.getClassLoader());
        this.advertMaterialTypeInfo = in.readParcelable(AdvertMaterialTypeInfoBean.class.getClassLoader());
        this.advertMonitorInfo = in.readParcelable(AdvertMonitorInfoBean.class.getClassLoader());
        this.sceneAdvertInfo = in.readParcelable(SceneAdvertInfoBean.class.getClassLoader());
        this.advertTypeInfo = in.readParcelable(AdvertTypeInfoBean.class.getClassLoader());
        this.sceneInfo = in.readParcelable(SceneInfoBean.class.getClassLoader());
        this.productInfo = in.readParcelable(ProductInfoBean.class.getClassLoader());
        this.advertMaterialStyleInfo = in.readParcelable(AdvertMaterialStyleInfoBean.class.getClassLoader());
        // createTypedArrayList reads the count written by writeTypedList, then a presence int for
        // each slot followed by that element's fields, decoded through the element CREATOR passed
        // here. A count of -1 yields null instead of a list.
        this.advertDeviceOperatorListInfo = in.createTypedArrayList(AdvertDeviceOperatorListInfoBean.CREATOR);
        this.advertDeviceOSListInfo = in.createTypedArrayList(AdvertDeviceOSListInfoBean.CREATOR);
        this.advertLaunchTimeListInfo = in.createTypedArrayList(AdvertLaunchTimeListInfoBean.CREATOR);
        this.advertLocationListInfo = in.createTypedArrayList(AdvertLocationListInfoBean.CREATOR);
        this.advertMaterialFileListInfo = in.createTypedArrayList(AdvertMaterialFileListInfoBean.CREATOR);
        this.advertTagListInfo = in.createTypedArrayList(AdvertTagListInfoBean.CREATOR);
    }

    /**
     * Overwrites every field of an existing instance, in the same order as the protected
     * constructor. Lists are replaced by new list objects rather than merged into the old ones.
     * Any change to field order must be made here, in the constructor and in writeToParcel
     * together, or reads drift out of step.
     */
    public void readFromParcel(Parcel in) {
        this.advertInfo = in.readParcelable(AdvertInfoBean.class.getClassLoader());
        this.advertGroupInfo = in.readParcelable(AdvertGroupInfoBean.class.getClassLoader());
        this.advertClickModeInfo = in.readParcelable(AdvertClickModeInfoBean.class.getClassLoader());
        this.advertClickConfigInfo = in.readParcelable(AdvertClickConfigInfoBean.class.getClassLoader());
        this.advertLaunchModeInfo = in.readParcelable(AdvertLaunchModeInfoBean.class.getClassLoader());
        this.advertMaterialTypeInfo = in.readParcelable(AdvertMaterialTypeInfoBean.class.getClassLoader());
        this.advertMonitorInfo = in.readParcelable(AdvertMonitorInfoBean.class.getClassLoader());
        this.sceneAdvertInfo = in.readParcelable(SceneAdvertInfoBean.class.getClassLoader());
        this.advertTypeInfo = in.readParcelable(AdvertTypeInfoBean.class.getClassLoader());
        this.sceneInfo = in.readParcelable(SceneInfoBean.class.getClassLoader());
        this.productInfo = in.readParcelable(ProductInfoBean.class.getClassLoader());
        this.advertMaterialStyleInfo = in.readParcelable(AdvertMaterialStyleInfoBean.class.getClassLoader());
        this.advertDeviceOperatorListInfo = in.createTypedArrayList(AdvertDeviceOperatorListInfoBean.CREATOR);
        this.advertDeviceOSListInfo = in.createTypedArrayList(AdvertDeviceOSListInfoBean.CREATOR);
        this.advertLaunchTimeListInfo = in.createTypedArrayList(AdvertLaunchTimeListInfoBean.CREATOR);
        this.advertLocationListInfo = in.createTypedArrayList(AdvertLocationListInfoBean.CREATOR);
        this.advertMaterialFileListInfo = in.createTypedArrayList(AdvertMaterialFileListInfoBean.CREATOR);
        this.advertTagListInfo = in.createTypedArrayList(AdvertTagListInfoBean.CREATOR);
    }

    /**
     * The Parcel framework looks this factory up by its static name CREATOR. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of the requested size
     * with every slot null.
     */
    public static final Creator<Advert> CREATOR = new Creator<Advert>() {
        @Override
        public Advert createFromParcel(Parcel source) {
            return new Advert(source);
        }

        @Override
        public Advert[] newArray(int size) {
            return new Advert[size];
        }
    };

    /**
     * Returns 0 because no part of the tree holds a file descriptor; every leaf value is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve single parts with writeParcelable, which prefixes each non-null bean with
     * its class name and then calls that bean's writeToParcel with the same flags. The six lists
     * follow through writeTypedList, which takes no flags argument. Example: a tag list of two
     * beans becomes the int 2, then for each element a presence int of 1 followed by its three
     * strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.advertInfo, flags);
        dest.writeParcelable(this.advertGroupInfo, flags);
        dest.writeParcelable(this.advertClickModeInfo, flags);
        dest.writeParcelable(this.advertClickConfigInfo, flags);
        dest.writeParcelable(this.advertLaunchModeInfo, flags);
        dest.writeParcelable(this.advertMaterialTypeInfo, flags);
        dest.writeParcelable(this.advertMonitorInfo, flags);
        dest.writeParcelable(this.sceneAdvertInfo, flags);
        dest.writeParcelable(this.advertTypeInfo, flags);
        dest.writeParcelable(this.sceneInfo, flags);
        dest.writeParcelable(this.productInfo, flags);
        dest.writeParcelable(this.advertMaterialStyleInfo, flags);
        // A null element inside a non-null list is written as presence 0 and comes back as a null
        // entry, so it is kept in place rather than dropped.
        dest.writeTypedList(this.advertDeviceOperatorListInfo);
        dest.writeTypedList(this.advertDeviceOSListInfo);
        dest.writeTypedList(this.advertLaunchTimeListInfo);
        dest.writeTypedList(this.advertLocationListInfo);
        dest.writeTypedList(this.advertMaterialFileListInfo);
        dest.writeTypedList(this.advertTagListInfo);
    }

    /**
     * Core descriptive record of one advert. All fourteen values, including those named as a
     * total, times, a status and a colour, are kept as Strings, so any numeric or date parsing
     * falls to the code that reads them.
     */
    public static class AdvertInfoBean implements Parcelable, Serializable {

        private String advertSn;
        private String customAdvertSn;
        private String advertName;
        private String advertCustomName;
        /**
         * Held as text. No numeric range is enforced, and null or non-numeric content passes
         * through both serialization paths unchanged.
         */
        private String launchTotalNumber;
        private String remark;
        private String createTime;
        private String updatedTime;
        private String deleteTime;
        /**
         * The status, its message and its colour are three separate strings. Nothing here keeps
         * them consistent with one another, so a caller updating one must set the others itself.
         */
        private String advertStatus;
        private String advertStatusMsg;
        private String advertStatusMsgColor;
        private String showTime;
        private String desc;

        /**
         * Leaves all fourteen strings null.
         */
        public AdvertInfoBean() {

        }

        public String getAdvertCustomName() {
            return advertCustomName;
        }

        public String getAdvertName() {
            return advertName;
        }

        public String getAdvertSn() {
            return advertSn;
        }

        public String getAdvertStatus() {
            return advertStatus;
        }

        public String getAdvertStatusMsg() {
            return advertStatusMsg;
        }

        public String getAdvertStatusMsgColor() {
            return advertStatusMsgColor;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomAdvertSn() {
            return customAdvertSn;
        }

        public String getDeleteTime() {
            return deleteTime;
        }

        public String getDesc() {
            return desc;
        }

        public String getLaunchTotalNumber() {
            return launchTotalNumber;
        }

        public String getRemark() {
            return remark;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setAdvertCustomName(String advertCustomName) {
            this.advertCustomName = advertCustomName;
        }

        public void setAdvertName(String advertName) {
            this.advertName = advertName;
        }

        public void setAdvertSn(String advertSn) {
            this.advertSn = advertSn;
        }

        public void setAdvertStatus(String advertStatus) {
            this.advertStatus = advertStatus;
        }

        public void setAdvertStatusMsg(String advertStatusMsg) {
            this.advertStatusMsg = advertStatusMsg;
        }

        public void setAdvertStatusMsgColor(String advertStatusMsgColor) {
            this.advertStatusMsgColor = advertStatusMsgColor;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomAdvertSn(String customAdvertSn) {
            this.customAdvertSn = customAdvertSn;
        }

        public void setDeleteTime(String deleteTime) {
            this.deleteTime = deleteTime;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLaunchTotalNumber(String launchTotalNumber) {
            this.launchTotalNumber = launchTotalNumber;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        /**
         * Reads fourteen strings in declaration order. readString returns null wherever
         * writeString was given null, so unset fields survive the trip as null rather than as
         * empty text.
         */
        protected AdvertInfoBean(Parcel in) {
            this.advertSn = in.readString();
            this.customAdvertSn = in.readString();
            this.advertName = in.readString();
            this.advertCustomName = in.readString();
            this.launchTotalNumber = in.readString();
            this.remark = in.readString();
            this.createTime = in.readString();
            this.updatedTime = in.readString();
            this.deleteTime = in.readString();
            this.advertStatus = in.readString();
            this.advertStatusMsg = in.readString();
            this.advertStatusMsgColor = in.readString();
            this.showTime = in.readString();
            this.desc = in.readString();
        }

        /**
         * Refills this instance with the same fourteen reads. Keep it in lockstep with the
         * constructor above and with writeToParcel below.
         */
        public void readFromParcel(Parcel in) {
            this.advertSn = in.readString();
            this.customAdvertSn = in.readString();
            this.advertName = in.readString();
            this.advertCustomName = in.readString();
            this.launchTotalNumber = in.readString();
            this.remark = in.readString();
            this.createTime = in.readString();
            this.updatedTime = in.readString();
            this.deleteTime = in.readString();
            this.advertStatus = in.readString();
            this.advertStatusMsg = in.readString();
            this.advertStatusMsgColor = in.readString();
            this.showTime = in.readString();
            this.desc = in.readString();
        }

        /**
         * Found by Advert's readParcelable for the advertInfo slot. createFromParcel must consume
         * exactly the fourteen strings that writeToParcel produced, or every Advert part after it
         * would be read from the wrong position.
         */
        public static final Creator<AdvertInfoBean> CREATOR = new Creator<AdvertInfoBean>() {
            @Override
            public AdvertInfoBean createFromParcel(Parcel source) {
                return new AdvertInfoBean(source);
            }

            @Override
            public AdvertInfoBean[] newArray(int size) {
                return new AdvertInfoBean[size];
            }
        };

        /**
         * Zero because the bean holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fourteen length-prefixed strings in declaration order. flags goes unused because
         * no field is itself Parcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.advertSn);
            dest.writeString(this.customAdvertSn);
            dest.writeString(this.advertName);
            dest.writeString(this.advertCustomName);
            dest.writeString(this.launchTotalNumber);
            dest.writeString(this.remark);
            dest.writeString(this.createTime);
            dest.writeString(this.updatedTime);
            dest.writeString(this.deleteTime);
            dest.writeString(this.advertStatus);
            dest.writeString(this.advertStatusMsg);
            dest.writeString(this.advertStatusMsgColor);
            dest.writeString(this.showTime);
            dest.writeString(this.desc);
        }
    }

    /**
     * Three-string identity of the advert group: serial, custom serial and name. Several later
     * beans share this shape with their own field names but the same serial, custom serial, name
     * order on the wire.
     */
    public static class AdvertGroupInfoBean implements Parcelable, Serializable {

        private String advertGroupSn;
        private String customAdvertGroupSn;
        private String advertGroupName;

        /**
         * Leaves all three strings null.
         */
        public AdvertGroupInfoBean() {
        }

        public String getAdvertGroupName() {
            return advertGroupName;
        }

        public String getAdvertGroupSn() {
            return advertGroupSn;
        }

        public String getCustomAdvertGroupSn() {
            return customAdvertGroupSn;
        }

        public void setAdvertGroupName(String advertGroupName) {
            this.advertGroupName = advertGroupName;
        }

        public void setAdvertGroupSn(String advertGroupSn) {
            this.advertGroupSn = advertGroupSn;
        }

        public void setCustomAdvertGroupSn(String customAdvertGroupSn) {
            this.customAdvertGroupSn = customAdvertGroupSn;
        }

        /**
         * Example: a group with advertGroupSn "G1", no custom serial and name "Summer" reads back
         * as "G1", null, "Summer", because readString mirrors each writeString, null marker
         * included.
         */
        protected AdvertGroupInfoBean(Parcel in) {
            this.advertGroupSn = in.readString();
            this.customAdvertGroupSn = in.readString();
            this.advertGroupName = in.readString();
        }

        /**
         * Reuses an existing object, reading the same three strings in the same order as the
         * constructor.
         */
        public void readFromParcel(Parcel in) {
            this.advertGroupSn = in.readString();
            this.customAdvertGroupSn = in.readString();
            this.advertGroupName = in.readString();
        }

        /**
         * Resolved by class name when Advert reads its advertGroupInfo slot.
         */
        public static final Creator<AdvertGroupInfoBean> CREATOR = new Creator<AdvertGroupInfoBean>() {
            @Override
            public AdvertGroupInfoBean createFromParcel(Parcel source) {
                return new AdvertGroupInfoBean(source);
            }

            @Override
            public AdvertGroupInfoBean[] newArray(int size) {
                return new AdvertGroupInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order advertGroupSn, customAdvertGroupSn, advertGroupName must match both readers
         * above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.advertGroupSn);
            dest.writeString(this.customAdvertGroupSn);
            dest.writeString(this.advertGroupName);
        }
    }

    /**
     * Three-string descriptor of the click mode. When Advert holds none, writeParcelable stores
     * only a null marker and none of these strings appear in the Parcel.
     */
    public static class AdvertClickModeInfoBean implements Parcelable, Serializable {

        private String clickModeSn;
        private String customClickModeSn;
        private String clickModeName;

        public AdvertClickModeInfoBean() {
        }

        public String getClickModeName() {
            return clickModeName;
        }

        public String getClickModeSn() {
            return clickModeSn;
        }

        public String getCustomClickModeSn() {
            return customClickModeSn;
        }

        public void setClickModeName(String clickModeName) {
            this.clickModeName = clickModeName;
        }

        public void setClickModeSn(String clickModeSn) {
            this.clickModeSn = clickModeSn;
        }

        public void setCustomClickModeSn(String customClickModeSn) {
            this.customClickModeSn = customClickModeSn;
        }

        /**
         * Consumes exactly three strings. Reading fewer or more would misalign the click-config
         * part and every later part that Advert reads next.
         */
        protected AdvertClickModeInfoBean(Parcel in) {
            this.clickModeSn = in.readString();
            this.customClickModeSn = in.readString();
            this.clickModeName = in.readString();
        }

        /**
         * Mutates in place with the same three reads as the constructor.
         */
        public void readFromParcel(Parcel in) {
            this.clickModeSn = in.readString();
            this.customClickModeSn = in.readString();
            this.clickModeName = in.readString();
        }

        /**
         * Lets Advert's readParcelable turn the bytes after the class name into this bean.
         */
        public static final Creator<AdvertClickModeInfoBean> CREATOR = new Creator<AdvertClickModeInfoBean>() {
            @Override
            public AdvertClickModeInfoBean createFromParcel(Parcel source) {
                return new AdvertClickModeInfoBean(source);
            }

            @Override
            public AdvertClickModeInfoBean[] newArray(int size) {
                return new AdvertClickModeInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Serial, custom serial, then name, the shared order of the three-string beans.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.clickModeSn);
            dest.writeString(this.customClickModeSn);
            dest.writeString(this.clickModeName);
        }
    }

    /**
     * Holds six optional target strings: webJumpUrl, appDeepLinkUrl, appPackageNameByAndroid and
     * three fields ending in ByWX. The class picks none of them and requires none, so all six may
     * be null at once.
     */
    public static class AdvertClickConfigInfoBean implements Parcelable, Serializable {

        /**
         * Kept as raw text, with no parsing or scheme check, so malformed values survive a round
         * trip unchanged.
         */
        private String webJumpUrl;
        private String appDeepLinkUrl;
        private String appPackageNameByAndroid;
        private String mpUserNameByWX;
        private String mpAppIdByWX;
        private String mpPagePathByWX;

        /**
         * Leaves all six targets null.
         */
        public AdvertClickConfigInfoBean() {
        }

        public String getAppDeepLinkUrl() {
            return appDeepLinkUrl;
        }

        public String getAppPackageNameByAndroid() {
            return appPackageNameByAndroid;
        }

        public String getMpAppIdByWX() {
            return mpAppIdByWX;
        }

        public String getMpPagePathByWX() {
            return mpPagePathByWX;
        }

        public String getMpUserNameByWX() {
            return mpUserNameByWX;
        }

        public String getWebJumpUrl() {
            return webJumpUrl;
        }

        public void setAppDeepLinkUrl(String appDeepLinkUrl) {
            this.appDeepLinkUrl = appDeepLinkUrl;
        }

        public void setAppPackageNameByAndroid(String appPackageNameByAndroid) {
            this.appPackageNameByAndroid = appPackageNameByAndroid;
        }

        public void setMpAppIdByWX(String mpAppIdByWX) {
            this.mpAppIdByWX = mpAppIdByWX;
        }

        public void setMpPagePathByWX(String mpPagePathByWX) {
            this.mpPagePathByWX = mpPagePathByWX;
        }

        public void setMpUserNameByWX(String mpUserNameByWX) {
            this.mpUserNameByWX = mpUserNameByWX;
        }

        public void setWebJumpUrl(String webJumpUrl) {
            this.webJumpUrl = webJumpUrl;
        }

        /**
         * Reads in declaration order: webJumpUrl, appDeepLinkUrl, appPackageNameByAndroid, then
         * mpUserNameByWX, mpAppIdByWX, mpPagePathByWX. The getters below are listed
         * alphabetically, so follow writeToParcel, not the getter list, when reordering.
         */
        protected AdvertClickConfigInfoBean(Parcel in) {
            this.webJumpUrl = in.readString();
            this.appDeepLinkUrl = in.readString();
            this.appPackageNameByAndroid = in.readString();
            this.mpUserNameByWX = in.readString();
            this.mpAppIdByWX = in.readString();
            this.mpPagePathByWX = in.readString();
        }

        /**
         * Same six reads as the constructor, in the same order, overwriting the current values.
         */
        public void readFromParcel(Parcel in) {
            this.webJumpUrl = in.readString();
            this.appDeepLinkUrl = in.readString();
            this.appPackageNameByAndroid = in.readString();
            this.mpUserNameByWX = in.readString();
            this.mpAppIdByWX = in.readString();
            this.mpPagePathByWX = in.readString();
        }

        /**
         * Decodes the six strings that Advert's clickConfig slot carries after its class name.
         */
        public static final Creator<AdvertClickConfigInfoBean> CREATOR = new Creator<AdvertClickConfigInfoBean>() {
            @Override
            public AdvertClickConfigInfoBean createFromParcel(Parcel source) {
                return new AdvertClickConfigInfoBean(source);
            }

            @Override
            public AdvertClickConfigInfoBean[] newArray(int size) {
                return new AdvertClickConfigInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Six writes in declaration order. Inserting a new field anywhere but at the same position
         * in all three methods breaks decoding of this bean and everything after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.webJumpUrl);
            dest.writeString(this.appDeepLinkUrl);
            dest.writeString(this.appPackageNameByAndroid);
            dest.writeString(this.mpUserNameByWX);
            dest.writeString(this.mpAppIdByWX);
            dest.writeString(this.mpPagePathByWX);
        }
    }

    /**
     * Three-string descriptor of the launch mode, in the serial, custom serial, name shape.
     */
    public static class AdvertLaunchModeInfoBean implements Parcelable, Serializable {

        private String launchModeSn;
        private String customLaunchModeSn;
        private String launchModeName;

        public AdvertLaunchModeInfoBean() {
        }

        public String getCustomLaunchModeSn() {
            return customLaunchModeSn;
        }

        public String getLaunchModeName() {
            return launchModeName;
        }

        public String getLaunchModeSn() {
            return launchModeSn;
        }

        public void setCustomLaunchModeSn(String customLaunchModeSn) {
            this.customLaunchModeSn = customLaunchModeSn;
        }

        public void setLaunchModeName(String launchModeName) {
            this.launchModeName = launchModeName;
        }

        public void setLaunchModeSn(String launchModeSn) {
            this.launchModeSn = launchModeSn;
        }

        /**
         * Protected, so outside this package it is reached through CREATOR or a subclass. It
         * assumes the Parcel is positioned at the start of this bean's data.
         */
        protected AdvertLaunchModeInfoBean(Parcel in) {
            this.launchModeSn = in.readString();
            this.customLaunchModeSn = in.readString();
            this.launchModeName = in.readString();
        }

        /**
         * Unlike the constructor, this mutates in place, so any holder of a shared instance sees
         * all three fields change together.
         */
        public void readFromParcel(Parcel in) {
            this.launchModeSn = in.readString();
            this.customLaunchModeSn = in.readString();
            this.launchModeName = in.readString();
        }

        /**
         * Decodes the launch-mode slot of an Advert.
         */
        public static final Creator<AdvertLaunchModeInfoBean> CREATOR = new Creator<AdvertLaunchModeInfoBean>() {
            @Override
            public AdvertLaunchModeInfoBean createFromParcel(Parcel source) {
                return new AdvertLaunchModeInfoBean(source);
            }

            @Override
            public AdvertLaunchModeInfoBean[] newArray(int size) {
                return new AdvertLaunchModeInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Three strings; flags is ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.launchModeSn);
            dest.writeString(this.customLaunchModeSn);
            dest.writeString(this.launchModeName);
        }
    }

    /**
     * Three-string descriptor of the material type. It is separate from the material style bean
     * further down even though both have the same shape, and the two occupy different slots in
     * Advert's write order.
     */
    public static class AdvertMaterialTypeInfoBean implements Parcelable, Serializable {

        private String materialTypeSn;
        private String customMaterialTypeSn;
        private String materialTypeName;

        public AdvertMaterialTypeInfoBean() {
        }

        public String getCustomMaterialTypeSn() {
            return customMaterialTypeSn;
        }

        public String getMaterialTypeName() {
            return materialTypeName;
        }

        public String getMaterialTypeSn() {
            return materialTypeSn;
        }

        public void setCustomMaterialTypeSn(String customMaterialTypeSn) {
            this.customMaterialTypeSn = customMaterialTypeSn;
        }

        public void setMaterialTypeName(String materialTypeName) {
            this.materialTypeName = materialTypeName;
        }

        public void setMaterialTypeSn(String materialTypeSn) {
            this.materialTypeSn = materialTypeSn;
        }

        /**
         * Reads serial, custom serial and name. Mixing this up with the style bean's order would
         * still decode, since both are three strings, but would silently swap meanings.
         */
        protected AdvertMaterialTypeInfoBean(Parcel in) {
            this.materialTypeSn = in.readString();
            this.customMaterialTypeSn = in.readString();
            this.materialTypeName = in.readString();
        }

        public void readFromParcel(Parcel in) {
            this.materialTypeSn = in.readString();
            this.customMaterialTypeSn = in.readString();
            this.materialTypeName = in.readString();
        }

        /**
         * newArray returns a typed array of the requested size with every slot null; a size of 0
         * gives an empty array.
         */
        public static final Creator<AdvertMaterialTypeInfoBean> CREATOR = new Creator<AdvertMaterialTypeInfoBean>() {
            @Override
            public AdvertMaterialTypeInfoBean createFromParcel(Parcel source) {
                return new AdvertMaterialTypeInfoBean(source);
            }

            @Override
            public AdvertMaterialTypeInfoBean[] newArray(int size) {
                return new AdvertMaterialTypeInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same three-string order as the readers above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.materialTypeSn);
            dest.writeString(this.customMaterialTypeSn);
            dest.writeString(this.materialTypeName);
        }
    }

    /**
     * Four strings, two per event kind named in the fields: an info value and a URL for exposure,
     * and the same pair for click. Nothing here sends a request; the values are only carried.
     */
    public static class AdvertMonitorInfoBean implements Parcelable, Serializable {

        private String monitorInfoByExposure;
        private String monitorInfoByClick;
        private String monitorUrlByExposure;
        private String monitorUrlByClick;

        public AdvertMonitorInfoBean() {
        }

        public String getMonitorInfoByClick() {
            return monitorInfoByClick;
        }

        public String getMonitorInfoByExposure() {
            return monitorInfoByExposure;
        }

        public String getMonitorUrlByClick() {
            return monitorUrlByClick;
        }

        public String getMonitorUrlByExposure() {
            return monitorUrlByExposure;
        }

        public void setMonitorInfoByClick(String monitorInfoByClick) {
            this.monitorInfoByClick = monitorInfoByClick;
        }

        public void setMonitorInfoByExposure(String monitorInfoByExposure) {
            this.monitorInfoByExposure = monitorInfoByExposure;
        }

        public void setMonitorUrlByClick(String monitorUrlByClick) {
            this.monitorUrlByClick = monitorUrlByClick;
        }

        public void setMonitorUrlByExposure(String monitorUrlByExposure) {
            this.monitorUrlByExposure = monitorUrlByExposure;
        }

        /**
         * Reads exposure info, click info, exposure URL, click URL. Because the two kinds
         * interleave, swapping an exposure line and a click line in only one of the three methods
         * would silently swap their values.
         */
        protected AdvertMonitorInfoBean(Parcel in) {
            this.monitorInfoByExposure = in.readString();
            this.monitorInfoByClick = in.readString();
            this.monitorUrlByExposure = in.readString();
            this.monitorUrlByClick = in.readString();
        }

        /**
         * Overwrites all four monitor strings in the constructor's order.
         */
        public void readFromParcel(Parcel in) {
            this.monitorInfoByExposure = in.readString();
            this.monitorInfoByClick = in.readString();
            this.monitorUrlByExposure = in.readString();
            this.monitorUrlByClick = in.readString();
        }

        /**
         * Decodes Advert's advertMonitorInfo slot.
         */
        public static final Creator<AdvertMonitorInfoBean> CREATOR = new Creator<AdvertMonitorInfoBean>() {
            @Override
            public AdvertMonitorInfoBean createFromParcel(Parcel source) {
                return new AdvertMonitorInfoBean(source);
            }

            @Override
            public AdvertMonitorInfoBean[] newArray(int size) {
                return new AdvertMonitorInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes info then URL, exposure before click within each pair, the only layout the two
         * readers accept.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.monitorInfoByExposure);
            dest.writeString(this.monitorInfoByClick);
            dest.writeString(this.monitorUrlByExposure);
            dest.writeString(this.monitorUrlByClick);
        }
    }

    /**
     * Three-string descriptor for the scene advert. Being a static nested class, it holds no
     * reference to an enclosing Advert, so serializing it alone writes only these three strings.
     */
    public static class SceneAdvertInfoBean implements Parcelable, Serializable {

        private String sceneAdvertSn;
        private String customSceneAdvertSn;
        private String sceneAdvertName;

        public SceneAdvertInfoBean() {
        }

        public String getCustomSceneAdvertSn() {
            return customSceneAdvertSn;
        }

        public String getSceneAdvertName() {
            return sceneAdvertName;
        }

        public String getSceneAdvertSn() {
            return sceneAdvertSn;
        }

        public void setCustomSceneAdvertSn(String customSceneAdvertSn) {
            this.customSceneAdvertSn = customSceneAdvertSn;
        }

        public void setSceneAdvertName(String sceneAdvertName) {
            this.sceneAdvertName = sceneAdvertName;
        }

        public void setSceneAdvertSn(String sceneAdvertSn) {
            this.sceneAdvertSn = sceneAdvertSn;
        }

        /**
         * Serial, custom serial, name; the same contract as the other three-string beans.
         */
        protected SceneAdvertInfoBean(Parcel in) {
            this.sceneAdvertSn = in.readString();
            this.customSceneAdvertSn = in.readString();
            this.sceneAdvertName = in.readString();
        }

        /**
         * Refreshes an existing instance from a Parcel, in the same order.
         */
        public void readFromParcel(Parcel in) {
            this.sceneAdvertSn = in.readString();
            this.customSceneAdvertSn = in.readString();
            this.sceneAdvertName = in.readString();
        }

        /**
         * Decodes Advert's sceneAdvertInfo slot.
         */
        public static final Creator<SceneAdvertInfoBean> CREATOR = new Creator<SceneAdvertInfoBean>() {
            @Override
            public SceneAdvertInfoBean createFromParcel(Parcel source) {
                return new SceneAdvertInfoBean(source);
            }

            @Override
            public SceneAdvertInfoBean[] newArray(int size) {
                return new SceneAdvertInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order must match both readers.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sceneAdvertSn);
            dest.writeString(this.customSceneAdvertSn);
            dest.writeString(this.sceneAdvertName);
        }
    }

    /**
     * Three-string descriptor of the advert type. It sits between the scene advert and scene parts
     * in Advert's write order.
     */
    public static class AdvertTypeInfoBean implements Parcelable, Serializable {

        private String advertTypeSn;
        private String customAdvertTypeSn;
        private String advertTypeName;

        public AdvertTypeInfoBean() {
        }

        public String getAdvertTypeName() {
            return advertTypeName;
        }

        public String getAdvertTypeSn() {
            return advertTypeSn;
        }

        public String getCustomAdvertTypeSn() {
            return customAdvertTypeSn;
        }

        public void setAdvertTypeName(String advertTypeName) {
            this.advertTypeName = advertTypeName;
        }

        public void setAdvertTypeSn(String advertTypeSn) {
            this.advertTypeSn = advertTypeSn;
        }

        public void setCustomAdvertTypeSn(String customAdvertTypeSn) {
            this.customAdvertTypeSn = customAdvertTypeSn;
        }

        /**
         * Reads the three strings. Null values written by writeToParcel come back as null.
         */
        protected AdvertTypeInfoBean(Parcel in) {
            this.advertTypeSn = in.readString();
            this.customAdvertTypeSn = in.readString();
            this.advertTypeName = in.readString();
        }

        /**
         * Same three reads, applied to an existing instance.
         */
        public void readFromParcel(Parcel in) {
            this.advertTypeSn = in.readString();
            this.customAdvertTypeSn = in.readString();
            this.advertTypeName = in.readString();
        }

        /**
         * Decodes the advertTypeInfo slot.
         */
        public static final Creator<AdvertTypeInfoBean> CREATOR = new Creator<AdvertTypeInfoBean>() {
            @Override
            public AdvertTypeInfoBean createFromParcel(Parcel source) {
                return new AdvertTypeInfoBean(source);
            }

            @Override
            public AdvertTypeInfoBean[] newArray(int size) {
                return new AdvertTypeInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes serial, custom serial, name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.advertTypeSn);
            dest.writeString(this.customAdvertTypeSn);
            dest.writeString(this.advertTypeName);
        }
    }

    /**
     * Three-string descriptor of the scene. It is distinct from SceneAdvertInfoBean and written in
     * a separate slot of Advert.
     */
    public static class SceneInfoBean implements Parcelable, Serializable {

        private String sceneSn;
        private String customSceneSn;
        private String sceneName;

        public SceneInfoBean() {
        }

        public String getCustomSceneSn() {
            return customSceneSn;
        }

        public String getSceneName() {
            return sceneName;
        }

        public String getSceneSn() {
            return sceneSn;
        }

        public void setCustomSceneSn(String customSceneSn) {
            this.customSceneSn = customSceneSn;
        }

        public void setSceneName(String sceneName) {
            this.sceneName = sceneName;
        }

        public void setSceneSn(String sceneSn) {
            this.sceneSn = sceneSn;
        }

        /**
         * Reads sceneSn, customSceneSn, sceneName in that order.
         */
        protected SceneInfoBean(Parcel in) {
            this.sceneSn = in.readString();
            this.customSceneSn = in.readString();
            this.sceneName = in.readString();
        }

        /**
         * In-place counterpart of the constructor.
         */
        public void readFromParcel(Parcel in) {
            this.sceneSn = in.readString();
            this.customSceneSn = in.readString();
            this.sceneName = in.readString();
        }

        /**
         * Decodes Advert's sceneInfo slot.
         */
        public static final Creator<SceneInfoBean> CREATOR = new Creator<SceneInfoBean>() {
            @Override
            public SceneInfoBean createFromParcel(Parcel source) {
                return new SceneInfoBean(source);
            }

            @Override
            public SceneInfoBean[] newArray(int size) {
                return new SceneInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Three strings in the shared order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sceneSn);
            dest.writeString(this.customSceneSn);
            dest.writeString(this.sceneName);
        }
    }

    /**
     * Three-string descriptor of the product tied to the advert.
     */
    public static class ProductInfoBean implements Parcelable, Serializable {

        private String productSn;
        private String customProductSn;
        private String productName;

        public ProductInfoBean() {
        }

        public String getCustomProductSn() {
            return customProductSn;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSn() {
            return productSn;
        }

        public void setCustomProductSn(String customProductSn) {
            this.customProductSn = customProductSn;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        /**
         * Reads the product serial, custom serial and name. No check ties the name to either
         * serial.
         */
        protected ProductInfoBean(Parcel in) {
            this.productSn = in.readString();
            this.customProductSn = in.readString();
            this.productName = in.readString();
        }

        /**
         * In-place refresh using the same reads.
         */
        public void readFromParcel(Parcel in) {
            this.productSn = in.readString();
            this.customProductSn = in.readString();
            this.productName = in.readString();
        }

        /**
         * Decodes the productInfo slot, the eleventh single part Advert reads.
         */
        public static final Creator<ProductInfoBean> CREATOR = new Creator<ProductInfoBean>() {
            @Override
            public ProductInfoBean createFromParcel(Parcel source) {
                return new ProductInfoBean(source);
            }

            @Override
            public ProductInfoBean[] newArray(int size) {
                return new ProductInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three product strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.productSn);
            dest.writeString(this.customProductSn);
            dest.writeString(this.productName);
        }
    }

    /**
     * Three-string descriptor of the material style. It is the last single part Advert writes
     * before the six lists.
     */
    public static class AdvertMaterialStyleInfoBean implements Parcelable, Serializable {

        private String materialStyleSn;
        private String customMaterialStyleSn;
        private String materialStyleName;

        public AdvertMaterialStyleInfoBean() {
        }

        public String getCustomMaterialStyleSn() {
            return customMaterialStyleSn;
        }

        public String getMaterialStyleName() {
            return materialStyleName;
        }

        public String getMaterialStyleSn() {
            return materialStyleSn;
        }

        public void setCustomMaterialStyleSn(String customMaterialStyleSn) {
            this.customMaterialStyleSn = customMaterialStyleSn;
        }

        public void setMaterialStyleName(String materialStyleName) {
            this.materialStyleName = materialStyleName;
        }

        public void setMaterialStyleSn(String materialStyleSn) {
            this.materialStyleSn = materialStyleSn;
        }

        /**
         * Reads serial, custom serial, name. Any extra read here would take bytes from the list
         * counts that follow in an Advert Parcel.
         */
        protected AdvertMaterialStyleInfoBean(Parcel in) {
            this.materialStyleSn = in.readString();
            this.customMaterialStyleSn = in.readString();
            this.materialStyleName = in.readString();
        }

        /**
         * Same reads on an existing object.
         */
        public void readFromParcel(Parcel in) {
            this.materialStyleSn = in.readString();
            this.customMaterialStyleSn = in.readString();
            this.materialStyleName = in.readString();
        }

        /**
         * Decodes the advertMaterialStyleInfo slot.
         */
        public static final Creator<AdvertMaterialStyleInfoBean> CREATOR = new Creator<AdvertMaterialStyleInfoBean>() {
            @Override
            public AdvertMaterialStyleInfoBean createFromParcel(Parcel source) {
                return new AdvertMaterialStyleInfoBean(source);
            }

            @Override
            public AdvertMaterialStyleInfoBean[] newArray(int size) {
                return new AdvertMaterialStyleInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three style strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.materialStyleSn);
            dest.writeString(this.customMaterialStyleSn);
            dest.writeString(this.materialStyleName);
        }
    }

    /**
     * Element type of Advert's advertDeviceOperatorListInfo. Inside writeTypedList, an element is
     * written by its own writeToParcel with no class name, so the element type is fixed by the
     * CREATOR that Advert passes to createTypedArrayList.
     */
    public static class AdvertDeviceOperatorListInfoBean implements Parcelable, Serializable {

        private String deviceOperatorSn;
        private String customDeviceOperatorSn;
        private String deviceOperatorName;

        public AdvertDeviceOperatorListInfoBean() {
        }

        public String getCustomDeviceOperatorSn() {
            return customDeviceOperatorSn;
        }

        public String getDeviceOperatorName() {
            return deviceOperatorName;
        }

        public String getDeviceOperatorSn() {
            return deviceOperatorSn;
        }

        public void setCustomDeviceOperatorSn(String customDeviceOperatorSn) {
            this.customDeviceOperatorSn = customDeviceOperatorSn;
        }

        public void setDeviceOperatorName(String deviceOperatorName) {
            this.deviceOperatorName = deviceOperatorName;
        }

        public void setDeviceOperatorSn(String deviceOperatorSn) {
            this.deviceOperatorSn = deviceOperatorSn;
        }

        /**
         * Reads one list element's three strings after the presence int that createTypedArrayList
         * has already consumed.
         */
        protected AdvertDeviceOperatorListInfoBean(Parcel in) {
            this.deviceOperatorSn = in.readString();
            this.customDeviceOperatorSn = in.readString();
            this.deviceOperatorName = in.readString();
        }

        /**
         * In-place counterpart, not used by the list helpers, which always construct new elements
         * through CREATOR.
         */
        public void readFromParcel(Parcel in) {
            this.deviceOperatorSn = in.readString();
            this.customDeviceOperatorSn = in.readString();
            this.deviceOperatorName = in.readString();
        }

        /**
         * Passed by Advert to createTypedArrayList for the operator list.
         */
        public static final Creator<AdvertDeviceOperatorListInfoBean> CREATOR = new Creator<AdvertDeviceOperatorListInfoBean>() {
            @Override
            public AdvertDeviceOperatorListInfoBean createFromParcel(Parcel source) {
                return new AdvertDeviceOperatorListInfoBean(source);
            }

            @Override
            public AdvertDeviceOperatorListInfoBean[] newArray(int size) {
                return new AdvertDeviceOperatorListInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three operator strings after the presence int emitted by writeTypedList.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.deviceOperatorSn);
            dest.writeString(this.customDeviceOperatorSn);
            dest.writeString(this.deviceOperatorName);
        }
    }

    /**
     * Element type of Advert's advertDeviceOSListInfo. Like the operator bean, it is written
     * without a class name inside the typed list.
     */
    public static class AdvertDeviceOSListInfoBean implements Parcelable, Serializable {

        private String deviceOSSn;
        private String customDeviceOSSn;
        private String deviceOSName;

        public AdvertDeviceOSListInfoBean() {
        }

        public String getCustomDeviceOSSn() {
            return customDeviceOSSn;
        }

        public String getDeviceOSName() {
            return deviceOSName;
        }

        public String getDeviceOSSn() {
            return deviceOSSn;
        }

        public void setCustomDeviceOSSn(String customDeviceOSSn) {
            this.customDeviceOSSn = customDeviceOSSn;
        }

        public void setDeviceOSName(String deviceOSName) {
            this.deviceOSName = deviceOSName;
        }

        public void setDeviceOSSn(String deviceOSSn) {
            this.deviceOSSn = deviceOSSn;
        }

        /**
         * Reads the OS serial, custom serial and name for one list slot.
         */
        protected AdvertDeviceOSListInfoBean(Parcel in) {
            this.deviceOSSn = in.readString();
            this.customDeviceOSSn = in.readString();
            this.deviceOSName = in.readString();
        }

        /**
         * Same reads, applied to an existing element.
         */
        public void readFromParcel(Parcel in) {
            this.deviceOSSn = in.readString();
            this.customDeviceOSSn = in.readString();
            this.deviceOSName = in.readString();
        }

        /**
         * Given to createTypedArrayList for the OS list. Example: a stored count of 3 produces an
         * ArrayList of three entries, each built here or left null where the presence int is 0.
         */
        public static final Creator<AdvertDeviceOSListInfoBean> CREATOR = new Creator<AdvertDeviceOSListInfoBean>() {
            @Override
            public AdvertDeviceOSListInfoBean createFromParcel(Parcel source) {
                return new AdvertDeviceOSListInfoBean(source);
            }

            @Override
            public AdvertDeviceOSListInfoBean[] newArray(int size) {
                return new AdvertDeviceOSListInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes one element's three strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.deviceOSSn);
            dest.writeString(this.customDeviceOSSn);
            dest.writeString(this.deviceOSName);
        }
    }

    /**
     * Element type of Advert's advertTagListInfo. Duplicate tags are kept as separate entries;
     * nothing here deduplicates them.
     */
    public static class AdvertTagListInfoBean implements Parcelable, Serializable {

        private String tagSn;
        private String customTagSn;
        private String tagName;

        public AdvertTagListInfoBean() {
        }

        public String getCustomTagSn() {
            return customTagSn;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagSn() {
            return tagSn;
        }

        public void setCustomTagSn(String customTagSn) {
            this.customTagSn = customTagSn;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagSn(String tagSn) {
            this.tagSn = tagSn;
        }

        /**
         * Reads tag serial, custom serial and name.
         */
        protected AdvertTagListInfoBean(Parcel in) {
            this.tagSn = in.readString();
            this.customTagSn = in.readString();
            this.tagName = in.readString();
        }

        /**
         * In-place variant with the same order.
         */
        public void readFromParcel(Parcel in) {
            this.tagSn = in.readString();
            this.customTagSn = in.readString();
            this.tagName = in.readString();
        }

        /**
         * Used by createTypedArrayList for the tag list, which Advert reads last.
         */
        public static final Creator<AdvertTagListInfoBean> CREATOR = new Creator<AdvertTagListInfoBean>() {
            @Override
            public AdvertTagListInfoBean createFromParcel(Parcel source) {
                return new AdvertTagListInfoBean(source);
            }

            @Override
            public AdvertTagListInfoBean[] newArray(int size) {
                return new AdvertTagListInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes one tag's three strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tagSn);
            dest.writeString(this.customTagSn);
            dest.writeString(this.tagName);
        }
    }

    /**
     * One launch window given by two strings. Begin and end are neither parsed nor compared, so an
     * end before its begin, or a null at either side, is carried as given. Advert keeps a list of
     * these, so several windows may coexist, possibly overlapping.
     */
    public static class AdvertLaunchTimeListInfoBean implements Parcelable, Serializable {

        /**
         * Time values are held as text in whatever format the producer used.
         */
        private String launchTimeBegin;
        private String launchTimeEnd;

        public AdvertLaunchTimeListInfoBean() {
        }

        public String getLaunchTimeBegin() {
            return launchTimeBegin;
        }

        public String getLaunchTimeEnd() {
            return launchTimeEnd;
        }

        public void setLaunchTimeBegin(String launchTimeBegin) {
            this.launchTimeBegin = launchTimeBegin;
        }

        public void setLaunchTimeEnd(String launchTimeEnd) {
            this.launchTimeEnd = launchTimeEnd;
        }

        /**
         * Reads begin then end; there are two strings here, not three, so this bean's record is
         * shorter than its neighbours'.
         */
        protected AdvertLaunchTimeListInfoBean(Parcel in) {
            this.launchTimeBegin = in.readString();
            this.launchTimeEnd = in.readString();
        }

        /**
         * Same two reads on an existing object.
         */
        public void readFromParcel(Parcel in) {
            this.launchTimeBegin = in.readString();
            this.launchTimeEnd = in.readString();
        }

        /**
         * Given to createTypedArrayList for the launch-time list, the third list Advert reads.
         */
        public static final Creator<AdvertLaunchTimeListInfoBean> CREATOR = new Creator<AdvertLaunchTimeListInfoBean>() {
            @Override
            public AdvertLaunchTimeListInfoBean createFromParcel(Parcel source) {
                return new AdvertLaunchTimeListInfoBean(source);
            }

            @Override
            public AdvertLaunchTimeListInfoBean[] newArray(int size) {
                return new AdvertLaunchTimeListInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes begin before end, the order both readers expect.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.launchTimeBegin);
            dest.writeString(this.launchTimeEnd);
        }
    }

    /**
     * One city entry: a city serial, a second serial kept in citySnByBaiDu, and a display name.
     * Both serials are independent strings with no check linking them.
     */
    public static class AdvertLocationListInfoBean implements Parcelable, Serializable {

        private String citySn;
        private String citySnByBaiDu;
        private String cityName;

        public AdvertLocationListInfoBean() {
        }

        public String getCityName() {
            return cityName;
        }

        public String getCitySn() {
            return citySn;
        }

        public String getCitySnByBaiDu() {
            return citySnByBaiDu;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCitySn(String citySn) {
            this.citySn = citySn;
        }

        public void setCitySnByBaiDu(String citySnByBaiDu) {
            this.citySnByBaiDu = citySnByBaiDu;
        }

        /**
         * Reads citySn, citySnByBaiDu, cityName. Here the name comes last and the two serials
         * first, unlike the serial, custom serial, name beans.
         */
        protected AdvertLocationListInfoBean(Parcel in) {
            this.citySn = in.readString();
            this.citySnByBaiDu = in.readString();
            this.cityName = in.readString();
        }

        /**
         * Same reads, overwriting this entry.
         */
        public void readFromParcel(Parcel in) {
            this.citySn = in.readString();
            this.citySnByBaiDu = in.readString();
            this.cityName = in.readString();
        }

        /**
         * Decodes each slot of Advert's location list.
         */
        public static final Creator<AdvertLocationListInfoBean> CREATOR = new Creator<AdvertLocationListInfoBean>() {
            @Override
            public AdvertLocationListInfoBean createFromParcel(Parcel source) {
                return new AdvertLocationListInfoBean(source);
            }

            @Override
            public AdvertLocationListInfoBean[] newArray(int size) {
                return new AdvertLocationListInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three city strings in the order the readers use.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.citySn);
            dest.writeString(this.citySnByBaiDu);
            dest.writeString(this.cityName);
        }
    }

    /**
     * One material file: a main set of serial, path, name and URL, a parallel set of the same four
     * ending in BySubsidiary, and width and height. Ten strings in all, each of which may be null
     * independently.
     */
    public static class AdvertMaterialFileListInfoBean implements Parcelable, Serializable {

        private String fileSn;
        private String filePath;
        private String fileName;
        private String fileUrl;
        private String fileSnBySubsidiary;
        private String filePathBySubsidiary;
        private String fileNameBySubsidiary;
        private String fileUrlBySubsidiary;
        /**
         * Width and height are text. Example: "1080" and "1920" are written and read back as those
         * exact strings; computing 1080/1920 = 0.5625 or any pixel value is left to callers, who
         * must also handle null or non-numeric content.
         */
        private String resolvingPowerWidth;
        private String resolvingPowerHeight;

        /**
         * Leaves all ten strings null.
         */
        public AdvertMaterialFileListInfoBean() {
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileNameBySubsidiary() {
            return fileNameBySubsidiary;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFilePathBySubsidiary() {
            return filePathBySubsidiary;
        }

        public String getFileSn() {
            return fileSn;
        }

        public String getFileSnBySubsidiary() {
            return fileSnBySubsidiary;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileUrlBySubsidiary() {
            return fileUrlBySubsidiary;
        }

        public String getResolvingPowerHeight() {
            return resolvingPowerHeight;
        }

        public String getResolvingPowerWidth() {
            return resolvingPowerWidth;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileNameBySubsidiary(String fileNameBySubsidiary) {
            this.fileNameBySubsidiary = fileNameBySubsidiary;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFilePathBySubsidiary(String filePathBySubsidiary) {
            this.filePathBySubsidiary = filePathBySubsidiary;
        }

        public void setFileSn(String fileSn) {
            this.fileSn = fileSn;
        }

        public void setFileSnBySubsidiary(String fileSnBySubsidiary) {
            this.fileSnBySubsidiary = fileSnBySubsidiary;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setFileUrlBySubsidiary(String fileUrlBySubsidiary) {
            this.fileUrlBySubsidiary = fileUrlBySubsidiary;
        }

        public void setResolvingPowerHeight(String resolvingPowerHeight) {
            this.resolvingPowerHeight = resolvingPowerHeight;
        }

        public void setResolvingPowerWidth(String resolvingPowerWidth) {
            this.resolvingPowerWidth = resolvingPowerWidth;
        }

        /**
         * Reads the four main strings, then the four BySubsidiary strings in the same sub-order,
         * then width before height. The getters list height first, which has no effect on the
         * Parcel.
         */
        protected AdvertMaterialFileListInfoBean(Parcel in) {
            this.fileSn = in.readString();
            this.filePath = in.readString();
            this.fileName = in.readString();
            this.fileUrl = in.readString();
            this.fileSnBySubsidiary = in.readString();
            this.filePathBySubsidiary = in.readString();
            this.fileNameBySubsidiary = in.readString();
            this.fileUrlBySubsidiary = in.readString();
            this.resolvingPowerWidth = in.readString();
            this.resolvingPowerHeight = in.readString();
        }

        /**
         * Same ten reads in place. A caller that adds a field must add it at the same position
         * here, in the constructor and in writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            this.fileSn = in.readString();
            this.filePath = in.readString();
            this.fileName = in.readString();
            this.fileUrl = in.readString();
            this.fileSnBySubsidiary = in.readString();
            this.filePathBySubsidiary = in.readString();
            this.fileNameBySubsidiary = in.readString();
            this.fileUrlBySubsidiary = in.readString();
            this.resolvingPowerWidth = in.readString();
            this.resolvingPowerHeight = in.readString();
        }

        /**
         * Given to createTypedArrayList for the material file list, the fifth of Advert's six
         * lists.
         */
        public static final Creator<AdvertMaterialFileListInfoBean> CREATOR = new Creator<AdvertMaterialFileListInfoBean>() {
            @Override
            public AdvertMaterialFileListInfoBean createFromParcel(Parcel source) {
                return new AdvertMaterialFileListInfoBean(source);
            }

            @Override
            public AdvertMaterialFileListInfoBean[] newArray(int size) {
                return new AdvertMaterialFileListInfoBean[size];
            }
        };

        /**
         * Zero, as the file is described by strings only and no file descriptor is attached.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ten strings in declaration order. Since each element is preceded only by its
         * presence int, a wrong count here would shift the tag list that Advert writes next.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fileSn);
            dest.writeString(this.filePath);
            dest.writeString(this.fileName);
            dest.writeString(this.fileUrl);
            dest.writeString(this.fileSnBySubsidiary);
            dest.writeString(this.filePathBySubsidiary);
            dest.writeString(this.fileNameBySubsidiary);
            dest.writeString(this.fileUrlBySubsidiary);
            dest.writeString(this.resolvingPowerWidth);
            dest.writeString(this.resolvingPowerHeight);
        }
    }
}
