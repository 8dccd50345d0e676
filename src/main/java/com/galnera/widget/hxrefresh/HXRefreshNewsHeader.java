/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a TriangleLoadingView above a status
 * TextView. The layout drives it through RefreshHeader callbacks. onMoving turns the pull fraction
 * into the triangle's progress and opacity, and onStartAnimator starts the loading animation
 * unless holeExtend is set. onStateChanged swaps the status text and hides the triangle at
 * RefreshFinish until the next None state shows it again. Both views are looked up once in
 * initView, and every callback relies on a constructor having done that.
 */
package com.galnera.widget.hxrefresh;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.triangleloading.TriangleLoadingView;

@SuppressLint("RestrictedApi")
public class HXRefreshNewsHeader extends FrameLayout implements RefreshHeader {
    private TriangleLoadingView loadingView;
    private TextView statusText;
    /**
     * When true, onStartAnimator leaves the triangle in its drag-driven state instead of starting
     * the loading animation; only setHoleExtend changes it.
     */
    private boolean holeExtend;


    public HXRefreshNewsHeader(@NonNull Context context) {
        this(context, null);
    }


    public HXRefreshNewsHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HXRefreshNewsHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HXRefreshNewsHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Inflates with a null root and then adds the result, so the root element's own layout
     * attributes are dropped and FrameLayout defaults apply. The paint color comes from the themed
     * dn_loading_triangle color, because setPrimaryColors ignores the colors the layout passes.
     */
    private void initView() {
        View view = View.inflate(getContext(), R.layout.layout_header_news_loading, null);
        loadingView = (TriangleLoadingView) view.findViewById(R.id.loading_view);
        statusText = (TextView) view.findViewById(R.id.tv_refresh_status);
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
        // Translate makes the layout move this header along with the pulled content.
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
        // While the loading view reports status 1, drag updates are ignored and its progress and
        // alpha stay as they are.
        if (loadingView.getStatus() == 1) return;
        // Only the part of the pull above 0.5 drives the progress and the alpha
        int progress = (int) ((percent > 1 ? 1 : 2 * (percent - 0.5F)) * 100);
        // Worked values: percent 0.75 gives factor 0.5, so progress 50 and alpha 127. Percent 1.2
        // is capped to factor 1, giving 100 and 255. Percent 0.3 gives -40, which lands here and
        // clears both to 0.
        if (progress < 0 || progress > 100) {
            loadingView.showProgress(0);
            loadingView.setPaintAlpha(0);
        } else {
            loadingView.showProgress(progress);
            int alpha = (int) ((percent > 1 ? 1 : 2 * (percent - 0.5F)) * 255);
            loadingView.setPaintAlpha(alpha);
        }
        // Forces a redraw so the new progress and alpha appear during the drag.
        loadingView.invalidate();
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // With holeExtend set the triangle is not switched to loading; otherwise showLoading runs
        // once the layout begins its refresh animation.
        if (!holeExtend) {
            loadingView.showLoading();
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
                // Back at rest the triangle is emptied and made visible again, undoing the GONE
                // applied at RefreshFinish.
                loadingView.showProgress(0);
                loadingView.setVisibility(VISIBLE);
                break;
            case RefreshFinish:
                // The animation is stopped and the triangle hidden; it stays hidden until the
                // state returns to None.
                loadingView.stopAnimation();
                loadingView.setVisibility(GONE);
                break;
            case PullDownToRefresh:
                // Status text follows the three pull phases; every other state leaves the last
                // text in place.
                statusText.setText(App.getInstance().getString(R.string.pull_down_refresh));
                break;
            case ReleaseToRefresh:
                statusText.setText(App.getInstance().getString(R.string.pull_release_refresh));
                break;
            case Refreshing:
                statusText.setText(App.getInstance().getString(R.string.pull_is_refresh));
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {

        // Returning 0 asks the layout for no extra delay before it closes the header.
        return 0;
    }

    public void setHoleExtend(boolean holeExtend) {
        this.holeExtend = holeExtend;
    }
}
