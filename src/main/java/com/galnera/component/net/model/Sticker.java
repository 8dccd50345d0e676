package com.galnera.component.net.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.common.CDNImageArguments;

/**
 * A sticker or picture attached to a comment: its id, image path and size.
 */
public class Sticker extends BaseModel {

    @SerializedName("sticker_id")
    private String stickerId;
    private String path;
    private int width;
    private int height;

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The image path scaled by the CDN to the given size in pixels; a local file path is returned
     * as it is.
     */
    public String getImagePath(int width, int height) {
        // Only remote paths go through the CDN; "http" also matches "https". Null and local file
        // paths come back unchanged.
        if (path == null || !path.startsWith("http")) {
            return path;
        }
        // The size is the one requested for display, not the stored width and height fields.
        return CDNImageArguments.getUrlBySpec(path, width, height);
    }
}
