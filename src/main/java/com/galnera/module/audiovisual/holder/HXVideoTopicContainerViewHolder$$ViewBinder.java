/*
 * Fills the three view fields of HXVideoTopicContainerViewHolder from a layout and clears them
 * again: bind looks up each id as a required view and casts it to the field's type, and unbind
 * sets the same fields to null.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXVideoTopicContainerViewHolder$$ViewBinder<T extends HXVideoTopicContainerViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The description string is what ButterKnife puts in its error when the id is missing or
        // the view has the wrong type.
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mImageIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mPublishTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_time, "field 'mPublishTimeTv'"), R.id.tv_publish_time, "field 'mPublishTimeTv'");
    }

    @Override
    public void unbind(final T target) {
        target.mTitleTv = null;
        target.mImageIv = null;
        target.mPublishTimeTv = null;
    }

}
