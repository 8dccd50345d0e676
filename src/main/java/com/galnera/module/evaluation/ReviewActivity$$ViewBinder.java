/*
 * ButterKnife binder for ReviewActivity. bind finds the required title bar view in the source and
 * assigns it to mTitleBar, and unbind sets that field back to null.
 */
package com.galnera.module.evaluation;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class ReviewActivity$$ViewBinder<T extends ReviewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // The lookup is required, so a layout without R.id.title_bar makes bind fail rather than
        // leave mTitleBar null.
        target.mTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
    }
}
