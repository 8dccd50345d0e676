/*
 * Connects TempCollapseLayout's five view fields to views in the inflated layout and sends taps on
 * the look-more row through a debouncing listener to onClick. Each lookup fails with the quoted
 * field description when the id is missing, and each cast fails on a view of the wrong type.
 * unbind nulls all five fields.
 */
package com.galnera.module.moment.binder.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TempCollapseLayout$$ViewBinder<T extends TempCollapseLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, com.galnera.R.id.ll_look_more, "field 'lookMore' and method 'onClick'");
        target.lookMore = (LinearLayout) finder.castView(view, com.galnera.R.id.ll_look_more, "field 'lookMore'");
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
        // The blank-line view is stored as a plain View, so no cast is needed, but the layout must
        // still contain that id.
        view = (View) finder.findRequiredView(source, com.galnera.R.id.view_blank_line, "field 'mBlankLineView'");
        target.mBlankLineView = view;
    }

    @Override
    public void unbind(T target) {
        target.lookMore = null;
        target.more = null;
        target.image = null;
        target.fold = null;
        target.mBlankLineView = null;
    }
}
