/*
 * Binds MySubscribeTopicViewHolder's tag, summary and time views from its item layout into the
 * holder's fields, and nulls them on unbind. The holder's setData writes to all three fields, so
 * binding must come first.
 */
package com.galnera.module.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MySubscribeTopicViewHolder$$ViewBinder<T extends MySubscribeTopicViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id or a view of the wrong type fails here, and the quoted field name appears
        // in the error.
        view = (View) finder.findRequiredView(source, R.id.tv_tag, "field 'mTagTv'");
        target.mTagTv = (TextView) finder.castView(view, R.id.tv_tag, "field 'mTagTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_summary, "field 'mSummaryTv'");
        target.mSummaryTv = (TextView) finder.castView(view, R.id.tv_summary, "field 'mSummaryTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
        target.mTimeTv = (TextView) finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the holder's references to the views after unbinding.
        target.mTagTv = null;
        target.mSummaryTv = null;
        target.mTimeTv = null;
    }
}
