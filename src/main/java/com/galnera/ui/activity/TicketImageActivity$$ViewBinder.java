/*
 * Binds TicketImageActivity's views with ButterKnife: bind finds the pager, the guide point
 * container and the red dot, casts each into the target's field, and routes debounced clicks on
 * the cancel view to mOnClick; unbind nulls those three fields.
 */
package com.galnera.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class TicketImageActivity$$ViewBinder<T extends TicketImageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.ll_guide_points, "field 'll_guide_points'");
        target.ll_guide_points = finder.castView(view, R.id.ll_guide_points, "field 'll_guide_points'");
        view = finder.findRequiredView(source, R.id.iv_guide_redPoint, "field 'iv_guide_redPoint'");
        target.iv_guide_redPoint = finder.castView(view, R.id.iv_guide_redPoint, "field 'iv_guide_redPoint'");
        // The cancel view is looked up only for its listener and is not kept in a field;
        // findRequiredView throws if any of these ids is absent.
        view = finder.findRequiredView(source, R.id.cancel, "method 'mOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {target.mOnClick(view);}
        });
    }

    @Override
    public void unbind(T target) {
        target.pager = null;
        target.ll_guide_points = null;
        target.iv_guide_redPoint = null;
    }
}
