/*
 * Pull-to-refresh header for SmartRefreshLayout that scrubs a PAG animation with the pull instead
 * of playing it, and shows status text for each pull phase. initView loads two PAG assets, places
 * a PAGView inside background_view and starts on the refresh composition. onMoving converts the
 * layout's pull fraction into a progress of at most 1, draws that frame and forwards the same
 * value to an optional OnMovingListener, which also receives 0 at None and RefreshFinish.
 * onStartAnimator notifies an optional OnStartAnimatorListener unless triggerSecondFloor is set,
 * and onFinish stops any playback and rewinds to the refresh composition.
 */
package com.galnera.widget.hxrefresh;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.galnera.utils.AppUtils;
import com.galnera.widget.base.DnFrameLayout;

import com.galnera.widget.hxrefresh.ScreenUtils;

import org.libpag.PAGFile;
import org.libpag.PAGView;

@SuppressLint("RestrictedApi")
public class NewsRefreshHeader extends DnFrameLayout implements RefreshHeader {
    private TextView statusText;
    private FrameLayout backgroundView;
    private PAGView pagView;
    private boolean holeExtend;

    private PAGFile normalPagFile;
    private PAGFile loadingPagFile;

    public static final String REFRESH_PAG_PATH = "pag/refresh.pag";

    public static final String LOADING_PAG_PATH = "pag/loading2.pag";

    /**
     * Tracks which asset the PAGView holds. initView and onMoving set it to REFRESH_PAG_PATH, and
     * the end listener compares it with LOADING_PAG_PATH.
     */
    private String currentPagPath = REFRESH_PAG_PATH;

    private OnMovingListener movingListener;

    private OnStartAnimatorListener startAnimatorListener;

    /**
     * When true, onStartAnimator skips notifying startAnimatorListener.
     */
    private boolean triggerSecondFloor;

    private int screenHeight;
    /**
     * Height declared in background_view's layout params, read in initView before any measuring.
     * onMoving uses a third of it as the limit on how far above the screen top the animation may
     * sit and still react.
     */
    private int headerHeight;

    public NewsRefreshHeader(@NonNull Context context) {
        this(context, null);
    }


    public NewsRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewsRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        View view = View.inflate(getContext(), R.layout.layout_header_news_loading_v2, null);
        backgroundView = (FrameLayout) view.findViewById(R.id.background_view);
        statusText = (TextView) view.findViewById(R.id.tv_refresh_status);
        pagView = new PAGView(getContext());
        backgroundView.addView(pagView);
        // Both compositions are loaded once from assets here and reused, so later callbacks only
        // swap between them with setComposition.
        normalPagFile = PAGFile.Load(getContext().getAssets(), REFRESH_PAG_PATH);
        loadingPagFile = PAGFile.Load(getContext().getAssets(), LOADING_PAG_PATH);
        pagView.setComposition(normalPagFile);
        currentPagPath = REFRESH_PAG_PATH;
        addView(view);
        // The context is cast to Activity, so building this header with any other context throws
        // ClassCastException.
        screenHeight = AppUtils.getStatusBarHeight((Activity) getContext());
        headerHeight = backgroundView.getLayoutParams().height;
        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            @Override
            public void onAnimationEnd(PAGView view) {
                // When a playback ends while currentPagPath names the loading asset, the loading
                // composition is set again and restarted with repeat count -1.
                if (currentPagPath != null && currentPagPath.equals(LOADING_PAG_PATH)) {
                    pagView.setComposition(loadingPagFile);
                    currentPagPath = LOADING_PAG_PATH;
                    pagView.setRepeatCount(-1);
                    pagView.play();
                }
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }


            @Override
            public void onAnimationUpdate(PAGView view) {
            }
        });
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
        int[] loc = new int[2];
        pagView.getLocationOnScreen(loc);
        int topOffsetPercent = headerHeight / 3;
        // Ignore moves once the view is more than a third of the header height above the screen
        int top = loc[1];
        // Example: with headerHeight 300 the limit is 100, so a top of -150 drops this update
        // while -80 lets it through; a top of 0 or more always continues.
        if (top < 0) {
            if (Math.abs(top) > topOffsetPercent) {
                return;
            }
        }

        // The fraction is divided by ScreenUtils.getDensity() and shifted by
        // ScreenUtils.getTopOffset(). Then only an upper bound of 1 is applied, so values below 0
        // reach setProgress and the listener unchanged.
        percent = percent / ScreenUtils.getDensity();
        percent = percent - ScreenUtils.getTopOffset();
        // A drag during playback stops it and returns to the refresh composition, so the frame
        // shown follows the pull again.
        if (pagView.isPlaying()) {
            pagView.stop();
            pagView.setComposition(normalPagFile);
            currentPagPath = REFRESH_PAG_PATH;
        }
        double result = Math.min(percent, 1);
        pagView.setProgress(result);
        pagView.flush();
        if (movingListener != null) {
            movingListener.onMoving(result);
        }
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!triggerSecondFloor) {
            if (startAnimatorListener != null) {
                startAnimatorListener.onStartAnimator();
            }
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
                // At None, playback is stopped, the frame is reset to 0 and the whole header is
                // made visible; the composition is left as it is.
                if (pagView.isPlaying()) {
                    pagView.stop();
                }
                pagView.setProgress(0);
                setVisibility(VISIBLE);
                pagView.flush();
                if (movingListener != null) {
                    movingListener.onMoving(0);
                }
                break;
            case RefreshFinish:
                // RefreshFinish rewinds the current composition to frame 0 without stopping
                // playback and reports 0 to the listener.
                pagView.setProgress(0);
                pagView.flush();
                if (movingListener != null) {
                    movingListener.onMoving(0);
                }
                break;
            case PullDownToRefresh:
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
        // Resets only when playback is running, restoring the refresh composition at frame 0.
        // Returning 0 requests no extra delay before the header closes.
        if (pagView.isPlaying()) {
            pagView.stop();
            pagView.setComposition(normalPagFile);
            pagView.setProgress(0);
            pagView.flush();
        }
        return 0;
    }

    public void setHoleExtend(boolean holeExtend) {
        this.holeExtend = holeExtend;
    }

    public void setOnMovingListener(OnMovingListener movingListener) {
        this.movingListener = movingListener;
    }

    public void setOnStartAnimatorListener(OnStartAnimatorListener listener) {
        this.startAnimatorListener = listener;
    }


    public void setTriggerSecondFloor(boolean triggerSecondFloor) {
        this.triggerSecondFloor = triggerSecondFloor;
    }

    /**
     * Returns the background_view container that hosts the PAGView, not the PAGView itself.
     */
    public View getPagView() {
        return backgroundView;
    }

    /**
     * Receives the same capped pull value that onMoving sends to the PAGView, or 0 on None and
     * RefreshFinish.
     */
    public interface OnMovingListener {
        void onMoving(double moving);
    }

    public interface OnStartAnimatorListener {
        void onStartAnimator();
    }


}
