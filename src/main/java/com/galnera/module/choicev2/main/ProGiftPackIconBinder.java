/*
 * Drives a small pro remind icon with a background. Once its view exists, it binds the two views,
 * makes a tap on either open the main activity's pro tab, and starts two endless vertical bobbing
 * animations. It takes no data, so onDataBinding does nothing. remove only hides the views, and
 * onDestroy releases the bindings.
 */
package com.galnera.module.choicev2.main;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import butterknife.ButterKnife;

import cn.refactor.viewbinder.ViewBinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.component.ActivityManager;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;

public class ProGiftPackIconBinder extends ViewBinder<Void> {

    View mProRemindView;
    View mProRemindBgView;

    /**
     * Instances come from newInstance.
     */
    private ProGiftPackIconBinder() {
    }

    public static ProGiftPackIconBinder newInstance() {
        return new ProGiftPackIconBinder();
    }

    @Override
    protected void onDataBinding(View view, Void data) {

    }

    @Override
    protected void onViewCreated(View view) {
        // Binding must come first, because the listeners and animations below read mProRemindView
        // and mProRemindBgView.
        ButterKnife.bind(this, view);
        setupListeners();
        executeProRemindViewAnim();
    }

    public void onDestroy() {
        ButterKnife.unbind(this);
    }

    /**
     * Hides both views with GONE; the running animators are left as they are.
     */
    public void remove() {
        ViewUtils.setVisibility(View.GONE, mProRemindView, mProRemindBgView);
    }

    private void executeProRemindViewAnim() {
        {
            // Moves from 0 up to 5dp and back to 0 over 2000 ms. With REVERSE and INFINITE the
            // next pass runs backwards along the same symmetric path, so the icon bobs forever. At
            // a density of 2, 5dp is 10 px.
            ValueAnimator animator = ValueAnimator.ofFloat(0, ConvertUtils.dp2px(5), 0);
            animator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            ViewUtils.setTranslationY(value, mProRemindView);
                        }
                    });
            animator.setDuration(2000);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.start();
        }

        {
            // The background travels 6dp on the same 2000 ms cycle, one dp further than the icon,
            // so the two shift slightly against each other.
            ValueAnimator animator = ValueAnimator.ofFloat(0, ConvertUtils.dp2px(6), 0);
            animator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            ViewUtils.setTranslationY(value, mProRemindBgView);
                        }
                    });
            animator.setDuration(2000);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.start();
        }
    }

    private void setupListeners() {
        ViewClick.clicks(mProRemindView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        onClick();
                    }
                });

        ViewClick.clicks(mProRemindBgView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        onClick();
                    }
                });
    }

    private void onClick() {
        MainActivity mainActivityInstance = ActivityManager.getInstance().getMainActivityInstance();
        // Does nothing when the main activity is missing or no longer alive.
        if (ActivityUtils.isActivityAlive(mainActivityInstance) == false) {
            return;
        }
        mainActivityInstance.selectProTab();
    }
}
