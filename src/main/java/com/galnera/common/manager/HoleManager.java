/*
 * Slides a content layout down to reveal a full-screen hole page, and back up to close it. It also
 * keeps the home activity, a refresh layout, a day-picture layout and the hole fragment in step
 * with that state. commitHole hides the day-picture layout and animates the content layout's
 * translationY from its current value to its own height. When that animation ends, the manager
 * marks itself extended, shows the bottom control bar, ends the refresh layout's pull and posts a
 * mode-change event carrying true. closeHole animates translationY back to 0 and, on end, reverses
 * that state and posts the same event carrying false. initView must run before commitHole because
 * the open animation uses the content layout without a null check.
 */
package com.galnera.common.manager;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.event.Event;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.hole.fragment.HoleNormalFragment;
import com.galnera.module.home.manager.DayPictureManager;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.AppUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 树洞管理类
 */

public class HoleManager {

    private final RxAppCompatActivity mActivity;
    private RelativeLayout mContentLayout;
    private View mHoleControl;

    /**
     * Screen height, control bar height and navigation bar height are cached once here;
     * setHoleTouch uses them to find where the bottom control bar starts.
     */
    private final int mScreenHeight;
    /**
     * The bottom control bar is taken to be 55dp tall.
     */
    private final int mControlHeight;
    private final int mNavigationBarHeight;
    private float mDownY;
    private final int IMAGE_TRANS_UP_HEIGHT = 140;

    /**
     * Written on every commitHole call, even when the hole is already open and the call returns
     * early.
     */
    private boolean mFromRouter;//是否是外部链接打开
    private float mPullDownAlpha;

    /**
     * Only becomes true when the activity is a MainActivity; otherwise it stays false, and
     * commitHole can start the open animation again.
     */
    private boolean isExtend;
    /**
     * Never reset on close, so after one open with a positive duration isPullHole keeps returning
     * true.
     */
    private int mCommitDuration;

    private HXRefreshLayout mRefreshLayout;
    private LinearLayout mHoleTextLayout;
    /**
     * Holds the first offset passed to startSecondAnim; it goes back to 0 when the open animation
     * ends, so the next pull records a fresh offset.
     */
    private float mStartSecondOffset;
    private DayPictureManager mDayPictureManager;
    private HoleNormalFragment mHoleNormalFragment;
    private TextView mHoleControlTv;

    public HoleManager(RxAppCompatActivity activity) {
        this.mActivity = activity;
        this.mScreenHeight = ScreenUtils.getScreenHeight();
        this.mControlHeight = Utils.dip2px(55);
        this.mNavigationBarHeight = AppUtils.getNavigationBarHeight(mActivity);
    }

    public void initView(final RelativeLayout contentLayout, View holeControl, TextView holeControlTv) {
        this.mContentLayout = contentLayout;
        this.mHoleControl = holeControl;
        this.mHoleControlTv = holeControlTv;
        // The control bar closes the hole only once commitHole has stored a positive duration.
        holeControl.setOnClickListener(v -> {
            if (!isPullHole()) return;
            closeHole();
        });

    }

    //是否首页展开
    public boolean isExtend() {
        return isExtend;
    }

    //是否拖动树洞
    public boolean isPullHole() {
        // A commitHole call with duration 0 leaves this false, because only negative values are
        // replaced with the default.
        return mCommitDuration > 0;
    }

    //是否是外部链接打开
    public boolean isFromRouter() {
        return mFromRouter;
    }

    //设置启动方式
    public void setFromRouter(boolean fromRouter) {
        this.mFromRouter = fromRouter;
    }

    //获取展开动画时长
    public int getCommitDuration() {
        return mCommitDuration;
    }

    public TextView getHoleControlTv() {
        return mHoleControlTv;
    }

    public View getHoleControl() {
        return mHoleControl;
    }

    public boolean isHoleShowAd() {
        return false;
    }

    public void bindDayPictureManager(DayPictureManager dayPictureManager) {
        this.mDayPictureManager = dayPictureManager;
    }

    public void commitHole(HXRefreshLayout refreshLayout, int commitDuration, boolean fromRouter) {
        this.mFromRouter = fromRouter;
        // While the hole is open, a repeated call is ignored, so the animation does not restart
        // from an already moved layout.
        if (isExtend) return;
        this.mRefreshLayout = refreshLayout;
        this.mCommitDuration = commitDuration;
        // A negative duration selects the 700 ms default. Zero is kept, so the layout jumps
        // straight to the end and the end listener still runs.
        if (commitDuration < 0) {
            this.mCommitDuration = 700;
        }
        // The day-picture layout is hidden before the animation starts; closeHoleInternal shows it
        // again when the close finishes.
        if (mDayPictureManager != null) mDayPictureManager.setShowDayPictureLayout(false);
        startCommitAnim();
    }

    //开始提交动画
    private void startCommitAnim() {
        resetHoleViewY(true);
        // Posted so that getHeight reads the measured size after the next layout pass instead of
        // 0.
        mContentLayout.post(() -> {
            float startY = mContentLayout.getTranslationY();
            float endY = mContentLayout.getHeight();
            // If the layout is still unmeasured, the screen height is used as the end value, so
            // the content still travels off the bottom.
            if (endY == 0) endY = (float) ScreenUtils.getScreenHeight();
            ObjectAnimator commitAnim = ObjectAnimator.ofFloat(mContentLayout, "translationY", new float[]{startY, endY});
            commitAnim.setDuration(mCommitDuration);
            commitAnim.setInterpolator(new DecelerateInterpolator());
            commitAnim.addListener(new HoleAnimatorExpandListener());
            float finalEndY = endY;
            commitAnim.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                // Alpha falls linearly as the layout moves down. For example, with an end of 2000
                // px and a current value of 500, alpha = 1 - 0.25 = 0.75, and it is then clamped
                // to 0..1.
                float alpha = 1 - (value / finalEndY);
                if (alpha < 0) alpha = 0;
                if (alpha > 1) alpha = 1;
                // Values above mPullDownAlpha return without logging, so only alphas at or below
                // it are logged.
                if (alpha > mPullDownAlpha) return;
                LogUtil.i("HoleManager", "startCommitAnim-->>alpha-" + alpha);
            });
            commitAnim.start();
        });
    }

    private void initHoleControl() {
        if (mHoleControlTv != null && mActivity != null) {
            // The control bar text is set every time the open animation starts, with a colour
            // resolved through ThemeUtils.
            mHoleControlTv.setText(mActivity.getString(R.string.hole_go_home));
            mHoleControlTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_black65));
        }
    }

    //显示树洞返回主页控制器布局
    private void showHoleControlAnim() {
        if (mHoleControl != null) {
            // The bar starts 86dp below its resting place and slides up over 400 ms after a 100 ms
            // delay.
            mHoleControl.setTranslationY(Utils.dip2px(94 - 8));
            mHoleControl.animate()
                    .setDuration(400)
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // The bar is made visible only when the animation actually starts, so
                            // it is not seen at the offset during the delay.
                            mHoleControl.setVisibility(View.VISIBLE);
                        }
                    })
                    .setStartDelay(100)
                    .start();
        }
    }

    //重置树洞Y
    private void resetHoleViewY(boolean needAnim) {
    }

    //重置树洞Y
    private void resetHoleViewYByView(boolean needAnim, final View view) {
        // Does nothing for a null view or a view that already rests at 0.
        if (view != null && view.getTranslationY() != 0) {
            if (needAnim) {
                ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{view.getTranslationY(), 0});
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.setDuration(300);
                valueAnimator.addUpdateListener(animation -> {

                });
                valueAnimator.start();
            } else {
                view.setTranslationY(0);
            }
        }
    }

    /**
     * Every close goes through here. With a duration of 0 the listener still fires, so the instant
     * close runs the same cleanup as the animated one.
     */
    private void closeHoleInternal(long duration) {
        if (mContentLayout == null) return;
        float startY = mContentLayout.getTranslationY();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContentLayout, "translationY", new float[]{startY, 0});
        animator.setDuration(duration);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The activity's navigation is told that the close has started before the
                // fragment's root layout animates back.
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).setHoleExpendStart(false);
                }
                if (mHoleNormalFragment != null) mHoleNormalFragment.animateRootLayout(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // INVISIBLE rather than GONE keeps the bar's space, and showHoleControlAnim makes
                // it visible again on the next open.
                if (mHoleControl != null) mHoleControl.setVisibility(View.INVISIBLE);
                if (mHoleTextLayout != null) mHoleTextLayout.setVisibility(View.GONE);
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).setHoleExpend(false);
                    // Cleared only for a MainActivity, which mirrors the way the open listener
                    // sets it.
                    isExtend = false;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.setHoleEnter(false);
                }
                if (mHoleNormalFragment != null) {
                    mHoleNormalFragment.resetTabs();
                }
                if (mDayPictureManager != null) {
                    mDayPictureManager.setShowDayPictureLayout(true);
                }

                // Uses the same action and key as the open listener; subscribers tell open from
                // close by the boolean alone.
                Bundle bundle = new Bundle();
                bundle.putBoolean("com.galnera.arg_boolean", false);
                Event event = new Event("com.galnera.actions_hole_mode_change", bundle);
                EventBus.getDefault().post(event);
            }
        });
        animator.start();
        // Runs right after the close animator starts, so it happens alongside the close.
        transBgViewUp();
    }

    public void closeHoleWithoutAnimation() {
        closeHoleInternal(0);
    }

    public void closeHole() {
        closeHoleInternal(400);
    }

    private void transBgViewUp() {
    }

    private void startViewUpAnim(float startY, float endY, final View view) {
        // 400 ms matches the animated close duration.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{startY, endY});
        animator.setDuration(400);
        animator.start();
    }

    private void removeHoleFragment() {
        if (mHoleNormalFragment != null && mActivity != null) {
            FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
            transaction.remove(mHoleNormalFragment);
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state.
            transaction.commitAllowingStateLoss();
            // Clearing the field makes the close and open listeners skip their fragment calls
            // until showHoleFragment creates a new one.
            mHoleNormalFragment = null;
        }
    }

    public void loadHoleImage() {
        resetImageTop();
    }

    private void resetImageTop() {
    }

    public void holeImageAlpha(int alpha) {
    }

    /**
     * The caller forwards the refresh layout's touches here. Down records the start Y, and up or
     * cancel decides whether to close.
     */
    public void setHoleTouch(View refreshLayout, MotionEvent event) {
        if (mContentLayout == null || refreshLayout == null || event == null) return;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                LogUtil.i("TouchYYYY", "mDownY-->>" + mDownY);
                break;
            case MotionEvent.ACTION_UP:
                LogUtil.i("TouchYYYY", "ACTION_UP-->>" + event.getY());
                // The threshold is the top of the bottom control bar. For example, with a screen
                // height of 2340 px, a 55dp bar of 165 px at density 3 and a 126 px navigation
                // bar, any release at y ≥ 2049 closes the hole.
                float upY = mScreenHeight - mControlHeight - mNavigationBarHeight;
                if (event.getY() >= upY) {//抬起位置在底部控制栏区域
                    closeHole();
                } else {
                    checkHoleClose(event.getY());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                LogUtil.i("TouchYYYY", "ACTION_CANCEL-->>" + event.getY());
                // A cancelled gesture is judged only by its drag distance, never by the control
                // bar area.
                checkHoleClose(event.getY());
                break;
            default:
                break;
        }
    }

    //检测树洞关闭
    private void checkHoleClose(float upY) {
        // Closes only when the finger moved upward more than 20 px from the down point. A down at
        // 800 and up at 770 gives 30 and closes; an up at 790 gives 10 and does not.
        if (mDownY - upY > 20) {
            closeHole();
        }
    }

    public void startSecondAnim(int offset, LinearLayout textView, boolean secondAnim) {
        this.mHoleTextLayout = textView;
        if (mHoleTextLayout == null) return;
        // Only the first offset of a pull is kept, because later calls see a non-zero value.
        if (mStartSecondOffset == 0) mStartSecondOffset = offset;
        if (secondAnim) {
            if (mHoleTextLayout.getVisibility() != View.VISIBLE) {
                mHoleTextLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showHoleFragment() {
        // Each call builds a new fragment and replaces whatever is in the container with it.
        mHoleNormalFragment = HoleNormalFragment.newInstance();
        if (mActivity != null) {
            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_hole_container, mHoleNormalFragment)
                    .commitAllowingStateLoss();
        }
    }

    public void enterHole() {
        if (mHoleNormalFragment != null) {
            // Does nothing until showHoleFragment has set the fragment, or after
            // removeHoleFragment has cleared it.
            mHoleNormalFragment.onFragmentShown();
        }
    }


    /**
     * Handles the open animation from commitHole. Its start hides the text layout and sets the
     * control bar and navigation; its end finishes the open state.
     */
    private class HoleAnimatorExpandListener extends SimpleAnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);

            // The text layout that startSecondAnim made visible during the pull is hidden once the
            // open animation begins.
            if (mHoleTextLayout != null && mHoleTextLayout.getVisibility() != View.GONE) {
                mHoleTextLayout.setVisibility(View.GONE);
            }
            initHoleControl();
            if (mActivity instanceof MainActivity) {//设置首页导航栏
                ((MainActivity) mActivity).setHoleExpendStart(true);
            }

            if (mHoleNormalFragment != null) mHoleNormalFragment.animateRootLayout(true);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (mActivity instanceof MainActivity) {//设置首页导航栏
                ((MainActivity) mActivity).setHoleExpend(true);
                isExtend = true;
            }
            enterHole();
            showHoleControlAnim();

            mStartSecondOffset = 0;

            resetHoleViewY(false);

            // A synthetic move and then up are dispatched so the refresh layout leaves its pulled
            // state as if the finger had been lifted. Both events are recycled because
            // MotionEvent.obtain hands out pooled instances.
            if (mRefreshLayout != null) {
                //模拟手势抬起以结束下拉状态
                MotionEvent moveEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_MOVE, 0, 0, 0);
                MotionEvent upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP, 0, 0, 0);
                mRefreshLayout.dispatchTouchEvent(moveEvent);
                mRefreshLayout.dispatchTouchEvent(upEvent);
                moveEvent.recycle();
                upEvent.recycle();

                // finishRefresh runs after the fake release so the layout settles without a
                // pending refresh.
                mRefreshLayout.finishRefresh();
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("com.galnera.arg_boolean", true);
            Event event = new Event("com.galnera.actions_hole_mode_change", bundle);
            EventBus.getDefault().post(event);

        }
    }
}
