// Stands in for SmartRefreshLayout 1.1.x ClassicsFooter: a footer with one line of text that
// follows the load-more states (pull up, release, loading, done, no more data).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A FrameLayout whose only content is one centered 14sp TextView, and that text is all the footer
 * ever changes. Once setNoMoreData(true) is called, onStateChanged leaves the text alone and
 * onFinish keeps "No more data" until setNoMoreData(false) puts the pull prompt back.
 */
public class ClassicsFooter extends FrameLayout implements RefreshFooter {

    private final TextView titleView;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a text line is built here, and attrs goes only to FrameLayout; the library's
        // ClassicsFooter also has arrow and progress images and reads its own layout attributes.
        titleView = new TextView(context);
        titleView.setTextSize(14);
        titleView.setText("Pull up to load more");
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 1) {
            titleView.setTextColor(colors[1]);
        }
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (!noMoreData) {
            titleView.setText(success ? "Loaded" : "Load failed");
        }
        return 300;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                titleView.setText("Pull up to load more");
                break;
            case ReleaseToLoad:
                titleView.setText("Release to load more");
                break;
            case LoadReleased:
            case Loading:
                titleView.setText("Loading...");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        titleView.setText(noMoreData ? "No more data" : "Pull up to load more");
        return true;
    }
}
