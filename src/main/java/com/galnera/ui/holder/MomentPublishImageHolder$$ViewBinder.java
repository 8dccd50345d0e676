/*
 * Wires the image cell's layout to MomentPublishImageHolder: iv_image is stored in mImageIv, and
 * clicks on both iv_image and iv_remove go to the same onClick, which tells them apart by view id.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class MomentPublishImageHolder$$ViewBinder<T extends MomentPublishImageHolder> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv' and method 'onClick'");
        target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_remove is required but not kept in a field, so unbind has only mImageIv to clear, and
        // this listener stays on the view.
        view = finder.findRequiredView(source, R.id.iv_remove, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mImageIv = null;
    }

}
