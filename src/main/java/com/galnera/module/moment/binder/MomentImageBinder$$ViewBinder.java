/*
 * Connects a MomentImageBinder's five view fields to views found by id under the given source, and
 * clears them again on unbind. bind must run before the binder touches those fields, and the
 * ButterKnife.bind call in the binder's onViewCreated is what triggers it.
 */
package com.galnera.module.moment.binder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.ninegridview.NineGridView;

public class MomentImageBinder$$ViewBinder<T extends MomentImageBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a missing id makes the finder throw. castView puts the field
        // name into its error when the view's type doesn't match the field.
        view = finder.findRequiredView(source, R.id.ngv_images, "field 'ngvImages'");
        target.ngvImages = finder.castView(view, R.id.ngv_images, "field 'ngvImages'");
        view = finder.findRequiredView(source, R.id.image_root, "field 'imageAll'");
        target.imageAll = finder.castView(view, R.id.image_root, "field 'imageAll'");
        view = finder.findRequiredView(source, R.id.iv_contentimage, "field 'ivContentimage' and method 'onClick'");
        target.ivContentimage = finder.castView(view, R.id.iv_contentimage, "field 'ivContentimage'");
        // Only the single-image view gets a listener. The debouncing wrapper ignores further
        // clicks until the re-enable it posts to the main thread has run, so a quick double tap
        // calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_animated, "field 'mAnimatedIv'");
        target.mAnimatedIv = finder.castView(view, R.id.iv_animated, "field 'mAnimatedIv'");
        target.mContentionBg = finder.findRequiredView(source, R.id.contention_bg, "field 'mContentionBg'");
    }

    @Override
    public void unbind(T target) {
        target.ngvImages = null;
        target.imageAll = null;
        target.ivContentimage = null;
        target.mAnimatedIv = null;
        target.mContentionBg = null;
    }
}
