package com.galnera.module.picture;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.scan.ScanResult;

import java.io.File;

/**
 * One picture of the full-screen viewer: the original and its thumbnail (urls or local paths) with
 * their sizes when known, a caption, the downloaded file once loaded, and the QR code found in it.
 */
public class Picture extends BaseModel {

    /** Whether the viewer hides the caption and buttons over this picture. */
    public boolean isClearScreen;
    /** The caption shown under the picture. */
    public String desc;

    private String id;
    private String originalUrl;
    private String thumbnailUrl;
    /**
     * Sizes stay 0 when unknown; every constructor that takes no sizes leaves them at 0.
     */
    private int originalWidth;
    private int originalHeight;
    private int thumbnailWidth;
    private int thumbnailHeight;
    /**
     * Being transient, the file is left out when the picture is serialized, so a restored picture
     * has no file until it is loaded again.
     */
    private transient File file;
    private ScanResult scanResult;

    public Picture() {
    }

    /**
     * Only the original is set; the thumbnail url stays null and all sizes stay 0.
     */
    public Picture(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public Picture(String originalUrl, String thumbnailUrl) {
        this.originalUrl = originalUrl;
        this.thumbnailUrl = thumbnailUrl;
    }

    public Picture(String originalUrl, int originalWidth, int originalHeight) {
        this.originalUrl = originalUrl;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
    }

    public Picture(String originalUrl, String thumbnailUrl, int originalWidth, int originalHeight,
                   int thumbnailWidth, int thumbnailHeight) {
        // Both urls are set first, then the four sizes.
        this(originalUrl, thumbnailUrl);
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.thumbnailWidth = thumbnailWidth;
        this.thumbnailHeight = thumbnailHeight;
    }

    /** Plain pictures are of type 0; lists that mix kinds give their own types. */
    public int getItemType() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getOriginalWidth() {
        return originalWidth;
    }

    public void setOriginalWidth(int originalWidth) {
        this.originalWidth = originalWidth;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    /**
     * The thumbnail sizes have no setters; only the six-argument constructor fills them.
     */
    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }
}
