/*
 * Binds the three image views of PictureViewHolder by layout id on top of the parent binder's
 * views, and releases them again on unbind.
 */
package com.galnera.module.picture;

import android.view.View;

import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.galnera.R;

public class PictureViewHolder$$ViewBinder<T extends PictureViewHolder> extends AbstractPictureViewHolder$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Parent fields are bound first, so a view missing from the parent layout fails before
        // these lookups run.
        super.bind(finder, target, source);
        // Each required lookup throws if the id is absent from source, with the field name in its
        // message, and castView checks the view type.
        target.mIvAnimated = (PhotoView) finder.castView((View) finder.findRequiredView(source, R.id.id_original_animated, "field 'mIvAnimated'"), R.id.id_original_animated, "field 'mIvAnimated'");
        target.mSsivOriginal = (SubsamplingScaleImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_original_static, "field 'mSsivOriginal'"), R.id.id_original_static, "field 'mSsivOriginal'");
        target.mSsivThumbnail = (SubsamplingScaleImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_thumbnail_static, "field 'mSsivThumbnail'"), R.id.id_thumbnail_static, "field 'mSsivThumbnail'");
    }

    @Override
    public void unbind(T target) {
        // The parent's references are released first, then these three are nulled so the holder
        // keeps no views after unbinding.
        super.unbind(target);
        target.mIvAnimated = null;
        target.mSsivOriginal = null;
        target.mSsivThumbnail = null;
    }
}
