/*
 * Injects the two views the comment fragment declares. bind looks up recycler_view and
 * multi_state_layout in the source and stores them in the target's package-visible fields.
 * ButterKnife's findRequiredView fails with the quoted field description if an id is missing.
 * unbind clears both fields so the fragment keeps no view references.
 */
package com.galnera.component.userpage.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class UserPageCommentFragment$$ViewBinder<T extends UserPageCommentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
    }
}
