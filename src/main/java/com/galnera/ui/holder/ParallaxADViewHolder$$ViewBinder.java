/*
 * Connects a ParallaxADViewHolder's five view fields to the views in its item layout by id, and
 * unbind clears the same fields. Each lookup fails with a message naming the field when the view
 * is missing. There are no click bindings, because the holder sets its image listener itself.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.parallax.ParallaxAlphaImageView;
import com.galnera.widget.parallax.ParallaxNestedScrollView;

public class ParallaxADViewHolder$$ViewBinder<T extends ParallaxADViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nested_scroll_view, "field 'mParallaxNestedScrollView'");
        target.mParallaxNestedScrollView = finder.castView(view, R.id.nested_scroll_view, "field 'mParallaxNestedScrollView'");
        view = finder.findRequiredView(source, R.id.paiv, "field 'mParallaxAlphaImageView'");
        target.mParallaxAlphaImageView = finder.castView(view, R.id.paiv, "field 'mParallaxAlphaImageView'");
        view = finder.findRequiredView(source, R.id.iv, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.iv, "field 'mImageView'");
        view = finder.findRequiredView(source, R.id.lable, "field 'mLabelTv'");
        target.mLabelTv = finder.castView(view, R.id.lable, "field 'mLabelTv'");
        // mBottomDividerView is a plain View, so the found view is stored directly with no cast.
        view = finder.findRequiredView(source, R.id.divider_bottom, "field 'mBottomDividerView'");
        target.mBottomDividerView = view;
    }

    @Override
    public void unbind(T target) {
        // Clears every reference stored by bind, so the holder no longer keeps the views.
        target.mParallaxNestedScrollView = null;
        target.mParallaxAlphaImageView = null;
        target.mImageView = null;
        target.mLabelTv = null;
        target.mBottomDividerView = null;
    }

}
