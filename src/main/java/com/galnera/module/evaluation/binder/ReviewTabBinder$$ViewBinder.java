/*
 * Assigns the tab binder's single RecyclerView field from its required layout id and clears it on
 * unbind, so mTabRv is set only between the two calls.
 */
package com.galnera.module.evaluation.binder;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewTabBinder$$ViewBinder<T extends com.galnera.module.evaluation.binder.ReviewTabBinder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTabRv = finder.castView(finder.findRequiredView(
                source, R.id.rv_tab, "field 'mTabRv'"), R.id.rv_tab, "field 'mTabRv'");
    }

    @Override
    public void unbind(T target) {
        target.mTabRv = null;
    }
}
