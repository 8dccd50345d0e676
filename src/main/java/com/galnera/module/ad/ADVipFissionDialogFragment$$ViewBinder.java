/*
 * Binds the image, the image's frame, the close frame and the hint text of
 * ADVipFissionDialogFragment from its inflated layout into the fragment's fields. unbind clears
 * all four so the fragment keeps no view references once its view is gone.
 */
package com.galnera.module.ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ADVipFissionDialogFragment$$ViewBinder<T extends ADVipFissionDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_ad_image, "field 'mAdImageIv'");
        target.mAdImageIv = (ImageView) finder.castView(view, R.id.iv_ad_image, "field 'mAdImageIv'");
        // This frame is the view the fragment resizes; the image view inside it only receives the
        // loaded picture and the action taps.
        view = finder.findRequiredView(source, R.id.fl_ad_image, "field 'mAdImageFl'");
        target.mAdImageFl = (FrameLayout) finder.castView(view, R.id.fl_ad_image, "field 'mAdImageFl'");
        // The close control is a FrameLayout, so the fragment listens for taps on this frame
        // rather than on an image.
        view = finder.findRequiredView(source, R.id.fl_close, "field 'mCloseFl'");
        target.mCloseFl = (FrameLayout) finder.castView(view, R.id.fl_close, "field 'mCloseFl'");
        view = finder.findRequiredView(source, R.id.tv_hint_text, "field 'mHintTextTv'");
        target.mHintTextTv = (TextView) finder.castView(view, R.id.tv_hint_text, "field 'mHintTextTv'");
    }

    @Override
    public void unbind(T target) {
        target.mAdImageIv = null;
        target.mAdImageFl = null;
        target.mCloseFl = null;
        target.mHintTextTv = null;
    }
}
