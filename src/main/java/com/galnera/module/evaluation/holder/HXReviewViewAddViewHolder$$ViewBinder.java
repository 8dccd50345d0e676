/*
 * Looks up the add-button image by id and stores it in the add tile's mAddIv on bind. unbind nulls
 * the field so the holder drops the view.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXReviewViewAddViewHolder$$ViewBinder<T extends HXReviewViewAddViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_add, "field 'mAddIv'");
        target.mAddIv = (ImageView) finder.castView(view, R.id.iv_add, "field 'mAddIv'");
    }

    @Override
    public void unbind(T target) {
        target.mAddIv = null;
    }
}
