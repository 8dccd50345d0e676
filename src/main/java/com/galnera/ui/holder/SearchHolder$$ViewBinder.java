/*
 * Binds SearchHolder's title, content, source, time and divider views by id. The four text views
 * are cast to their field types, while the divider is stored as a plain View without a cast.
 * unbind nulls all five fields.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchHolder$$ViewBinder<T extends SearchHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_item_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.home_item_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.home_item_content, "field 'mContentTv'");
        target.mContentTv = finder.castView(view, R.id.home_item_content, "field 'mContentTv'");
        view = finder.findRequiredView(source, R.id.home_item_comefrom, "field 'comefrom'");
        target.comefrom = finder.castView(view, R.id.home_item_comefrom, "field 'comefrom'");
        view = finder.findRequiredView(source, R.id.home_item_time, "field 'time'");
        target.time = finder.castView(view, R.id.home_item_time, "field 'time'");
        // viewLine is declared as View, so no cast is needed.
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = view;
    }

    @Override
    public void unbind(T target) {
        target.mTitleTv = null;
        target.mContentTv = null;
        target.comefrom = null;
        target.time = null;
        target.viewLine = null;
    }
}
