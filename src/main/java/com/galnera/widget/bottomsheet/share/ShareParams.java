/*
 * Serializable carrier of share data: text, title, several URLs, images, a QR code string, file
 * paths for a screenshot and a generated image, a pass-through origin value and analytics fields.
 * It has no logic of its own. Some fields are public and written directly. The rest are private
 * behind plain getters and setters.
 */
package com.galnera.widget.bottomsheet.share;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 分享所需要的的参数
 */
public class ShareParams implements Serializable {
    public String shareContent;
    public String shareTitle;
    public String shareImageUrl;
    public String shareUrl;
    public String sharePicUrl;
    @Deprecated
    /**
     * use {@link #setScreenshotBitmap(Bitmap)}
     * */
    public Bitmap sharePicBitmap;
    /**
     * Read and written through getQRCode and setQRCode.
     */
    private String qrCode;
    /**
     * 不处理，只传递
     *
     * */
    public int shareFrom;

    /**
     * 截图的文件路径
     */
    private String screenshotFilePath;

    /**
     * 生成的图片的文件路径
     */
    private String generateImageFilePath;

    /**
     * Replaces the deprecated public sharePicBitmap field.
     */
    private Bitmap screenshotBitmap;

    /**
     * Event id and type kept for Umeng analytics reporting, only stored and returned here.
     */
    private String umengEventId;
    private int umengType;

    public String getScreenshotFilePath() {
        return screenshotFilePath;
    }

    public void setScreenshotFilePath(String screenshotFilePath) {
        this.screenshotFilePath = screenshotFilePath;
    }

    public String getGenerateImageFilePath() {
        return generateImageFilePath;
    }

    public void setGenerateImageFilePath(String generateImageFilePath) {
        this.generateImageFilePath = generateImageFilePath;
    }

    public Bitmap getScreenshotBitmap() {
        return screenshotBitmap;
    }

    public void setScreenshotBitmap(Bitmap screenshotBitmap) {
        this.screenshotBitmap = screenshotBitmap;
    }

    public String getQRCode() {
        return qrCode;
    }

    public void setQRCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setUmengEventId(String umengEventId) {
        this.umengEventId = umengEventId;
    }

    public String getUmengEventId() {
        return umengEventId;
    }

    public int getUmengType() {
        return umengType;
    }

    public void setUmengType(int umengType) {
        this.umengType = umengType;
    }

}
