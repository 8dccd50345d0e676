/*
 * Drives a triangle loading view in a pull-to-refresh header. As the user drags past half the
 * trigger distance, the triangle grows and fades in with the pull. onStartAnimator switches the
 * view to its loading animation. RefreshFinish stops and hides it, and the None state resets it to
 * zero progress and shows it again, so the next pull starts empty. The public helpers reapply the
 * theme colour, change the height of the header_layout view, and adjust the loading view's
 * margins.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.galnera.R;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.triangleloading.TriangleLoadingView;

public class HXRefreshHeader extends FrameLayout implements RefreshHeader {

    private TriangleLoadingView loadingView;

    public HXRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public HXRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HXRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HXRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        View rootView = inflate(getContext(), R.layout.layout_header_loading, null);
        loadingView = (TriangleLoadingView) rootView.findViewById(R.id.loading_view);
        // Applies the themed colour at creation. updatePaintColor repeats this step when the theme
        // changes.
        loadingView.setPaintColor(ThemeUtils.getColor(getContext(), R.color.dn_loading_triangle));
        addView(rootView);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetY) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only None and RefreshFinish are handled. Every other state leaves the view as onMoving
        // and onStartAnimator set it.
        switch (newState) {
            case None: {
                loadingView.showProgress(0);
                loadingView.setVisibility(VISIBLE);
            }
            break;
            case RefreshFinish: {
                // The view stays hidden between finish and the return to None, where it is reset
                // and shown again.
                loadingView.stopAnimation();
                loadingView.setVisibility(GONE);
            }
            break;
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        loadingView.showLoading();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    public void updatePaintColor() {
        if (loadingView != null && getContext() != null) {
            loadingView.setPaintColor(ThemeUtils.getColor(getContext(), R.color.dn_loading_triangle));
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        int status = loadingView.getStatus();
        // While the view reports status 1, drag updates leave it untouched.
        if (status == 1) {
            return;
        }

        // This uses the same mapping as the progress: a percent of 0.75 gives scale 50 and an
        // alpha of 127. A percent below 0.5 falls to the else branch, which clears both the
        // progress and the alpha.
        float progress = percent > 1 ? 1 : (percent - 0.5f) * 2;
        int scale = (int) (progress * 100);
        if (scale >= 0 && scale <= 100) {
            loadingView.showProgress(scale);
            loadingView.setPaintAlpha((int) ((percent > 1 ? 1 : (percent - 0.5f) * 2) * 255));
        } else {
            loadingView.showProgress(0);
            loadingView.setPaintAlpha(0);
        }
        // The view is redrawn explicitly so that the new progress and alpha show during the drag.
        loadingView.invalidate();
    }

    /**
     * 动态改变header layout的layout height
     */
    public void setHeaderLayoutHeight(int height) {
        View headerLayout = findViewById(R.id.header_layout);
        if(headerLayout != null) {
            // An unqualified LayoutParams here resolves to FrameLayout.LayoutParams, so
            // header_layout must sit in a FrameLayout. Otherwise the cast throws.
            LayoutParams params = (LayoutParams) headerLayout.getLayoutParams();
            params.height = height;
            headerLayout.setLayoutParams(params);
        }
    }

    public TriangleLoadingView getLoadingView() {
        return loadingView;
    }


    /**
     * 设置loadingView的Margin
     * 传递 -1，则不设置
     */
    public void setLoadingMargins(int topMargin, int bottomMargin) {
        View loadingView = getLoadingView();
        if (loadingView == null) {
            return;
        }
        // The cast requires the loading view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loadingView.getLayoutParams();
        // Any negative value, such as -1, leaves that margin unchanged, while 0 clears it.
        if (topMargin >= 0) {
            params.topMargin = topMargin;
        }
        if (bottomMargin >= 0) {
            params.bottomMargin = bottomMargin;
        }
        loadingView.setLayoutParams(params);
    }
}
