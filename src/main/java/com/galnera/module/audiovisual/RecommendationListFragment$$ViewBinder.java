/*
 * Binds the four views of the recommendation list fragment from its inflated layout and clears
 * them again. bind looks up each id as a required view and casts it to the field's type. unbind
 * sets the same four fields to null, so the fragment holds no view references after its view is
 * gone.
 */
package com.galnera.module.audiovisual;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

@SuppressWarnings("unchecked")
public class RecommendationListFragment$$ViewBinder<T extends RecommendationListFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name when the id is missing from source, so
        // binding stops at the first id the layout lacks.
        target.mRefreshLayout = (HXRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'");
        target.mTitleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
    }

    @Override
    public void unbind(T target) {
        target.mRefreshLayout = null;
        target.mMultiStateLayout = null;
        target.mRecyclerView = null;
        target.mTitleBar = null;
    }
}
