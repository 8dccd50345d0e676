/*
 * Binds and releases the three view fields of HXGuideUpdateInfoViewBinder. bind looks each one up
 * by id in the source and casts it to its widget type, and unbind clears the references so the
 * views are not held past the dialog.
 */
package com.galnera.module.profile.guide;

import butterknife.ButterKnife;

public class HXGuideUpdateInfoViewBinder$$ViewBinder<T extends HXGuideUpdateInfoViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A required lookup, so a layout that lacks any of these ids fails at bind time instead of
        // later when the field is used.
        target.mButton = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, com.galnera.R.id.tv_button, "field 'mButton'"), com.galnera.R.id.tv_button, "field 'mButton'");
        target.mCloseFl = (android.widget.FrameLayout) finder.castView((android.view.View) finder.findRequiredView(source, com.galnera.R.id.fl_close, "field 'mCloseFl'"), com.galnera.R.id.fl_close, "field 'mCloseFl'");
        target.mTitleTv = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, com.galnera.R.id.tv_title, "field 'mTitleTv'"), com.galnera.R.id.tv_title, "field 'mTitleTv'");
    }

    @Override
    public void unbind(T target) {
        target.mButton = null;
        target.mCloseFl = null;
        target.mTitleTv = null;
    }
}
