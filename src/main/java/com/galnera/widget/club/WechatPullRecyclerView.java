package com.galnera.widget.club;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.widget.base.BaseRecyclerView;

/**
 * List of a club page that sits in the pull-down container of the club screens.
 */
public class WechatPullRecyclerView extends BaseRecyclerView {

    /**
     * Only passes the constructors through; all behavior comes from BaseRecyclerView, nothing is
     * added here.
     */
    public WechatPullRecyclerView(Context context) {
        super(context);
    }

    public WechatPullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WechatPullRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
