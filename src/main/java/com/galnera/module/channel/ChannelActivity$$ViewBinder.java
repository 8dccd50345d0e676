/*
 * Binds ChannelActivity's pull-to-refresh layout and title bar fields to the views with ids
 * refresh_layout and title_bar, and nulls both on unbind. findRequiredView rejects a layout
 * missing either id, so the activity may assume both fields are set after binding.
 */
package com.galnera.module.channel;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

public class ChannelActivity$$ViewBinder<T extends ChannelActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (DnHXRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    }

    @Override
    public void unbind(T target) {
        target.mRefreshLayout = null;
        target.mTitleBar = null;
    }
}
