/*
 * Wraps one advertisement's ADData for a video feed cell, together with the player state kept
 * beside it: the try and continue flags, toMax and the position reached. Each text getter returns
 * an empty string when the ad or its field is missing or empty, so a view can bind the result
 * without a null check. The cover image is the one exception and comes from ADUtils.getImageUrl.
 */
package com.galnera.module.news;

import android.text.TextUtils;

import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.net.model.BaseModel;

public class NewsAdVideoEntity extends BaseModel {

    public ADData adData;

    public boolean tryPlaying;

    public boolean continuePlay;

    public boolean toMax;

    public long currentPlayPosition;

    public NewsAdVideoEntity() {
    }

    public NewsAdVideoEntity(ADData adData, long currentPlayPosition) {
        this.adData = adData;
        this.currentPlayPosition = currentPlayPosition;
    }

    public NewsAdVideoEntity(ADData adData) {
        // Starts playback at position 0; both play flags keep their default of false.
        this(adData, 0);
    }

    public String getAdVideoTitle() {
        if (adData == null || TextUtils.isEmpty(adData.title)) {
            return "";
        }
        return adData.title;
    }

    public String getLabel() {
        if (adData == null || TextUtils.isEmpty(adData.label)) {
            return "";
        }
        return adData.label;
    }

    public String getTargetUrl() {
        if (adData == null || TextUtils.isEmpty(adData.clickUrl)) return "";
        return adData.clickUrl;
    }

    public String getVideoPath() {
        if (adData == null || TextUtils.isEmpty(adData.videoUrl)) return "";
        return adData.videoUrl;
    }

    /**
     * Replaces the ad and both play flags but keeps currentPlayPosition and toMax, so a position
     * stored earlier survives this call unless the caller resets it.
     */
    public void setData(ADData adData, boolean tryPlaying, boolean continuePlay) {
        this.adData = adData;
        this.tryPlaying = tryPlaying;
        this.continuePlay = continuePlay;
    }

    public String getCoverFile() {
        return ADUtils.getImageUrl(adData);
    }
}
