/*
 * Carries the reply to an advert list query: an error code and message, a request time and id, and
 * a nested DataBean holding paging values and the list of adverts. Both the outer class and
 * DataBean can be parcelled or serialized. The outer writeToParcel writes DataBean as a nested
 * Parcelable between the error fields and the request fields, and both readers restore it with
 * DataBean's class loader. DataBean in turn writes its adverts as a typed list that Advert.CREATOR
 * rebuilds, so each layer's write order must match its own two readers.
 */
package com.galnera.android.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class QueryAdvListResponse implements Parcelable, Serializable {

    private String errCode;

    private String errMsg;

    private DataBean data;

    private String requestTime;

    private String requestId;

    public QueryAdvListResponse(){

    }

    /**
     * Reads in writeToParcel's order. readParcelable looks up the class name stored with the data,
     * so passing DataBean's class loader lets it resolve the nested class, and a null data written
     * earlier reads back as null.
     */
    public void readFromParcel(Parcel in) {
        this.errCode = in.readString();
        this.errMsg = in.readString();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.requestTime = in.readString();
        this.requestId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.errCode);
        dest.writeString(this.errMsg);
        // writeParcelable stores the class name before the contents and passes flags on to
        // DataBean.writeToParcel.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.requestTime);
        dest.writeString(this.requestId);
    }

    protected QueryAdvListResponse(Parcel in) {
        this.errCode = in.readString();
        this.errMsg = in.readString();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.requestTime = in.readString();
        this.requestId = in.readString();
    }

    /**
     * Hands the protected Parcel constructor to the platform. newArray yields an all-null array of
     * the requested size.
     */
    public static final Creator<QueryAdvListResponse> CREATOR = new Creator<QueryAdvListResponse>() {
        @Override
        public QueryAdvListResponse createFromParcel(Parcel source) {
            return new QueryAdvListResponse(source);
        }

        @Override
        public QueryAdvListResponse[] newArray(int size) {
            return new QueryAdvListResponse[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    /**
     * Keeps its page counters as strings, so callers must parse them before doing arithmetic and
     * must handle a null or non-numeric value.
     */
    public static class DataBean implements Parcelable, Serializable {

        private String totalPage;

        private String totalNum;

        private String currentPage;

        private String currentPageNum;

        private List<Advert> advertListInfo;

        public DataBean() {

        }

        /**
         * Overwrites all five fields of an existing DataBean, and the adverts come back as a new
         * list.
         */
        public void readFromParcel(Parcel in) {
            this.totalPage = in.readString();
            this.totalNum = in.readString();
            this.currentPage = in.readString();
            this.currentPageNum = in.readString();
            this.advertListInfo = in.createTypedArrayList(Advert.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.totalPage);
            dest.writeString(this.totalNum);
            dest.writeString(this.currentPage);
            dest.writeString(this.currentPageNum);
            // writeTypedList stores no class name per element, so every element is read back as an
            // Advert through Advert.CREATOR. A null list reads back as null.
            dest.writeTypedList(this.advertListInfo);
        }

        protected DataBean(Parcel in) {
            this.totalPage = in.readString();
            this.totalNum = in.readString();
            this.currentPage = in.readString();
            this.currentPageNum = in.readString();
            this.advertListInfo = in.createTypedArrayList(Advert.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Returns the stored list itself, so edits made through it change what this DataBean
         * parcels.
         */
        public List<Advert> getAdvertListInfo() {
            return advertListInfo;
        }

        public String getCurrentPage() {
            return currentPage;
        }

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setAdvertListInfo(List<Advert> advertListInfo) {
            this.advertListInfo = advertListInfo;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }
    }
}
