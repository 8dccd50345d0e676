/*
 * Shrinks a bitmap and blurs the smaller copy with the RenderScript blur intrinsic. Callers chain
 * scale(), radius() and bitmap(), then call blur(). The returned bitmap stays at the reduced size
 * and is not scaled back up, so with the default factor of 0.125 a 1080*1920 source comes back as
 * 135*240.
 */
package com.galnera.utils;

import android.content.Context;
import android.graphics.Bitmap;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmap {
    private static final String TAG = "BlurBitmap";
    /**
     * Holds the application context rather than the caller's context, so a long-lived instance
     * does not keep an Activity reachable.
     */
    private Context mContext;
    private Bitmap mBitmap;
    private static final float SCALE = 0.125f;
    private float mScale = SCALE;
    private float mRadius = 10;

    public BlurBitmap(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Takes a divisor rather than a factor: scale(4) gives 0.25, which shrinks 1080*1920 to
     * 270*480 before blurring.
     */
    public BlurBitmap scale(int scale) {
        mScale = 1.0f / scale;
        return this;
    }

    public BlurBitmap radius(int radius) {
        mRadius = radius;
        return this;
    }

    public BlurBitmap bitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        return this;
    }

    public Bitmap blur() {
        if (mBitmap == null) {
            return null;
        }

        // The radius is kept between 0 and 25, the range the blur intrinsic works with.
        if (mRadius < 0)
            mRadius = 0;
        if (mRadius > 25)
            mRadius = 25;
        Bitmap res = null;
        // Any exception from rsBlur is swallowed, and blur() then returns null.
        try {
            res = rsBlur(mContext, mBitmap, mRadius, mScale);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    private static Bitmap rsBlur(Context context, Bitmap source, float radius, float scale) {
        int width = source.getWidth();
        int height = source.getHeight();

        LogUtil.i(TAG, "origin size:" + width + "*" + height);

        // The filter flag is false because the image is blurred afterwards anyway.
        Bitmap inputBmp = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
                Math.round(source.getHeight() * scale), false);

        RenderScript rs = RenderScript.create(context);

        LogUtil.i(TAG, "scale size:" + inputBmp.getWidth() + "*" + inputBmp.getHeight());

        // Allocate memory for Renderscript to work with
        Allocation input = Allocation.createFromBitmap(rs, inputBmp);

        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur scriptIntrinsicBlur;

        // Load up an instance of the specific script that we want to use.
        scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));


        // Set the input and the blur radius
        scriptIntrinsicBlur.setInput(input);
        scriptIntrinsicBlur.setRadius(radius);
        // Start the ScriptIntrinisicBlur
        scriptIntrinsicBlur.forEach(output);

        // Copy the output to the blurred bitmap
        output.copyTo(inputBmp);

        // Destroys the RenderScript context only after copyTo, because the allocations belong to
        // it.
        rs.destroy();

        return inputBmp;
    }
}
