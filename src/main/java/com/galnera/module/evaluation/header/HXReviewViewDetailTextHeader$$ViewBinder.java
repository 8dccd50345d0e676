/*
 * Finds the title, content, tag label and publish-time text views in a source view and stores each
 * in its field on an HXReviewViewDetailTextHeader; unbind sets all four fields back to null. Every
 * lookup is required, so a missing id fails binding rather than leaving a field null.
 */
package com.galnera.module.evaluation.header;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXReviewViewDetailTextHeader$$ViewBinder<T extends HXReviewViewDetailTextHeader> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'");
        target.mContentTv = finder.castView(view, R.id.tv_content, "field 'mContentTv'");
        view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabel'");
        target.mLabel = finder.castView(view, R.id.tv_label, "field 'mLabel'");
        view = finder.findRequiredView(source, R.id.tv_publish_time, "field 'mPublishTimeTv'");
        target.mPublishTimeTv = finder.castView(view, R.id.tv_publish_time, "field 'mPublishTimeTv'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mLabel = null;
        target.mPublishTimeTv = null;
    }
}
