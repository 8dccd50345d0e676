/*
 * Animates a tire image in a pull-to-refresh header. While the user drags, the tire rolls in from
 * the right edge toward the centre. When refresh starts, it spins in place indefinitely, and on
 * finish it rolls back off to the right. The animating flag is set in onStartAnimator and cleared
 * only when the finish animation ends. Until then, onMoving ignores drags, so drag positioning
 * cannot fight the animators. onStateChanged also sets the status text for each pull state.
 */
package com.galnera.widget.hxrefresh;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.utils.LogUtil;
public class HXRefreshChannelHeader extends FrameLayout implements RefreshHeader {
    private ImageView tireView;
    private TextView statusText;
    /**
     * This is created anew in each onStartAnimator call and is ended when the state returns to
     * None.
     */
    private ObjectAnimator rotateAnimator;
    /**
     * 900 degrees is two and a half turns. This is how far the tire rolls over a full entry or
     * exit.
     */
    private final int ROTATION_DEGREES = 900;
    /**
     * Shared by onStartAnimator, onMoving and the finish animation's end listener. While it is
     * true, drag updates are skipped.
     */
    private boolean animating;

    public HXRefreshChannelHeader(@NonNull Context context) {
        this(context, null);
    }

    public HXRefreshChannelHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HXRefreshChannelHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HXRefreshChannelHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Runs progress from 1 down to 0 with no duration set, so ValueAnimator's 300 ms default
     * applies. Rotation grows from 0 to 900 degrees as the tire moves off to the right.
     */
    private void playFinishAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
        valueAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the flag lets the next pull position the tire again. Parking it at a
                // full screen width keeps it hidden until the drag brings it back in.
                animating = false;
                tireView.setTranslationX(ScreenUtils.getScreenWidth());
            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                tireView.setRotation(ROTATION_DEGREES * (1 - progress));

                // At progress 1 the tire sits centred; for a 1080 px screen and a 100 px tire the
                // shift is 490 px, and at 0 it is the full screen width, off the right edge.
                int translationX = (int) (ScreenUtils.getScreenWidth() - ((ScreenUtils.getScreenWidth() - tireView.getMeasuredWidth()) / 2 + tireView.getMeasuredWidth()) * progress);
                tireView.setTranslationX(translationX);
            }
        });
        LogUtil.d("qwalden", "complete");
    }

    private void initViews() {
        View rootView = inflate(getContext(), R.layout.layout_header_channel_loading, null);
        tireView = rootView.findViewById(R.id.tire_iv);
        statusText = rootView.findViewById(R.id.tv_refresh_status);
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
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None: {
                // The spin repeats without limit, so it runs until the state returns to None.
                if (rotateAnimator != null && rotateAnimator.isRunning()) {
                    rotateAnimator.end();
                }
            }
            break;
            case PullDownToRefresh: {
                statusText.setText(App.getInstance().getString(R.string.pull_down_refresh));
            }
            break;
            case ReleaseToRefresh: {
                statusText.setText(App.getInstance().getString(R.string.pull_release_refresh));
            }
            break;
            case Refreshing: {
                statusText.setText(App.getInstance().getString(R.string.pull_is_refresh));
            }
            break;
            case RefreshFinish: {
                // The finish roll-out starts here. rotateAnimator is not stopped at this point.
                playFinishAnimation();
            }
            break;
        }
        LogUtil.d("qwalden", "newState : " + newState);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        LogUtil.d("qwalden", "channel onReleased");
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The flag is set before the spin starts, so that onMoving calls made while the layout
        // settles leave the tire alone.
        animating = true;
        // Each second the tire turns from 360 down to 0 degrees about its measured centre. The
        // animation restarts forever until it is ended at None.
        PropertyValuesHolder rotateHolder = PropertyValuesHolder.ofFloat("rotation", new float[]{360, 0});
        PropertyValuesHolder pivotXHolder = PropertyValuesHolder.ofFloat("pivotX", tireView.getMeasuredWidth() / 2.0f);
        PropertyValuesHolder pivotYHolder = PropertyValuesHolder.ofFloat("pivotY", tireView.getMeasuredHeight() / 2.0f);
        rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(tireView, rotateHolder, pivotXHolder, pivotYHolder);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(Animation.INFINITE);
        rotateAnimator.setRepeatMode(Animation.RESTART);
        rotateAnimator.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (animating) {
            return;
        }
        // A percent of 0.5 maps to 0, 0.75 to 0.5, and 1 or more to 1. Below 0.5 the value goes
        // negative, and the else branch leaves the tire where it was. The int cast truncates
        // toward zero, so a value just under 0 still counts as scale 0.
        float progress = percent > 1 ? 1 : (percent - 0.5f) * 2;
        int scale = (int) (progress * 100);
        if (scale >= 0 && scale <= 100) {
            float alpha = scale * 1.0f / 100;
            // For example, with alpha 0.5 the rotation is 450 % 360 = 90 degrees, and on a 1080 px
            // screen with a 100 px tire the shift is 1080 - 590 * 0.5 = 785 px.
            tireView.setRotation((ROTATION_DEGREES * (1 - alpha)) % 360);

            int translationX = (int) (ScreenUtils.getScreenWidth() - ((ScreenUtils.getScreenWidth() - tireView.getMeasuredWidth()) / 2 + tireView.getMeasuredWidth()) * alpha);
            tireView.setTranslationX(translationX);
        } else {
            LogUtil.d("qwalden", "onMoving");
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
