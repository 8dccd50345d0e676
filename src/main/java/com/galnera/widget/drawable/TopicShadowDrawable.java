/*
 * Paints a view background as a rounded rectangle filled with a diagonal blue gradient over a
 * blurred blue drop shadow. The constructor is private, so setShadowDrawable is the only way in.
 * It builds the drawable, switches the view to a software layer so the paint's shadow layer is
 * rendered, and installs it as the background. setBounds must run before draw, because draw uses
 * the inset rectangle it computes.
 */
package com.galnera.widget.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.galnera.R;
import com.galnera.utils.Utils;

public class TopicShadowDrawable extends Drawable {

    private final Context mContext;
    private final Paint mShadowPaint;
    private final Paint mBgPaint;
    private final int mOffsetX;
    private RectF mRect;
    private final int mShapeRadius;
    private final int mOffsetY;
    private final int mShadowRadius;

    private TopicShadowDrawable(View view) {
        mContext = view.getContext();
        mShapeRadius = Utils.dip2px(6);
        mShadowRadius = Utils.dip2px(10);
        mOffsetX = 0;
        mOffsetY = Utils.dip2px(5);
        mShadowPaint = new Paint();
        mShadowPaint.setAntiAlias(true);
        mShadowPaint.setShadowLayer(mShadowRadius, mOffsetX, mOffsetY, ContextCompat.getColor(mContext, R.color.blue_570063FF));

        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
    }


    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Insets by the shadow radius to leave room for the blur, and shifts up by the offset so
        // the shadow below stays inside the bounds. If dip2px gives 30 and 15, bounds 0,0,300,200
        // yield rect 30,15,270,155.
        mRect = new RectF(
                left + mShadowRadius - mOffsetX,
                top + mShadowRadius - mOffsetY,
                right - mShadowRadius - mOffsetX,
                bottom - mShadowRadius - mOffsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        // Rebuilt on every draw, running from the origin to the rectangle's bottom-right corner.
        mBgPaint.setShader(new LinearGradient(0, 0, mRect.right, mRect.bottom,
                ContextCompat.getColor(mContext, R.color.blue_87ADEA), ContextCompat.getColor(mContext, R.color.blue_1E63D1), Shader.TileMode.CLAMP));

        // The shadow paint casts the blur. The gradient fill drawn next covers the shape itself,
        // so only the shadow shows around it.
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
    }

    @Override
    public void setAlpha(int i) {
        // Alpha and color filter reach only the shadow paint, not the gradient fill.
        mShadowPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mShadowPaint.setColorFilter(colorFilter);
    }

    public static void setShadowDrawable(View view) {
        TopicShadowDrawable shadowDrawable = new TopicShadowDrawable(view);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
