/*
 * Binds the date TextView and the ImageView of a FeatureContentEnterHolder from its source view,
 * and unbind sets both fields back to null.
 */
package com.galnera.module.news.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class FeatureContentEnterHolder$$ViewBinder<T extends FeatureContentEnterHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mDateTv'");
        target.mDateTv = finder.castView(view, R.id.tv_date, "field 'mDateTv'");
        // castView casts to the field's declared type, so a view of another type at this id fails
        // with the quoted field name.
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageTv'");
        target.mImageTv = finder.castView(view, R.id.iv_image, "field 'mImageTv'");
    }

    @Override
    public void unbind(T target) {
        target.mDateTv = null;
        target.mImageTv = null;
    }
}
