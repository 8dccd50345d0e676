// Stand-in for Umeng share (com.umeng.socialize), which is not served: an image to share, from a URL, a
// resource, a file, a bitmap or encoded bytes.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {

    /** How an image is made small enough for a platform. */
    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    /**
     * This stub never compresses, so the format is only kept, unlike Umeng, which uses it to make
     * an image small enough for a platform.
     */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final Object source;

    public UMImage(Context context, String imageUrl) {
        super(imageUrl);
        this.source = imageUrl;
    }

    public UMImage(Context context, int resId) {
        super(null);
        this.source = resId;
    }

    public UMImage(Context context, File file) {
        super(null);
        this.source = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.source = bitmap;
    }

    public UMImage(Context context, byte[] data) {
        super(null);
        this.source = data;
    }
}
