/*
 * The video kind of BaseMedia. Instances come only from Builder or from a Parcel, and both paths
 * hand straight to BaseMedia's constructors. getType reports VIDEO for every instance.
 */
package com.galnera.module.moment.info;

import android.os.Parcel;

/**
 * A video of a moment: its address on the server and its local file, built with {@link Builder}.
 */
public class VideoMedia extends BaseMedia {

    /**
     * Parcelable requires a static field named CREATOR, which rebuilds instances from a Parcel and
     * makes typed arrays of them.
     */
    public static final Creator<VideoMedia> CREATOR = new Creator<VideoMedia>() {
        @Override
        public VideoMedia createFromParcel(Parcel source) {
            return new VideoMedia(source);
        }

        @Override
        public VideoMedia[] newArray(int size) {
            return new VideoMedia[size];
        }
    };

    private VideoMedia(String url, String path) {
        super(url, path);
    }

    private VideoMedia(Parcel in) {
        super(in);
    }

    @Override
    public MediaType getType() {
        return MediaType.VIDEO;
    }

    public static class Builder {
        private final String url;
        private final String path;

        /**
         * Both values are stored as given, without any null check.
         */
        public Builder(String url, String path) {
            this.url = url;
            this.path = path;
        }

        public VideoMedia build() {
            return new VideoMedia(url, path);
        }
    }
}
