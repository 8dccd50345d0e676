/*
 * A Glide bitmap transformation: every instance crops through TransformationUtils.circleCrop and
 * reports the same identity, so Glide treats them all as one transformation for memory and disk
 * caching.
 */
package com.galnera.lib.base.imageloader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops a bitmap to the largest centred circle that fits the requested size.
 */
public class CircleTransform extends BitmapTransformation {

    private static final String ID = "com.galnera.lib.base.imageloader.CircleTransform";
    /**
     * CHARSET is Glide's UTF-8, so the key bytes stay the same across runs.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any CircleTransform equals any other, and hashCode, taken from the shared ID, matches
        // that.
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
