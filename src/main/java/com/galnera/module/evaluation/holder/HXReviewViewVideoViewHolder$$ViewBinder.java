/*
 * Binds the remove button and the thumbnail image by id into the video tile holder's fields on
 * bind. unbind nulls both fields so the holder no longer references the views after the adapter
 * releases it.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXReviewViewVideoViewHolder$$ViewBinder<T extends HXReviewViewVideoViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_remove, "field 'mRemoveIv'");
        target.mRemoveIv = (ImageView) finder.castView(view, R.id.iv_remove, "field 'mRemoveIv'");

        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
        target.mImageIv = (ImageView) finder.castView(view, R.id.iv_image, "field 'mImageIv'");
    }

    @Override
    public void unbind(T target) {
        target.mRemoveIv = null;
        target.mImageIv = null;
    }
}
