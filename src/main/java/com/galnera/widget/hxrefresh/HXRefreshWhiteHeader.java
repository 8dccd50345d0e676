/*
 * Pull-to-refresh header for SmartRefreshLayout holding a TriangleLoadingView whose paint color is
 * never set here, so it keeps whatever the layout or view defines. onMoving maps the pull fraction
 * to progress and opacity, and onStartAnimator starts the loading animation. onStateChanged resets
 * the triangle at None and stops and hides it at RefreshFinish. The public setters after
 * getLoadingView resize header_layout, change its background and move the triangle, each finding
 * its view in the inflated hierarchy at call time.
 */
package com.galnera.widget.hxrefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.galnera.R;
import com.galnera.widget.triangleloading.TriangleLoadingView;

/**
 * 白底的安卓下拉刷新头部
 */
public class HXRefreshWhiteHeader extends FrameLayout implements RefreshHeader {
    private TriangleLoadingView loadingView;

    public HXRefreshWhiteHeader(@NonNull Context context) {
        this(context, null);
    }

    public HXRefreshWhiteHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HXRefreshWhiteHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HXRefreshWhiteHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Inflated with a null root and then added, so the root's own layout attributes give way
        // to FrameLayout defaults while its children keep theirs.
        View view = View.inflate(getContext(), R.layout.layout_header_loading_white, null);
        loadingView = (TriangleLoadingView) view.findViewById(R.id.loading_view);
        addView(view);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Drag updates are ignored while the loading view reports status 1.
        if (loadingView.getStatus() == 1) return;
        // Only the part of the pull above 0.5 drives the progress and the alpha
        int progress = (int) ((percent > 1 ? 1 : 2 * (percent - 0.5F)) * 100);
        // Example: percent 0.875 gives factor 0.75, so progress 75 and alpha 191. Percent 0.4
        // gives a negative progress, and both values are reset to 0.
        if (progress < 0 || progress > 100) {
            loadingView.showProgress(0);
            loadingView.setPaintAlpha(0);
        } else {
            loadingView.showProgress(progress);
            int alpha = (int) ((percent > 1 ? 1 : 2 * (percent - 0.5F)) * 255);
            loadingView.setPaintAlpha(alpha);
        }
        loadingView.invalidate();
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        loadingView.showLoading();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The triangle is hidden at RefreshFinish and only made visible again at None, with its
        // progress cleared to 0 at that point.
        switch (newState) {
            case None:
                loadingView.showProgress(0);
                loadingView.setVisibility(VISIBLE);
                break;
            case RefreshFinish:
                loadingView.stopAnimation();
                loadingView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {

        return 0;
    }

    public TriangleLoadingView getLoadingView() {
        return loadingView;
    }


    /**
     * Height is in pixels or a LayoutParams constant such as MATCH_PARENT. The cast requires
     * header_layout's parent to be a FrameLayout, and a layout without that id makes the call do
     * nothing.
     */
    public void setHeaderLayoutHeight(int headerLayoutHeight) {
        View headerLayout = findViewById(R.id.header_layout);
        if (headerLayout != null) {
            FrameLayout.LayoutParams lp = (LayoutParams) headerLayout.getLayoutParams();
            lp.height = headerLayoutHeight;
            headerLayout.setLayoutParams(lp);
        }
    }

    /**
     * Sets the given drawable resource as header_layout's background; without that view the call
     * does nothing.
     */
    public void setHeaderLayoutBg(@DrawableRes int layoutBg) {
        View headerLayout = findViewById(R.id.header_layout);
        if (headerLayout != null) {
            headerLayout.setBackgroundResource(layoutBg);
        }
    }

    /**
     * Margins are in pixels, and a negative value leaves that side unchanged, so
     * setLoadingMargins(20, -1) moves only the top. The cast requires the triangle's parent to be
     * a RelativeLayout.
     */
    public void setLoadingMargins(int topMarging, int bottomMarging) {
        View loadingView = getLoadingView();
        if (loadingView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loadingView.getLayoutParams();
            if (topMarging >= 0) {
                layoutParams.topMargin = topMarging;
            }
            if (bottomMarging >= 0) {
                layoutParams.bottomMargin = bottomMarging;
            }
            // Reassigning the params requests a new layout so the margins take effect.
            loadingView.setLayoutParams(layoutParams);
        }
    }

}
