/*
 * Connects CollapseLayout's four view fields to views in the inflated layout and routes taps on
 * the look-more row to its onClick. bind looks up each id in source and fails with the quoted
 * field description if the id is missing or the view has the wrong type. It then stores the cast
 * view in the field, and unbind nulls the same four fields.
 */
package com.galnera.module.moment.binder.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CollapseLayout$$ViewBinder<T extends CollapseLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, com.galnera.R.id.ll_look_more, "field 'lookMore' and method 'onClick'");
        target.lookMore = (LinearLayout) finder.castView(view, com.galnera.R.id.ll_look_more, "field 'lookMore'");
        // Taps go through a debouncing listener, so rapid repeat taps on the row do not each reach
        // onClick.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, com.galnera.R.id.tv_more, "field 'more'");
        target.more = (TextView) finder.castView(view, com.galnera.R.id.tv_more, "field 'more'");
        view = (View) finder.findRequiredView(source, com.galnera.R.id.image, "field 'image'");
        target.image = (ImageView) finder.castView(view, com.galnera.R.id.image, "field 'image'");
        view = (View) finder.findRequiredView(source, com.galnera.R.id.fold_text, "field 'fold'");
        target.fold = (TextView) finder.castView(view, com.galnera.R.id.fold_text, "field 'fold'");
    }

    @Override
    public void unbind(T target) {
        target.lookMore = null;
        target.more = null;
        target.image = null;
        target.fold = null;
    }
}
