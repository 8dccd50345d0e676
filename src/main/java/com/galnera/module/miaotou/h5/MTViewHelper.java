/*
 * Drives the exit button of the browser activity and a circular reveal of its root layout, centred
 * on the exit icon, when the screen opens and closes. attachView must supply the views before
 * handleOnCreate, which loads the icon, wires the click and optionally starts the opening reveal.
 * A click and backPressed both route to closeCircularReveal, which either finishes at once or
 * first shrinks the layout to nothing. mAnimRunning makes each reveal ignore requests while any
 * reveal is running.
 */
package com.galnera.module.miaotou.h5;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.miaotou.MTBrowserActivity;
import com.galnera.module.miaotou.manager.MTManager;
import com.galnera.utils.viewclicks.ViewClick;

public class MTViewHelper {

    private static final long DURATION_ANIMATION = 600L;

    private RelativeLayout mRootLayout;
    private FrameLayout mMiaoTouExitBtnFl;
    private ImageView mMiaoTouExitIv;
    private MTBrowserActivity mActivity;
    private boolean mAnimRunning;
    /**
     * Set in handleOnCreate; when false, no reveal runs and closing just finishes the activity.
     */
    private boolean mEnableOverridePendingTransition;

    public void attachView(MTBrowserActivity activity, FrameLayout miaoTouExitBtnFl, ImageView miaoTouExitIv, RelativeLayout rootLayout) {
        mActivity = activity;
        mMiaoTouExitBtnFl = miaoTouExitBtnFl;
        mMiaoTouExitIv = miaoTouExitIv;
        mRootLayout = rootLayout;
    }

    public void handleOnCreate(boolean enableOverridePendingTransition) {
        mEnableOverridePendingTransition = enableOverridePendingTransition;

        // With no exit icon URL configured, the image view keeps whatever drawable it already has.
        if (ObjectUtils.isNotEmpty(MTManager.getInstance().getBrowserExitIconUrl())) {
            ImageLoader.displayImage(mActivity, mMiaoTouExitIv, MTManager.getInstance().getBrowserExitIconUrl());
        }

        mMiaoTouExitBtnFl.setVisibility(View.VISIBLE);

        ViewClick.clicks(mMiaoTouExitBtnFl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeCircularReveal();
            }
        });

        // The layout is hidden until the reveal starts, and the reveal is posted so its size is
        // read after layout rather than as zero.
        if (enableOverridePendingTransition) {
            mRootLayout.setVisibility(View.INVISIBLE);
            mRootLayout.post(() -> openCircularReveal());
        }
    }

    public void backPressed() {
        closeCircularReveal();
    }

    private void openCircularReveal() {
        if (mAnimRunning) {
            return;
        }
        // Centre in root-layout coordinates: frame offset plus icon offset plus half the icon,
        // e.g. 900 + 12 + 48 / 2 = 936.
        int x = (int) (mMiaoTouExitBtnFl.getX() + mMiaoTouExitIv.getX() + (mMiaoTouExitIv.getWidth() / 2));
        int y = (int) (mMiaoTouExitBtnFl.getY() + mMiaoTouExitIv.getY() + (mMiaoTouExitIv.getHeight() / 2));

        int startRadius = 0;
        // The diagonal is the largest distance inside the layout, so a circle of that radius
        // covers it from any centre; for 1080 by 1920 it is sqrt(4852800), truncated to 2202.
        int endRadius = (int) Math.sqrt(Math.pow(mRootLayout.getWidth(), 2)
                + Math.pow(mRootLayout.getHeight(), 2));

        Animator anim = ViewAnimationUtils.createCircularReveal(mRootLayout, x, y, startRadius, endRadius);
        anim.setDuration(DURATION_ANIMATION);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mAnimRunning = true;
                // Shown only once the animation starts, so the first frame is the zero-radius
                // circle.
                mRootLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimRunning = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mAnimRunning = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

    private void closeCircularReveal() {
        // Without transitions, finish runs even while a reveal is in progress.
        if (!mEnableOverridePendingTransition) {
            mActivity.finish();
            return;
        }
        // Presses during the opening reveal are ignored, not queued.
        if (mAnimRunning) {
            return;
        }
        int x = (int) (mMiaoTouExitBtnFl.getX() + mMiaoTouExitIv.getX() + (mMiaoTouExitIv.getWidth() / 2));
        int y = (int) (mMiaoTouExitBtnFl.getY() + mMiaoTouExitIv.getY() + (mMiaoTouExitIv.getHeight() / 2));

        // The reverse of the opening: start from the full diagonal and shrink to zero at the icon
        // centre.
        int startRadius = (int) Math.sqrt(Math.pow(mRootLayout.getWidth(), 2)
                + Math.pow(mRootLayout.getHeight(), 2));
        int endRadius = 0;

        Animator anim = ViewAnimationUtils.createCircularReveal(mRootLayout, x, y, startRadius, endRadius);
        anim.setDuration(DURATION_ANIMATION);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mAnimRunning = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimRunning = false;
                // The layout is already hidden, so the default window exit animation is turned off
                // with 0, 0.
                mRootLayout.setVisibility(View.GONE);
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled closing reveal still finishes the activity, so closing never leaves
                // it half shrunk.
                mAnimRunning = false;
                mRootLayout.setVisibility(View.GONE);
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

}
