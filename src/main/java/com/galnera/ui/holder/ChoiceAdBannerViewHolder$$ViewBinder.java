/*
 * Binds ChoiceAdBannerViewHolder.mImageView to the required iv_image view under the source,
 * casting it to ImageView. unbind nulls that field so the holder releases the view.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceAdBannerViewHolder$$ViewBinder<T extends ChoiceAdBannerViewHolder> implements ButterKnife.ViewBinder<T> {
    public ChoiceAdBannerViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mImageView = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_image, "field \'mImageView\'"), R.id.iv_image, "field \'mImageView\'");
    }

    @Override
    public void unbind(T target) {
        target.mImageView = null;
    }
}
