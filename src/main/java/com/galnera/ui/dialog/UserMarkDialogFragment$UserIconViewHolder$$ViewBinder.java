/*
 * Binds the icon image and name text of one UserIconViewHolder row by id, and clears both fields
 * on unbind. It fails with the quoted field name if the row layout lacks either id, and the
 * holder's constructor starts the bind through ButterKnife.bind.
 */
package com.galnera.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class UserMarkDialogFragment$UserIconViewHolder$$ViewBinder<T extends com.galnera.ui.dialog.UserMarkDialogFragment.UserIconViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIconIv'");
        target.mIconIv = finder.castView(view, R.id.iv_icon, "field 'mIconIv'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mNameTv'");
        target.mNameTv = finder.castView(view, R.id.tv_name, "field 'mNameTv'");
    }

    @Override
    public void unbind(T target) {
        target.mIconIv = null;
        target.mNameTv = null;
    }
}
