/*
 * Pairs an ad's data with the path of its local video file, both filled through setters, and also
 * exposes a fixed test video path.
 */
package com.galnera.module.ad.bean;

import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.ExternalFilePath;
public class StartAdVideoEntity extends BaseModel {

    /**
     * Computed once, when the class loads, from ExternalFilePath.ROOT_PATH.
     */
    public static final String PATH_TEST = ExternalFilePath.ROOT_PATH + "/test_ad.mp4";

    public ADData adData;
    public String videoFilePath;

    public String getTestVideoPath() {
        return PATH_TEST;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setData(ADData data) {
        adData = data;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

}
