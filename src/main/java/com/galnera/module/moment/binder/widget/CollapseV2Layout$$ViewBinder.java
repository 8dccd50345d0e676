/*
 * Connects CollapseV2Layout's look-more row and content text to views in the inflated layout,
 * failing with the quoted field description when an id is missing or the view has the wrong type.
 * Taps on the row go through a debouncing listener to onClick, and unbind nulls both fields.
 */
package com.galnera.module.moment.binder.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CollapseV2Layout$$ViewBinder<T extends CollapseV2Layout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, com.galnera.R.id.ll_look_more, "field 'more' and method 'onClick'");
        target.more = (LinearLayout) finder.castView(view, com.galnera.R.id.ll_look_more, "field 'more'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, com.galnera.R.id.tv_content, "field 'content'");
        target.content = (TextView) finder.castView(view, com.galnera.R.id.tv_content, "field 'content'");
    }

    @Override
    public void unbind(T target) {
        target.more = null;
        target.content = null;
    }
}
