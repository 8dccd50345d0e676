/*
 * Abstract Parcelable media item that holds a local path, a remote url and a duration string;
 * subclasses report their kind through getType. The fields go into and come out of a Parcel in the
 * fixed order path, url, duration, and getDuration turns the stored string into a non-negative
 * number.
 */
package com.galnera.module.moment.info;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseMedia implements Parcelable {
    protected String path;
    protected String url;
    protected String duration;

    public BaseMedia() {

    }

    /**
     * Reads must follow the same order as writeToParcel, or values land in the wrong fields.
     */
    protected BaseMedia(Parcel in) {
        path = in.readString();
        url = in.readString();
        this.duration = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(url);
        dest.writeString(duration);
    }

    public BaseMedia(String url, String path) {
        this.url = url;
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract MediaType getType();

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns 0 for a null or non-numeric string and for zero or negative values: "1500" gives
     * 1500, while "-3" and "abc" give 0.
     */
    public long getDuration() {
        long time = 0;
        try {
            long l = Long.valueOf(duration);
            if (l > 0) {
                time = l;
            }
        } catch (NumberFormatException e) {

        }
        return time;
    }

    protected enum MediaType {
        IMAGE,
        VIDEO
    }
}
