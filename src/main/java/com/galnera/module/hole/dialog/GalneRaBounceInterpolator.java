/*
 * Overshoot easing curve that passes the end value and settles back, computed with its own fixed
 * tension of 2 instead of the parent's.
 */
package com.galnera.module.hole.dialog;

import android.view.animation.OvershootInterpolator;

import com.blankj.utilcode.util.LogUtils;

public class GalneRaBounceInterpolator extends OvershootInterpolator {

    private final float mTension;

    public GalneRaBounceInterpolator() {
        super();
        mTension = 2f;
    }

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        LogUtils.i("xiuashdu", "t=" + t + ",asdas===" + t * t * ((mTension + 1) * t + mTension) + 1.0f);
        // With t shifted by -1, input 0 gives (-1)·(-3+2)+1 = 0 and input 1 gives 0+1 = 1, so the
        // curve starts at 0 and ends at 1.
        return t * t * ((mTension + 1.0f) * t + mTension) + 1.0f;
    }
}
