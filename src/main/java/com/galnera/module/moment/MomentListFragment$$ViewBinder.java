/*
 * Connects the two views that MomentListFragment marks with @Bind. bind looks up each id in source
 * through the finder and fails with the field description if the view is missing. It then casts
 * the view and assigns it straight to the fragment field.
 */
package com.galnera.module.moment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class MomentListFragment$$ViewBinder<T extends MomentListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears both references, so the fragment holds no views after they are released.
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
    }
}
