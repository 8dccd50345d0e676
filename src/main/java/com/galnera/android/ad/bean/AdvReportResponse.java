/*
 * Holds the server's reply to an ad report as four strings: error code, error message, request
 * time and request ID. It parcels them in a fixed order that writeToParcel, the Parcel constructor
 * and readFromParcel all share. Plain setters and getters are also provided.
 */
package com.galnera.android.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AdvReportResponse implements Parcelable, Serializable {

    private String errCode;            //错误码

    private String errMsg;       //错误信息

    private String requestTime;    //请求时间

    private String requestId;        //请求ID

    public AdvReportResponse() {

    }

    /**
     * Must stay in step with writeToParcel: four readString calls in the order errCode, errMsg,
     * requestTime, requestId.
     */
    public void readFromParcel(Parcel in) {
        this.errCode = in.readString();
        this.errMsg = in.readString();
        this.requestTime = in.readString();
        this.requestId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written so that readString returns null again, so unset fields survive
        // the round trip unchanged.
        dest.writeString(this.errCode);
        dest.writeString(this.errMsg);
        dest.writeString(this.requestTime);
        dest.writeString(this.requestId);
    }

    protected AdvReportResponse(Parcel in) {
        this.errCode = in.readString();
        this.errMsg = in.readString();
        this.requestTime = in.readString();
        this.requestId = in.readString();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor; newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<AdvReportResponse> CREATOR = new Parcelable.Creator<AdvReportResponse>() {
        @Override
        public AdvReportResponse createFromParcel(Parcel source) {
            return new AdvReportResponse(source);
        }

        @Override
        public AdvReportResponse[] newArray(int size) {
            return new AdvReportResponse[size];
        }
    };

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
}
