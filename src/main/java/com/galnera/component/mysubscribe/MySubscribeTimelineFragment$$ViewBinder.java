/*
 * Butter Knife view binder for the timeline fragment. bind finds three required views in the
 * source by resource id, casts each to its field's type and assigns it to the fragment. unbind
 * nulls the same three fields so the fragment no longer holds the views.
 */
package com.galnera.component.mysubscribe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.ultrarefreshlayout.UltraRefreshLayout;

public class MySubscribeTimelineFragment$$ViewBinder<T extends MySubscribeTimelineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails and names the quoted field when the id is missing from the
        // inflated layout.
        target.mRefreshLayout = (UltraRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRecycleView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecycleView'"), R.id.recyclerview, "field 'mRecycleView'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRefreshLayout = null;
        target.mRecycleView = null;
        target.mMultiStateLayout = null;
    }
}
