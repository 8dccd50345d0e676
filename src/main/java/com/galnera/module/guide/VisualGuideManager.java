/*
 * Shows a guide overlay over an Activity by inflating a layout, offsetting two images by the
 * status and navigation bar heights measured at construction, and adding it to the window's decor
 * view with a fade-in. The dismiss text fades it out, stores that the guide was seen, and once the
 * fade ends removes the layout and asks the fragment to show its slide demo. mShow tracks whether
 * the overlay is up and can also be set from outside.
 */
package com.galnera.module.guide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnera.R;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.audiovisual.VisualContainerV2Fragment;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.helper.AnimHelper;

public class VisualGuideManager {

    public static final String TAG = "VisualGuideManager";

    private final Activity mActivity;

    private final int mStatusBarHeight; // 状态栏的高度
    private final int mNavigationBarHeight; // 虚拟按键的高度

    private final VisualContainerV2Fragment mFragment;
    private boolean mShow;

    public VisualGuideManager(Activity activity, VisualContainerV2Fragment fragment) {
        this.mActivity = activity;
        this.mFragment = fragment;
        mStatusBarHeight = AppUtils.getStatusBarHeight(activity);
        mNavigationBarHeight = AppUtils.getNavigationBarHeight(mActivity);
    }

    /**
     * 显示视听banner滑动引导视频页
     */
    public void showVisualGuideView() {
        try {
            if (mActivity == null) {
                return;
            }
            // The decor view is a FrameLayout, so the guide is added as a child covering the whole
            // window.
            final FrameLayout rootView = ((FrameLayout) mActivity.getWindow().getDecorView());
            ConstraintLayout mVisualGuideLayout = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.guide_visual_layout, null);

            ImageView ivBg1 = mVisualGuideLayout.findViewById(R.id.iv_bg_1);
            ImageView ivBg2 = mVisualGuideLayout.findViewById(R.id.iv_bg_2);
            TextView tvKnow = mVisualGuideLayout.findViewById(R.id.tv_know);

            ConstraintLayout.LayoutParams bg1Params = (ConstraintLayout.LayoutParams) ivBg1.getLayoutParams();
            // Top margin is status bar height + 25dp - 37dp; with a 24-pixel status bar at density
            // 1 that is 24 + 25 - 37 = 12 pixels, and a status bar under 12 pixels makes it
            // negative.
            bg1Params.topMargin = mStatusBarHeight + Utils.dip2px(25) - Utils.dip2px(37);
            bg1Params.leftMargin = Utils.dip2px(6);
            ivBg1.setLayoutParams(bg1Params);

            ConstraintLayout.LayoutParams bg2Params = (ConstraintLayout.LayoutParams) ivBg2.getLayoutParams();
            // Raises the lower image by the navigation bar height so the bar does not cover it.
            bg2Params.bottomMargin = mNavigationBarHeight;
            ivBg2.setLayoutParams(bg2Params);

            showInAnim(rootView, mVisualGuideLayout);

            // 拦截点击，避免穿透到下层
            mVisualGuideLayout.setOnClickListener(v -> {

            });
            // The seen flag is saved and mShow cleared right away, while the layout is only
            // removed when the fade-out ends.
            tvKnow.setOnClickListener(view -> {
                showOutAnim(rootView, mVisualGuideLayout);
                PersistenceUtils.setVisualVideoGuideTips(true);
                mShow = false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showInAnim(FrameLayout rootView, View mVisualGuideLayout) {

        if (rootView == null || mVisualGuideLayout == null) {
            return;
        }
        rootView.addView(mVisualGuideLayout);
        // The view is already attached, so this animator fades it in from 0 over 250 ms; mShow
        // turns true at once, not when the fade ends.
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(mVisualGuideLayout, "alpha", 0f, 1f);
        alpha.setDuration(250);
        alpha.start();
        mShow = true;
    }

    private void showOutAnim(FrameLayout rootView, View mVisualGuideLayout) {

        if (rootView == null || mVisualGuideLayout == null) {
            return;
        }
        AnimHelper.fadeOut(mVisualGuideLayout, 250);
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(mVisualGuideLayout, "alpha", 1f, 0f);
        alpha.setDuration(250);
        alpha.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    // Removal and the fragment call share one try, so if removal throws the slide
                    // demo is not shown.
                    rootView.removeView(mVisualGuideLayout);
                    if (mFragment != null) {
                        mFragment.showVisualVideoSlideDemo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
        alpha.start();
    }

    public void setShow(boolean show) {
        mShow = show;
    }

    public boolean isShow() {
        return mShow;
    }
}
