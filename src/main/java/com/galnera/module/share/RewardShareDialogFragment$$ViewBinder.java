/*
 * Binds the three views of RewardShareDialogFragment by resource id into its fields. Unbinding
 * clears them, so the fragment keeps no view references once its view is gone.
 */
package com.galnera.module.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class RewardShareDialogFragment$$ViewBinder<T extends RewardShareDialogFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the layout, so the layout must contain
        // iv_ad_image, iv_close and ll_root.
        target.mADImageIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_ad_image, "field 'mADImageIv'"), R.id.iv_ad_image, "field 'mADImageIv'");
        target.mCloseIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'"), R.id.iv_close, "field 'mCloseIv'");
        target.mRootLl = finder.castView((View) finder.findRequiredView(source, R.id.ll_root, "field 'mRootLl'"), R.id.ll_root, "field 'mRootLl'");
    }

    @Override
    public void unbind(T target) {
        target.mADImageIv = null;
        target.mCloseIv = null;
        target.mRootLl = null;
    }
}
