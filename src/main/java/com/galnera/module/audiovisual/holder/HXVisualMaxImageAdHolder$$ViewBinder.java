/*
 * Binds and clears the image and title views of HXVisualMaxImageAdHolder: bind requires both ids
 * in the layout and casts each view to its field type, and unbind nulls them.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXVisualMaxImageAdHolder$$ViewBinder<T extends HXVisualMaxImageAdHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mImageIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
    }

    @Override
    public void unbind(final T target) {
        target.mImageIv = null;
        target.mTitleTv = null;
    }

}
