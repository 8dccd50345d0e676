/*
 * Connects the fragment's two annotated views: bind finds each required view by id in source and
 * casts it into its field, and unbind clears both fields to null.
 */
package com.galnera.module.audiovisual;

import butterknife.ButterKnife;

import com.galnera.R;

public class VisualLiveFragment$$ViewBinder<T extends VisualLiveFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The field description passed with each id is used only to name the missing view if
        // lookup fails.
        target.mMultiStateLayout = finder.castView(finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mLiveRv = finder.castView(finder.findRequiredView(source, R.id.rv_live, "field 'mLiveRv'"), R.id.rv_live, "field 'mLiveRv'");
    }

    @Override
    public void unbind(T target) {
        target.mMultiStateLayout = null;
        target.mLiveRv = null;
    }
}
