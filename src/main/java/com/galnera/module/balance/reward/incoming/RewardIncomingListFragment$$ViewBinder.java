/*
 * Binds RewardIncomingListFragment's recycler view and multi-state layout by id, throwing if
 * either is missing from the layout. unbind, reached through ButterKnife.unbind in the fragment's
 * onDestroyView, sets both back to null.
 */
package com.galnera.module.balance.reward.incoming;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class RewardIncomingListFragment$$ViewBinder<T extends RewardIncomingListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
    view=(android.view.View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view=(android.view.View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
}

@Override
public void unbind(T target) {
    // After this the fragment must not use either field until its view is bound again.
    target.mRecyclerView = null;
    target.mMultiStateLayout = null;
}
}
