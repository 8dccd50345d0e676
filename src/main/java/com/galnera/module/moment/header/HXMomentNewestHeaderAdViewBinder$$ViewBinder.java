/*
 * Wires the ad header binder's image and label fields to the views with ids iv_image and tv_label
 * found in the given source, and clears both fields again on unbind.
 */
package com.galnera.module.moment.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXMomentNewestHeaderAdViewBinder$$ViewBinder<T extends HXMomentNewestHeaderAdViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is missing, and castView checks the view's type; the
        // quoted field name only appears in those error messages.
        target.mImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mLabelIv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelIv'"), R.id.tv_label, "field 'mLabelIv'");
    }

    @Override
    public void unbind(T target) {
        target.mImageIv = null;
        target.mLabelIv = null;
    }

}
