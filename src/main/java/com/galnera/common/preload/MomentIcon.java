/*
 * Holds a moment's before and after icon URLs, day and night, read from JSON keys, plus two flags
 * recording whether the day before and after images were preloaded.
 */
package com.galnera.common.preload;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class MomentIcon extends BaseModel {

    @SerializedName("after")
    public String afterUrl;
    @SerializedName("before")
    public String beforeUrl;
    @SerializedName("after_night")
    public String afterNightUrl;
    @SerializedName("before_night")
    public String beforeNightUrl;

    public boolean beforePreload;
    public boolean afterPreLoad;

    public MomentIcon(String afterUrl, String beforeUrl) {
        this.afterUrl = afterUrl;
        this.beforeUrl = beforeUrl;
    }

    /**
     * Matches all four URLs against this icon through TextUtils.equals, so two nulls count as
     * equal.
     */
    public boolean exists(String afterUrl, String beforeUrl, String afterNightUrl, String beforeNightUrl) {
        return TextUtils.equals(afterUrl, this.afterUrl) &&
                TextUtils.equals(beforeUrl, this.beforeUrl) &&
                TextUtils.equals(afterNightUrl, this.afterNightUrl) &&
                TextUtils.equals(beforeNightUrl, this.beforeNightUrl);
    }

    /**
     * True only once both day images are flagged; the night URLs play no part.
     */
    public boolean isPreload() {
        return afterPreLoad && beforePreload;
    }
}
