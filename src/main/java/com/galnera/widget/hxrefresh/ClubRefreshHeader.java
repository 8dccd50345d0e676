/*
 * Drives a pull-to-refresh header for the SmartRefresh layout by scrubbing a PAG animation as the
 * user drags, and shows a status label for each refresh state. initViews loads two PAG
 * compositions, places a PAGView in the inflated background container and records the container
 * height. onMoving turns the drag percent into animation progress, and it passes that progress to
 * an optional MovingListener. onStateChanged rewinds the animation when the state returns to None
 * or reaches RefreshFinish. currentPagPath is shared by onMoving and the PAGView end listener; the
 * listener loops the second composition only while that field names it.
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
import com.galnera.utils.StatusBarUtils;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.hxrefresh.ScreenUtils;

import org.libpag.PAGFile;
import org.libpag.PAGView;

@SuppressLint("RestrictedApi")
public class ClubRefreshHeader extends DnFrameLayout implements RefreshHeader {

    /**
     * Both assets are loaded once in initViews. The first is the composition that dragging scrubs,
     * and the second is the one the end listener loops.
     */
    public static final String CLUB_LOADING_PAG_PATH = "pag/clubLoading.pag";
    public static final String LOADING2_PAG_PATH = "pag/loading2.pag";

    private FrameLayout backgroundView;
    private TextView statusText;

    private PAGView pagView;
    private PAGFile clubLoadingFile;
    private PAGFile loadingFile;
    /**
     * Records which composition pagView currently holds. onMoving resets it to the club path, and
     * onAnimationEnd reads it to decide whether to start looping.
     */
    private String currentPagPath = CLUB_LOADING_PAG_PATH;
    /**
     * Holds the layout height of the background container. onMoving uses a third of it as the
     * off-screen cut-off, so the layout must give that container a fixed height.
     */
    private int containerHeight;
    private int screenHeight;
    private MovingListener movingListener;
    private StartAnimatorListener startAnimatorListener;
    private boolean holeExtend = false;
    /**
     * While this is true, onStartAnimator does not notify startAnimatorListener.
     */
    private boolean triggerSecondFloor = false;

    public ClubRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public ClubRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ClubRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The root is inflated with a null parent and added with addView further down. Its own
        // layout params therefore come from addView rather than from the inflated XML root.
        View rootView = inflate(getContext(), R.layout.layout_header_club_loading, null);
        backgroundView = rootView.findViewById(R.id.background_view);
        statusText = rootView.findViewById(R.id.tv_refresh_status);
        pagView = new PAGView(getContext());
        backgroundView.addView(pagView);
        clubLoadingFile = PAGFile.Load(getContext().getAssets(), CLUB_LOADING_PAG_PATH);
        loadingFile = PAGFile.Load(getContext().getAssets(), LOADING2_PAG_PATH);
        // The club composition starts loaded, so the first drag scrubs it without a swap.
        pagView.setComposition(clubLoadingFile);
        currentPagPath = CLUB_LOADING_PAG_PATH;
        addView(rootView);
        // The cast requires an Activity context. Any other Context type throws ClassCastException
        // during construction.
        screenHeight = StatusBarUtils.getScreenHeight((Activity) getContext());
        // Reads the height straight from the layout params. A MATCH_PARENT or WRAP_CONTENT height
        // would give a negative constant here instead of pixels.
        containerHeight = backgroundView.getLayoutParams().height;

        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            @Override
            public void onAnimationEnd(PAGView view) {
                // The composition is swapped and looped with an unlimited repeat only when the
                // path already names the loading2 asset. If the club composition finishes, nothing
                // happens.
                if (currentPagPath != null && currentPagPath.equals(LOADING2_PAG_PATH)) {
                    pagView.setComposition(loadingFile);
                    currentPagPath = LOADING2_PAG_PATH;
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

    /**
     * Despite its name, this method returns the container that holds the PAGView, not the PAGView
     * itself.
     */
    public View getPagView() {
        return backgroundView;
    }

    public void setHoleExtend(boolean holeExtend) {
        this.holeExtend = holeExtend;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    public void setOnMovingListener(MovingListener movingListener) {
        this.movingListener = movingListener;
    }

    public void setTriggerSecondFloor(boolean triggerSecondFloor) {
        this.triggerSecondFloor = triggerSecondFloor;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float horizontalDragPercent, int offsetX, int offsetY) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down with the content instead of staying fixed behind
        // it.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None: {
                // Stopping first keeps a looping composition from overwriting the rewind. flush
                // then redraws frame 0 immediately, and the listener is told the progress is 0.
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
            }
            case PullDownToRefresh: {
                statusText.setText(App.getInstance().getString(R.string.pull_down_refresh));
                break;
            }
            case ReleaseToRefresh: {
                statusText.setText(App.getInstance().getString(R.string.pull_release_refresh));
                break;
            }
            case Refreshing: {
                statusText.setText(App.getInstance().getString(R.string.pull_is_refresh));
                break;
            }
            // Rewinds and redraws without stopping playback, then reports zero progress to the
            // listener.
            case RefreshFinish: {
                pagView.setProgress(0);
                pagView.flush();
                if (movingListener != null) {
                    movingListener.onMoving(0);
                }
                break;
            }
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The view's on-screen position is read on every move because the header translates with
        // the drag.
        int[] viewLocation = new int[2];
        pagView.getLocationOnScreen(viewLocation);

        int viewHeight = containerHeight / 3;
        int yLocation = viewLocation[1];

        // Here is a worked example with assumed values: if getDensity returns 3 and getTopOffset
        // returns 0.2, a percent of 1.5 gives 0.5, and the progress becomes 0.3.
        float bottomShadingPercent = percent / ScreenUtils.getDensity();
        // With a container 300 px tall the threshold is 100. A view whose top sits at y = -150
        // skips this update and keeps its last frame.
        if (yLocation < 0 && Math.abs(yLocation) > viewHeight) {
            return;
        }
        float progress = bottomShadingPercent - ScreenUtils.getTopOffset();

        // Any playing animation is stopped, and the club composition is put back, so that dragging
        // always scrubs the drag animation.
        if (pagView.isPlaying()) {
            pagView.stop();
            pagView.setComposition(clubLoadingFile);
            currentPagPath = CLUB_LOADING_PAG_PATH;
        }
        // Progress is capped at 1 but not floored, so a small percent can pass a negative value to
        // setProgress and to the listener.
        progress = Math.min(progress, 1);
        pagView.setProgress(progress);
        pagView.flush();
        if (movingListener != null) {
            movingListener.onMoving(progress);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        if (!triggerSecondFloor) {
            if (startAnimatorListener != null) {
                startAnimatorListener.onStartAnimator();
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The composition is reset only when something is playing. Returning 0 asks the layout for
        // no extra delay before it closes the header.
        if (pagView.isPlaying()) {
            pagView.stop();
            pagView.setComposition(clubLoadingFile);
            pagView.setProgress(0);
            pagView.flush();
        }
        return 0;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    /**
     * The listener receives the capped drag progress from onMoving, and it receives 0 when the
     * state returns to None or reaches RefreshFinish.
     */
    public interface MovingListener {
        void onMoving(double bottomShadingPercent);
    }

    public interface StartAnimatorListener {
        void onStartAnimator();
    }

    public void setOnStartAnimatorListener(StartAnimatorListener startAnimatorListener) {
        this.startAnimatorListener = startAnimatorListener;
    }
}
