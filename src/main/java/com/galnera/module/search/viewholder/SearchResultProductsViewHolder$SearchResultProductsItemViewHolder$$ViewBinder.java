/*
 * Binds the image and name views of one product item holder, and unbind sets the same two fields
 * back to null. Each lookup is required, so an item layout without iv_image or tv_name fails
 * during bind.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchResultProductsViewHolder$SearchResultProductsItemViewHolder$$ViewBinder<T extends SearchResultProductsViewHolder.SearchResultProductsItemViewHolder> implements ButterKnife.ViewBinder<T> {
    public SearchResultProductsViewHolder$SearchResultProductsItemViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.mImageIv = finder.<ImageView>castView((View)finder.<ImageView>findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mNameTv = finder.<TextView>castView((View)finder.<TextView>findRequiredView(source, R.id.tv_name, "field 'mNameTv'"), R.id.tv_name, "field 'mNameTv'");
    }

    @Override
    public void unbind(T target) {
        target.mImageIv = null;
        target.mNameTv = null;
    }
}
