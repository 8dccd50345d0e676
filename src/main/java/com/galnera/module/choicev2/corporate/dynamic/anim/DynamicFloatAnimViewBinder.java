/*
 * Controls a floating panel that slides in from the right, tucks mostly off screen once the app
 * bar scrolls or the user taps it, and can slide fully back. onViewCreated binds the view and
 * registers the tap handler, and attachToAppBar hooks app bar offsets. hasAnimated is shared by
 * the scroll and tap paths, so the automatic collapse happens at most once; expand does not reset
 * it. hideFloatView hides the panel, and one second later animateIn slides it in from the right.
 */
package com.galnera.module.choicev2.corporate.dynamic.anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.galnera.R;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnLinearLayout;

/**
 * Description: 浮层动画与事件处理
 */
public class DynamicFloatAnimViewBinder extends BaseViewBinder implements IDynamicFloatAnim {

    @Bind(R.id.ll_float_view)
    DnLinearLayout mFloatView;

    private OnFloatClickListener clickListener;

    /**
     * Set on the first nonzero scroll offset or on the first tap that reaches a listener; once
     * true, later offsets are ignored.
     */
    private boolean hasAnimated;

    public void attachToAppBar(@NonNull AppBarLayout appBarLayout) {
        appBarLayout.addOnOffsetChangedListener((aBL, i) -> onAppBarOffsetChanged(aBL, i));
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (hasAnimated) {
            return;
        }
        // This is the absolute offset in pixels, not a fraction, so any movement collapses: an
        // offset of -1 gives 1, which is greater than 0.
        float percent = (float) Math.abs(verticalOffset);
        if (percent > 0) {
            hasAnimated = true;
            collapse();
        }
    }

    public void setClickListener(@NonNull OnFloatClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void collapse() {
        if (mFloatView == null) {
            return;
        }
        // Shifts right by 88% of the width and leaves 12% on screen; a width of 200 gives a
        // translationX of 176, leaving 24 px visible.
        mFloatView.animate().translationX(mFloatView.getWidth() * 0.88f).setDuration(300L);
    }

    @Override
    public void expand() {
        if (mFloatView == null) {
            return;
        }
        mFloatView.animate().translationX(0).setDuration(300L);
    }
    
    private void onFloatClick(View view) {
        // Without a listener the tap does nothing at all, and it does not trigger the one-time
        // collapse either.
        if (clickListener == null) {
            return;
        }
        clickListener.onClick(view);
        // 如果没有滑动，则说明用户主动点了浮层
        if (!hasAnimated) {
            hasAnimated = true;
            collapse();
        }
    }

    private void animateIn() {
        if (mFloatView == null) {
            return;
        }
        mFloatView.setVisibility(View.VISIBLE);
        // Starts one full width to the right, fully off its own bounds, and ends at 0 over 300 ms
        // while decelerating.
        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat(
                "translationX",
                mFloatView.getWidth(),
                0
        );
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mFloatView, translationX);
        animator.setDuration(300L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public void setFloatEnabled(boolean enabled) {
        if (mFloatView != null) {
            mFloatView.setEnabled(enabled);
        }
    }

    public void hideFloatView() {
        if (mFloatView == null) {
            return;
        }
        mFloatView.setVisibility(View.INVISIBLE);
        // INVISIBLE keeps the view in layout, so getWidth still returns the real width when
        // animateIn reads it after the delay.
        mFloatView.postDelayed(this::animateIn, 1000L);
    }

    @Override
    protected void onDataBinding(@NonNull View inflateView, Object data) {
        // no op
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        // Binding must come first so that mFloatView is set before the click handler is attached
        // to it.
        ButterKnife.bind(this, view);
        ViewClick.clicks(mFloatView, this::onFloatClick);
    }

    public interface OnFloatClickListener {

        void onClick(@NonNull View view);

    }

}
