/*
 * Binds the two optional state views of a BaseExtraFragment from a source view and clears them on
 * unbind. Because findOptionalView is used, either view may be absent from the layout, leaving its
 * field null.
 */
package com.galnera.module.extrav3;

import android.view.View;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class BaseExtraFragment$$ViewBinder<T extends BaseExtraFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mMultiStateLayoutWrapper = (View) finder.findOptionalView(source, R.id.multi_state_wrapper, null);
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findOptionalView(source, R.id.multi_state_layout, null), R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mMultiStateLayoutWrapper = null;
        target.mMultiStateLayout = null;
    }
}
