package com.galnera.module.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.player.VideoInfo;

import java.io.File;

/**
 * A picture or a video of a product or a review, as the picture browser shows it: item type 2 is a
 * video, 1 a picture.
 */
public class ProductResourceData extends BaseModel implements MultiItemEntity {
    /**
     * The public fields map to the response. The private fields below are set only through their
     * setters.
     */
    public String pic_path;
    public String download_pic_path;
    public int width;
    public int height;
    public VideoInfo video;
    /**
     * Index of the tab the resource is listed under; set locally, not read from the response.
     */
    public int tabPosition;

    private String originalUrl;
    private String thumbnailUrl;
    private String downloadPicPath;
    /**
     * These fields are transient, so a serialized copy comes back with them null.
     */
    private transient File file;
    private transient Object scanResult;

    @Override
    public int getItemType() {
        // Any non-null video makes this item type 2, even when pic_path is set. Only an item with
        // no video is type 1.
        return video != null ? 2 : 1;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * This getter reads the private field, not download_pic_path above.
     */
    public String getDownloadPicPath() {
        return downloadPicPath;
    }

    public void setDownloadPicPath(String downloadPicPath) {
        this.downloadPicPath = downloadPicPath;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    /**
     * The QR code found in the picture, or null when none was looked for or found.
     */
    public Object getScanResult() {
        return scanResult;
    }

    public void setScanResult(Object scanResult) {
        this.scanResult = scanResult;
    }
}
