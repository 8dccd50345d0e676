/*
 * Fills the sticky header's two view fields from its layout and clears them again. bind looks each
 * view up by id, fails if it is absent, and casts it to the field's declared type.
 */
package com.galnera.module.moment.hottest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentHottestStickyViewBinder$$ViewBinder<T extends MomentHottestStickyViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fl_sticky, "field 'mStickyFl'");
        target.mStickyFl = (FrameLayout) finder.castView(view, R.id.fl_sticky, "field 'mStickyFl'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mDateTv'");
        target.mDateTv = (TextView) finder.castView(view, R.id.tv_date, "field 'mDateTv'");
    }

    /**
     * Drops both references that bind set, so the target no longer holds the views.
     */
    @Override
    public void unbind(T target) {
        target.mStickyFl = null;
        target.mDateTv = null;
    }
}
