/*
 * Fades the image with its position on screen. On each scroll change in its view tree, it divides
 * its own top edge on screen by the screen height and maps that fraction to an alpha. The listener
 * is only registered while the view is attached to a window.
 */
package com.galnera.widget.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ScreenUtils;

public class ParallaxAlphaImageView extends AppCompatImageView implements ViewTreeObserver.OnScrollChangedListener {

    public ParallaxAlphaImageView(Context context) {
        super(context);
    }

    public ParallaxAlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxAlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    @Override
    public void onScrollChanged() {
        int[] outposition = new int[2];
        getLocationOnScreen(outposition);
        // Below 0.2 the image is fully opaque and above 0.5 it is invisible. In between the alpha
        // falls linearly; for example, 0.35 gives (0.5 - 0.35) / 0.3 = 0.5.
        double percent = ((float) outposition[1]) / ScreenUtils.getScreenHeight();
        if (percent < 0.2) {
            setAlpha(1.0f);
        } else if (percent >= 0.2 && percent <= 0.5) {
            setAlpha((float) ((0.5 - percent) / 0.3));
        } else {
            setAlpha(0.0f);
        }
    }
}
