/*
 * Binds MySubscribeAudioViewHolder's four views from its item layout into the holder's fields, and
 * clears them again on unbind. setData writes to these fields, so bind has to run before any item
 * is shown in the row.
 */
package com.galnera.module.profile.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MySubscribeAudioViewHolder$$ViewBinder<T extends MySubscribeAudioViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up as required and then cast to its field type. The quoted text
        // names the target field in the error raised when the id is missing or the view has the
        // wrong type.
        view = (View) finder.findRequiredView(source, R.id.iv_pic, "field 'mPicIv'");
        target.mPicIv = (ImageView) finder.castView(view, R.id.iv_pic, "field 'mPicIv'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_summary, "field 'mSummaryTv'");
        target.mSummaryTv = (TextView) finder.castView(view, R.id.tv_summary, "field 'mSummaryTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
        target.mTimeTv = (TextView) finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the views once it is unbound.
        target.mPicIv = null;
        target.mTitleTv = null;
        target.mSummaryTv = null;
        target.mTimeTv = null;
    }
}
