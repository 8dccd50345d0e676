/*
 * Binds the two views the review list row needs by resource id, casting each into the holder's
 * fields, and clears both fields again on unbind.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXReviewListHolder$$ViewBinder<T extends HXReviewListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // inflated layout, so item_review_list must contain both ids.
        view = (View) finder.findRequiredView(source, R.id.fly_all, "field 'mRootView'");
        target.mRootView = (LinearLayout) finder.castView(view, R.id.fly_all, "field 'mRootView'");
        view = (View) finder.findRequiredView(source, R.id.rel_moment_item_all, "field 'mMomentItemAllRel'");
        target.mMomentItemAllRel = (RelativeLayout) finder.castView(view, R.id.rel_moment_item_all, "field 'mMomentItemAllRel'");
    }

    @Override
    public void unbind(T target) {
        target.mRootView = null;
        target.mMomentItemAllRel = null;
    }
}
