/*
 * Finds the cover image view inside a video pager item and stores it in the holder's mImage field;
 * unbind clears that field so the holder stops holding the view.
 */
package com.galnera.module.evaluation.header;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXReviewViewDetailMediaHeader$HXReviewViewVideoPagerViewHolder$$ViewBinder<T extends HXReviewViewDetailMediaHeader.HXReviewViewVideoPagerViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.iv_image, "field 'mImage'");
    }

    @Override
    public void unbind(T target) {
        target.mImage = null;
    }
}
