/*
 * Finds the sticky frame and the date text inside the source view by resource id, casts each view,
 * and stores them in the target's mStickyFl and mDateTv fields. unbind sets both fields back to
 * null.
 */
package com.galnera.module.moment.hottest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentTopicStickyViewBinder$$ViewBinder<T extends MomentTopicStickyViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fl_sticky, "field 'mStickyFl'");
        target.mStickyFl = finder.castView(view, R.id.fl_sticky, "field 'mStickyFl'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mDateTv'");
        target.mDateTv = finder.castView(view, R.id.tv_date, "field 'mDateTv'");
    }

    @Override
    public void unbind(T target) {
        // Once mStickyFl is null, any hide runnable still queued returns early instead of
        // animating.
        target.mStickyFl = null;
        target.mDateTv = null;
    }
}
