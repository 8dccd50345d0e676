/*
 * Parcelable model pairing a group id with the tab label to display, so it can be passed in
 * Bundles or Intents. writeToParcel writes groupId and then tabString, and the Parcel constructor
 * reads them back in that same order. CREATOR rebuilds instances through that constructor.
 */
package com.galnera.module.extrav3.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnera.component.net.model.BaseModel;

public class DiscussTab extends BaseModel implements Parcelable {

    public String groupId;
    public String tabString; //需要展示的 tab

    public DiscussTab(String groupId, String tabString) {
        this.groupId = groupId;
        this.tabString = tabString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeString(this.tabString);
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; changing the order on only one
     * side would put the tab label into groupId.
     */
    protected DiscussTab(Parcel in) {
        this.groupId = in.readString();
        this.tabString = in.readString();
    }

    public static final Parcelable.Creator<DiscussTab> CREATOR = new Parcelable.Creator<DiscussTab>() {
        @Override
        public DiscussTab createFromParcel(Parcel source) {
            return new DiscussTab(source);
        }

        @Override
        public DiscussTab[] newArray(int size) {
            return new DiscussTab[size];
        }
    };
}
