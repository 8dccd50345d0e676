package com.galnera.component.net.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A splash ad material downloaded to a local file (table SPLASH_IMAGE): its
 * URL, the file it was saved to and the ad style.
 */
@Entity
public class SplashImage {

    /**
     * The material's URL is the primary key, so there is one row per URL, whichever ad style or
     * file it was stored with last.
     */
    @Id
    private String url;
    private String absoluteFilePath;
    private String adStyle;

    public SplashImage(String url, String absoluteFilePath, String adStyle) {
        this.url = url;
        this.absoluteFilePath = absoluteFilePath;
        this.adStyle = adStyle;
    }

    public SplashImage() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAbsoluteFilePath() {
        return absoluteFilePath;
    }

    public void setAbsoluteFilePath(String absoluteFilePath) {
        this.absoluteFilePath = absoluteFilePath;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }
}
