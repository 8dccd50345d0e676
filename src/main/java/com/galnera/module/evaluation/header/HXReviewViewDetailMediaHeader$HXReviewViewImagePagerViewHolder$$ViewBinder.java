/*
 * Finds the image view inside an image pager item and stores it in the holder's mImageIv field;
 * unbind clears that field so the holder stops holding the view.
 */
package com.galnera.module.evaluation.header;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXReviewViewDetailMediaHeader$HXReviewViewImagePagerViewHolder$$ViewBinder<T extends HXReviewViewDetailMediaHeader.HXReviewViewImagePagerViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
        target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
    }

    @Override
    public void unbind(T target) {
        target.mImageIv = null;
    }
}
