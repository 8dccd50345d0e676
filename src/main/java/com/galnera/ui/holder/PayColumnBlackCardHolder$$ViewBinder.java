/*
 * Connects a PayColumnBlackCardHolder to its layout through ButterKnife. bind looks up each
 * required view by id in the source, casts it into the matching holder field, and puts a debounced
 * click listener on the buy button that calls onViewClicked. unbind clears the same five fields so
 * the holder no longer holds the views.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class PayColumnBlackCardHolder$$ViewBinder<T extends PayColumnBlackCardHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
        target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'mDescriptionTv'");
        target.mDescriptionTv = finder.castView(view, R.id.tv_description, "field 'mDescriptionTv'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mPriceTv'");
        target.mPriceTv = finder.castView(view, R.id.tv_price, "field 'mPriceTv'");
        // The description names both the field and the click method, so the error thrown when this
        // id is missing reports both.
        view = finder.findRequiredView(source, R.id.btn_buy, "field 'mBuyBtn' and method 'onViewClicked'");
        target.mBuyBtn = finder.castView(view, R.id.btn_buy, "field 'mBuyBtn'");
        // The listener goes on the looked-up view. DebouncingOnClickListener drops rapid repeat
        // clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mImageIv = null;
        target.mTitleTv = null;
        target.mDescriptionTv = null;
        target.mPriceTv = null;
        target.mBuyBtn = null;
    }
}
