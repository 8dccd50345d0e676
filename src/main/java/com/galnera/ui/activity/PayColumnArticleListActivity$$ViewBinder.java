/*
 * Binds PayColumnArticleListActivity's fragment container and title bar by id. Both views are
 * required, so a layout lacking either id fails in bind; unbind nulls both fields.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class PayColumnArticleListActivity$$ViewBinder<T extends PayColumnArticleListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.columnListFl = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.column_list_fl, "field 'columnListFl'"), R.id.column_list_fl, "field 'columnListFl'");
        // onCreate gives mTitleBar its title and menu listener, so this binding must be in place
        // before that runs.
        target.mTitleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
    }

    @Override
    public void unbind(T target) {
        target.columnListFl = null;
        target.mTitleBar = null;
    }
}
