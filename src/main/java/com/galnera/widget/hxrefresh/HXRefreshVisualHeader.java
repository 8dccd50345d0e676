/*
 * Pull-to-refresh header for SmartRefreshLayout made of a single themed TriangleLoadingView with
 * no status text. The pull fraction in onMoving sets the triangle's progress and opacity, and
 * onStartAnimator always starts its loading animation. onStateChanged clears the triangle at None
 * and stops and hides it at RefreshFinish. refreshLoadingColor re-applies the theme color at any
 * later point.
 */
package com.galnera.widget.hxrefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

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

public class HXRefreshVisualHeader extends FrameLayout implements RefreshHeader {
    private TriangleLoadingView loadingView;

    public HXRefreshVisualHeader(@NonNull Context context) {
        this(context, null);
    }

    public HXRefreshVisualHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HXRefreshVisualHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HXRefreshVisualHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The triangle color is read once here from the theme. setPrimaryColors ignores the colors the
     * layout passes, so refreshLoadingColor is the way to apply it again.
     */
    private void initView() {
        View view = View.inflate(getContext(), R.layout.layout_header_visual, null);
        loadingView = (TriangleLoadingView) view.findViewById(R.id.loading_view);
        loadingView.setPaintColor(ThemeUtils.getColor(getContext(), R.color.dn_loading_triangle));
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
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // While the loading view reports status 1, the drag leaves progress and alpha untouched.
        if (loadingView.getStatus() == 1) return;
        // Only the part of the pull above 0.5 drives the progress and the alpha
        int progress = (int) ((percent > 1 ? 1 : 2 * (percent - 0.5F)) * 100);
        // Example: percent 0.625 gives factor 0.25, so progress 25 and alpha 63. Percent 1.5 is
        // capped to 100 and 255. Percent 0.2 gives -60, which resets both to 0.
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
        // No flag gates this call, so each start of the layout's refresh animation begins the
        // loading animation.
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
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
                // At None the triangle is emptied and made visible. At RefreshFinish its animation
                // is stopped and it is hidden, so it reappears only after the layout returns to
                // None.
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

        // No extra delay is requested before the layout closes the header.
        return 0;
    }


    public TriangleLoadingView getLoadingView() {
        return loadingView;
    }

    public void refreshLoadingColor() {
        // Repeats the themed color lookup done in initView, after a guard on the view and its
        // context.
        if (loadingView == null || getContext() == null) {
            return;
        }
        loadingView.setPaintColor(ThemeUtils.getColor(getContext(), R.color.dn_loading_triangle));
    }

}
