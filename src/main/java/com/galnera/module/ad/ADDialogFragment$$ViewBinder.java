/*
 * Binds the banner image and the close button of ADDialogFragment from its inflated layout into
 * the fragment's fields, and clears both on unbind so the fragment keeps no view references
 * afterward.
 */
package com.galnera.module.ad;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ADDialogFragment$$ViewBinder<T extends ADDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the target field and is used by the finder when the id is missing
        // or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.iv_ad_image, "field 'mAdImageIv'");
        target.mAdImageIv = (ImageView) finder.castView(view, R.id.iv_ad_image, "field 'mAdImageIv'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'");
        target.mCloseIv = (ImageView) finder.castView(view, R.id.iv_close, "field 'mCloseIv'");
    }

    @Override
    public void unbind(T target) {
        target.mAdImageIv = null;
        target.mCloseIv = null;
    }
}
