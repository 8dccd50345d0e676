package com.galnera.module.audiovisual;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull layout of the video page's text panel: pulling it down far enough and letting go does not
 * refresh anything but tells the page (which then folds the panel away), as long as the page has
 * switched that notice on.
 */
public class VisualSpecialRefreshLayout extends HXRefreshLayout {

    public interface PullDownCallBackListener {
        void onPullDown();
    }

    private boolean enablePullDownCallBack;
    private PullDownCallBackListener pullDownCallBackListener;

    public VisualSpecialRefreshLayout(Context context) {
        this(context, null);
    }

    public VisualSpecialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Setting another refresh listener later would replace this one.
        setOnRefreshListener(this::onPulled);
    }

    public void setEnablePullDownCallBack(boolean enable) {
        this.enablePullDownCallBack = enable;
    }

    public void setPullDownCallBackListener(PullDownCallBackListener listener) {
        this.pullDownCallBackListener = listener;
    }

    private void onPulled(RefreshLayout refreshLayout) {
        if (enablePullDownCallBack && pullDownCallBackListener != null) {
            // Only the other branch calls finishRefresh.
            pullDownCallBackListener.onPullDown();
        } else {
            // With no notice wanted, the header closes straight away instead of staying in the
            // refreshing state.
            finishRefresh();
        }
    }
}
