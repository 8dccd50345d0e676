/*
 * A SmartRefreshLayout footer made of one line of text inflated from the header layout. It starts
 * with the pull-for-next text, and onStateChanged swaps between the pull text and the release text
 * as the layout moves between PullUpToLoad and ReleaseToLoad. The other RefreshFooter callbacks
 * are empty or return fixed values, so only these state changes alter what it shows.
 */
package com.galnera.module.choicev2.corporate.dynamic.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Footer of the dynamic detail page: a line of text telling that the page, pulled up, turns to the next dynamic, and
 * that letting go does it.
 */
public class DynamicRefreshFooter extends FrameLayout implements RefreshFooter {

    private final TextView mTextView;

    public DynamicRefreshFooter(Context context) {
        super(context);
        // Inflated straight into this FrameLayout with attach set to true, so findViewById below
        // finds the text view among its own children.
        LayoutInflater.from(context).inflate(R.layout.layout_dynamic_refresh_header, this, true);
        mTextView = findViewById(R.id.tv_refresh_header);
        mTextView.setText(R.string.dynamic_pull_for_next);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the footer along with the content as it is dragged, instead of
        // stretching it or fixing it in place.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks for no extra delay after loading finishes before the footer closes.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Other states, such as Loading, leave the last text in place.
        if (newState == RefreshState.ReleaseToLoad) {
            mTextView.setText(R.string.dynamic_release_for_next);
        } else if (newState == RefreshState.PullUpToLoad) {
            mTextView.setText(R.string.dynamic_pull_for_next);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The last dynamic simply has no footer (load-more is off there), so no such state is shown.
        return false;
    }
}
