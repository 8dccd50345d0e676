/*
 * Binds the anthology row's cover image, mask image, title, time text and root FrameLayout to the
 * ViewHolder's fields by id. findRequiredView fails, naming the quoted field, when the row layout
 * lacks one of these ids. castView fails when a view's type does not match its field. unbind sets
 * all five fields back to null.
 */
package com.galnera.module.contentpage.anthology;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class AnthologyListAdapter$ViewHolder$$ViewBinder<T extends AnthologyListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
        target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
        view = finder.findRequiredView(source, R.id.iv_mask, "field 'mMaskIv'");
        target.mMaskIv = finder.castView(view, R.id.iv_mask, "field 'mMaskIv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
        target.mTimeTv = finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
        view = finder.findRequiredView(source, R.id.root, "field 'mRootLayout'");
        target.mRootLayout = finder.castView(view, R.id.root, "field 'mRootLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mImageIv = null;
        target.mMaskIv = null;
        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mRootLayout = null;
    }
}
