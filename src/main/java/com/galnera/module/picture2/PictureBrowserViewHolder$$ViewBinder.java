/*
 * Binds the four extra views of the picture browser holder after delegating to the parent binder,
 * looking each up by resource id as a required view cast to its field's type, and clears the same
 * four fields on unbind.
 */
package com.galnera.module.picture2;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.galnera.R;
import com.galnera.module.picture.AbstractPictureViewHolder$$ViewBinder;

public class PictureBrowserViewHolder$$ViewBinder<T extends PictureBrowserViewHolder> extends AbstractPictureViewHolder$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The parent binder runs first. findRequiredView fails with the quoted field description if
    // source lacks the id, so a layout missing any of these four views breaks binding immediately.
    super.bind(finder, target, source);
    target.mIvAnimated = (PhotoView) finder.castView((View) finder.findRequiredView(source, R.id.id_original_animated, "field 'mIvAnimated'"), R.id.id_original_animated, "field 'mIvAnimated'");
    target.mSsivOriginal = (SubsamplingScaleImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_original_static, "field 'mSsivOriginal'"), R.id.id_original_static, "field 'mSsivOriginal'");
    target.mSsivThumbnail = (SubsamplingScaleImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_thumbnail_static, "field 'mSsivThumbnail'"), R.id.id_thumbnail_static, "field 'mSsivThumbnail'");
    target.mDescTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'"), R.id.tv_desc, "field 'mDescTv'");
  }

  @Override
  public void unbind(T target) {
    // After the parent's unbind, each field is nulled, so the holder holds no view references and
    // must not touch these fields until bind runs again.
    super.unbind(target);
    target.mIvAnimated = null;
    target.mSsivOriginal = null;
    target.mSsivThumbnail = null;
    target.mDescTv = null;
  }
}
