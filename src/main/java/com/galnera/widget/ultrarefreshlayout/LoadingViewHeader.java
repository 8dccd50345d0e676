/*
 * Serves as the pull-to-refresh header: it wraps an inflated layout that holds a
 * TriangleLoadingView and turns each PtrFrameLayout UI callback into a state change on that view.
 * Each callback is then forwarded to an optional PtrUIHandler, and position changes also pass
 * their percent to an optional RefreshPositionListener. Reset and prepare change visibility at
 * once but post their state change, while completion stops the spin synchronously.
 */
package com.galnera.widget.ultrarefreshlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galnera.R;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.triangleloading.TriangleLoadingView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class LoadingViewHeader extends FrameLayout implements PtrUIHandler {

    private TriangleLoadingView loadingView;
    private PtrUIHandler uiHandler;
    private RefreshPositionListener positionListener;

    public LoadingViewHeader(Context context) {
        this(context, null);
    }

    public LoadingViewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingViewHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingViewHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Inflated without a parent, so layout_ attributes on the root are ignored and addView
        // gives it default params.
        View view = View.inflate(getContext(), R.layout.layout_header_loading, null);
        loadingView = view.findViewById(R.id.loading_view);
        loadingView.setPaintColor(ThemeUtils.getColor(getContext(), R.color.dn_loading_triangle));
        addView(view);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // The finished state is queued, while hiding happens at once.
        loadingView.postFinished();
        loadingView.setVisibility(GONE);
        if (uiHandler != null) uiHandler.onUIReset(frame);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        loadingView.setVisibility(VISIBLE);
        loadingView.postProgress(0);
        if (uiHandler != null) uiHandler.onUIRefreshPrepare(frame);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        loadingView.postLoading();
        if (uiHandler != null) uiHandler.onUIRefreshBegin(frame);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        loadingView.setVisibility(VISIBLE);
        // Synchronous, unlike the posted calls, so the status is back to progress before the next
        // position change arrives.
        loadingView.stopAnimation();
        if (uiHandler != null) uiHandler.onUIRefreshComplete(frame);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // In progress status the second half of the pull maps to 0–100, with the cast applied
        // before doubling. Percent 0.5 gives 0, 0.756 gives (int) 25.6 * 2 = 50, and above 1 gives
        // 100; below 0.5 the result is negative and no update is made.
        if (loadingView.getStatus() == TriangleLoadingView.LoadingStatus.STATUS_PROGRESS) {
            int progress;
            if (ptrIndicator.getCurrentPercent() * 100 > 100) {
                progress = 100;
            } else {
                progress = (int) (ptrIndicator.getCurrentPercent() * 100 - 50) * 2;
            }
            if (progress >= 0 && progress <= 100) {
                loadingView.showProgress(progress);
            }
        } else {
            // Otherwise the pull scales the paint alpha the same way: percent 0.75 gives (int)
            // 63.75 * 2 = 126, and 1 or more gives 255.
            int alpha;
            if (ptrIndicator.getCurrentPercent() >= 1) {
                alpha = 255;
            } else {
                alpha = (int) ((ptrIndicator.getCurrentPercent() - 0.5) * 255) * 2;
            }
            loadingView.setPaintAlpha(alpha);
            // setPaintAlpha does not redraw, so an explicit invalidate is needed.
            loadingView.invalidate();
        }
        if (positionListener != null) {
            positionListener.onPositionChanged(ptrIndicator.getCurrentPercent());
        }
        if (uiHandler != null) uiHandler.onUIPositionChange(frame, isUnderTouch, status, ptrIndicator);
    }

    /**
     * Holds one handler; a later call replaces it, and null stops forwarding.
     */
    public void setRefreshPtrUIHandler(PtrUIHandler uiHandler) {
        this.uiHandler = uiHandler;
    }

    public void setRefreshUIPositionChangedListener(RefreshPositionListener positionListener) {
        this.positionListener = positionListener;
    }
}
