/*
 * Assigns the six view fields of a SearchHoursHolder from the views with the matching ids in the
 * source, casting each to its field type, and nulls the same fields on unbind. Every lookup is
 * required, so a layout missing any id fails binding with that field's description in the error.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchHoursHolder$$ViewBinder<T extends SearchHoursHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_item_title, "field 'title'");
        target.title = finder.castView(view, R.id.home_item_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.home_item_content, "field 'content'");
        target.content = finder.castView(view, R.id.home_item_content, "field 'content'");
        view = finder.findRequiredView(source, R.id.home_item_comefrom, "field 'comefrom'");
        target.comefrom = finder.castView(view, R.id.home_item_comefrom, "field 'comefrom'");
        view = finder.findRequiredView(source, R.id.home_item_time, "field 'time'");
        target.time = finder.castView(view, R.id.home_item_time, "field 'time'");
        // The outer layout_content container becomes mViewAllLl, the view whose taps the holder
        // listens to.
        view = finder.findRequiredView(source, R.id.layout_content, "field 'mViewAllLl'");
        target.mViewAllLl = finder.castView(view, R.id.layout_content, "field 'mViewAllLl'");
        // The divider is kept as a plain View, so no cast is made.
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = view;
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.content = null;
        target.comefrom = null;
        target.time = null;
        target.mViewAllLl = null;
        target.viewLine = null;
    }
}
