/*
 * Wraps the list of Advert objects returned for an ad query and makes it parcelable. writeToParcel
 * writes the list with writeList, and both the Parcel constructor and readFromParcel read it back
 * into a fresh ArrayList.
 */
package com.galnera.android.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvResponse implements Parcelable, Serializable {

    private List<Advert> advertListInfo;

    public AdvResponse() {

    }

    public void readFromParcel(Parcel in) {
        this.advertListInfo = new ArrayList<Advert>();
        // Each element is read with the Advert class loader so its class can be found when
        // unparcelling; a null list written earlier comes back as an empty list, not null.
        in.readList(this.advertListInfo, Advert.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.advertListInfo);
    }

    protected AdvResponse(Parcel in) {
        this.advertListInfo = new ArrayList<Advert>();
        in.readList(this.advertListInfo, Advert.class.getClassLoader());
    }

    public static final Parcelable.Creator<AdvResponse> CREATOR = new Parcelable.Creator<AdvResponse>() {
        @Override
        public AdvResponse createFromParcel(Parcel source) {
            return new AdvResponse(source);
        }

        @Override
        public AdvResponse[] newArray(int size) {
            return new AdvResponse[size];
        }
    };

    public List<Advert> getAdvertListInfo() {
        return advertListInfo;
    }

    public void setAdvertListInfo(List<Advert> advertListInfo) {
        this.advertListInfo = advertListInfo;
    }
}
