package com.galnera.widget.club;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.widget.base.BaseAppBarLayout;

/**
 * App bar of the club talk page that sits in the pull-down container of the club screens.
 */
public class WechatPullAppBarLayout extends BaseAppBarLayout {

    /**
     * Only passes the constructors through; all behavior comes from BaseAppBarLayout, nothing is
     * added here.
     */
    public WechatPullAppBarLayout(Context context) {
        super(context);
    }

    public WechatPullAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WechatPullAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
