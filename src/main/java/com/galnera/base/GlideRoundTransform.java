/*
 * Glide transformation that center-crops the image to the target size, then redraws it as a
 * rounded rectangle through a bitmap shader. The corner radius is in pixels, worked out from dp
 * times the system density. Equality, hash code and disk-cache key all depend on the radius, so
 * transforms with different radii are cached apart.
 */
package com.galnera.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.bumptech.glide.load.resource.bitmap.FillSpace";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private float radius = 0f;

    public GlideRoundTransform(int dp) {
        super();
        // Example: 4 dp at density 3.0 gives a 12 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform(Context context) {
        // The context is not used; this always gives the 4 dp default.
        this(4);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // Reuses a pooled ARGB_8888 bitmap of the same size when the pool has one; otherwise a new
        // one is made.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader fills only what drawRoundRect covers, so the corners outside the rounded
        // rectangle are not painted from the source.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    public String getId() {
        // Example: a radius of 12.0 gives the class name followed by "12".
        return this.getClass().getName() + Math.round(radius);
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(-75522150, Util.hashCode(radius));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius float is written as 4 bytes after the ID bytes, so each radius yields its own
        // key.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
