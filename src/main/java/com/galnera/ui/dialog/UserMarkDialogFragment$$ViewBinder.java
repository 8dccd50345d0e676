/*
 * Looks up the recycler view, the user name text and the close icon of UserMarkDialogFragment's
 * layout by id and stores them in its fields, and unbind clears the same three fields. If any id
 * is missing, findRequiredView throws, and the message carries the quoted field name.
 */
package com.galnera.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class UserMarkDialogFragment$$ViewBinder<T extends com.galnera.ui.dialog.UserMarkDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv'");
        target.mUserNameTv = finder.castView(view, R.id.tv_user_name, "field 'mUserNameTv'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'");
        target.mCloseIv = finder.castView(view, R.id.iv_close, "field 'mCloseIv'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mUserNameTv = null;
        target.mCloseIv = null;
    }
}
