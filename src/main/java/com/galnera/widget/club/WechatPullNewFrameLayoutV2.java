package com.galnera.widget.club;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.widget.base.BaseFrameLayout;

/**
 * Root of the club tab, the pull-down container of the club screens.
 */
public class WechatPullNewFrameLayoutV2 extends BaseFrameLayout {

    /**
     * Only passes the constructors through; all behavior comes from BaseFrameLayout, nothing is
     * added here.
     */
    public WechatPullNewFrameLayoutV2(Context context) {
        super(context);
    }

    public WechatPullNewFrameLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WechatPullNewFrameLayoutV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
