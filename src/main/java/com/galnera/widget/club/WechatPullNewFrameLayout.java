package com.galnera.widget.club;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.widget.base.BaseFrameLayout;

/**
 * Root of the club detail page, the pull-down container of the club screens.
 */
public class WechatPullNewFrameLayout extends BaseFrameLayout {

    /**
     * Only passes the constructors through; all behavior comes from BaseFrameLayout, nothing is
     * added here.
     */
    public WechatPullNewFrameLayout(Context context) {
        super(context);
    }

    public WechatPullNewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WechatPullNewFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
