/*
 * Pull-to-refresh header for SmartRefreshLayout that scrubs a PAG animation with the pull and
 * shows status text for each pull phase. initView loads a refresh and a loading PAG asset and
 * mounts a PAGView inside background_view. onMoving maps the pull fraction to a progress of at
 * most 1, draws it and forwards it to an optional OnMovingListener, while onStartAnimator always
 * notifies an optional OnStartAnimatorListener. None and onFinish return the view to the refresh
 * composition at frame 0. resetProgressAnimation eases the current progress back to 0 before
 * switching to the loading composition.
 */
package com.galnera.widget.hxrefresh;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.widget.base.DnFrameLayout;

import com.galnera.widget.hxrefresh.ScreenUtils;

import org.libpag.PAGFile;
import org.libpag.PAGView;

@SuppressLint("RestrictedApi")
public class VisualRefreshHeader extends DnFrameLayout implements RefreshHeader {
    private TextView statusText;
    private FrameLayout backgroundView;
    private PAGView pagView;

    private PAGFile normalPagFile;
    private PAGFile loadingPagFile;

    public static final String REFRESH_PAG_PATH = "pag/refresh.pag";

    public static final String LOADING_PAG_PATH = "pag/loading2.pag";

    /**
     * Compared with LOADING_PAG_PATH by the end listener; initView and onMoving set it to
     * REFRESH_PAG_PATH.
     */
    private String currentPagPath = REFRESH_PAG_PATH;

    private OnMovingListener movingListener;

    private OnStartAnimatorListener startAnimatorListener;

    /**
     * Declared height of background_view from its layout params, read before measuring. A third of
     * it bounds how far above the screen top onMoving still reacts.
     */
    private int headerHeight;

    public VisualRefreshHeader(@NonNull Context context) {
        this(context, null);
    }


    public VisualRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VisualRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // Inflated with a null root and then added, so the root's own layout attributes give way
        // to FrameLayout defaults while children such as background_view keep the params the
        // layout declares.
        View view = View.inflate(getContext(), R.layout.layout_header_visual_loading, null);
        backgroundView = (FrameLayout) view.findViewById(R.id.background_view);
        statusText = (TextView) view.findViewById(R.id.tv_refresh_status);
        pagView = new PAGView(getContext());
        backgroundView.addView(pagView);
        // Both assets are loaded once and reused, so each later switch only calls setComposition.
        normalPagFile = PAGFile.Load(getContext().getAssets(), REFRESH_PAG_PATH);
        loadingPagFile = PAGFile.Load(getContext().getAssets(), LOADING_PAG_PATH);
        pagView.setComposition(normalPagFile);
        currentPagPath = REFRESH_PAG_PATH;
        addView(view);
        headerHeight = backgroundView.getLayoutParams().height;
        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            @Override
            public void onAnimationEnd(PAGView view) {
                // Whenever a playback ends while currentPagPath names the loading asset, the
                // loading composition is restarted with repeat count -1.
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
        // Example: a header height of 240 gives a limit of 80, so a screen top of -100 skips the
        // update and -60 continues; a top of 0 or more always continues.
        if (top < 0) {
            if (Math.abs(top) > topOffsetPercent) {
                return;
            }
        }

        // After dividing by ScreenUtils.getDensity() and subtracting ScreenUtils.getTopOffset(),
        // only the upper bound of 1 is enforced. A negative result is passed to setProgress and
        // the listener as it is.
        percent = percent / ScreenUtils.getDensity();
        percent = percent - ScreenUtils.getTopOffset();
        // Dragging while an animation plays stops it and puts back the refresh composition, so the
        // pull again decides the frame.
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
        // No flag gates this call, so each start of the layout's refresh animation reaches the
        // listener when one is set.
        if (startAnimatorListener != null) {
            startAnimatorListener.onStartAnimator();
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
                // Unlike RefreshFinish, None also restores the refresh composition. A header left
                // on the loading composition therefore starts the next pull from the refresh
                // animation at frame 0.
                if (pagView.isPlaying()) {
                    pagView.stop();
                }
                pagView.setComposition(normalPagFile);
                pagView.setProgress(0);
                setVisibility(VISIBLE);
                pagView.flush();
                if (movingListener != null) {
                    movingListener.onMoving(0);
                }
                break;
            case RefreshFinish:
                // Rewinds whichever composition is set to frame 0 and reports 0 to the listener,
                // without stopping playback.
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
        // Resets only when something is playing. Returning 0 asks for no extra delay before the
        // header closes.
        if (pagView.isPlaying()) {
            pagView.stop();
            pagView.setComposition(normalPagFile);
            pagView.setProgress(0);
            pagView.flush();
        }
        return 0;
    }

    public void setOnMovingListener(OnMovingListener movingListener) {
        this.movingListener = movingListener;
    }

    public void setOnStartAnimatorListener(OnStartAnimatorListener listener) {
        this.startAnimatorListener = listener;
    }

    /**
     * Returns the background_view container that hosts the PAGView, not the PAGView.
     */
    public View getPagView() {
        return backgroundView;
    }

    public interface OnMovingListener {
        void onMoving(double moving);
    }

    public interface OnStartAnimatorListener {
        void onStartAnimator();
    }

    /**
     * Animates from the current progress to 0 over 300 ms, with updateProgress drawing each step;
     * a progress of 0.6, for example, falls to 0. At the end the loading composition is set with
     * repeat count -1 and flushed. Returns at once if pagView is null.
     */
    public void resetProgressAnimation() {
        if (pagView == null) return;
        ValueAnimator animator = ValueAnimator.ofFloat((float) pagView.getProgress(), 0f);
        animator.setDuration(300);
        animator.addUpdateListener(this::updateProgress);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (pagView == null) return;

                pagView.setComposition(loadingPagFile);
                pagView.setRepeatCount(-1);
                pagView.flush();
            }
        });
        animator.start();
    }

    /**
     * Runs on each animator frame. The value is a Float because the animator was built with
     * ofFloat, so the cast holds.
     */
    private void updateProgress(ValueAnimator animation) {
        if (pagView != null) {
            float progress = (float) animation.getAnimatedValue();
            pagView.setProgress(progress);
            pagView.flush();
        }
    }
}
