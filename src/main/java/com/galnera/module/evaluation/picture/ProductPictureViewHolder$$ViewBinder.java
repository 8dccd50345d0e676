/*
 * Binds the holder's four view fields by id in bind and clears them in unbind, so the holder stops
 * referencing its views once unbound.
 */
package com.galnera.module.evaluation.picture;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.galnera.R;

public class ProductPictureViewHolder$$ViewBinder<T extends ProductPictureViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes the field name as its description, so a view that is missing or of
        // the wrong type is reported under that name; the ids match the @Bind fields on the
        // holder.
        target.mProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb_loading, "field 'mProgressBar'"), R.id.pb_loading, "field 'mProgressBar'");
        target.mIvAnimated = (PhotoView) finder.castView((View) finder.findRequiredView(source, R.id.id_original_animated, "field 'mIvAnimated'"), R.id.id_original_animated, "field 'mIvAnimated'");
        target.mSsivOriginal = (SubsamplingScaleImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_original_static, "field 'mSsivOriginal'"), R.id.id_original_static, "field 'mSsivOriginal'");
        target.mSsivThumbnail = (SubsamplingScaleImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_thumbnail_static, "field 'mSsivThumbnail'"), R.id.id_thumbnail_static, "field 'mSsivThumbnail'");
    }

    @Override
    public void unbind(T target) {
        // After this, any use of these fields on the holder finds null.
        target.mProgressBar = null;
        target.mIvAnimated = null;
        target.mSsivOriginal = null;
        target.mSsivThumbnail = null;
    }
}
