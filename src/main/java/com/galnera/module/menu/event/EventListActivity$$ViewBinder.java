/*
 * ButterKnife binder for EventListActivity. bind finds the required title_bar view, failing with
 * the field description if it is absent, and stores it in mTitleBar. unbind clears that field
 * again.
 */
package com.galnera.module.menu.event;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class EventListActivity$$ViewBinder<T extends EventListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
    }
}
