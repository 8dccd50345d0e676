/*
 * ButterKnife binder for DynamicCommentListFragment. bind looks up each of the six views by id in
 * source, casts it to the field's type and assigns it, and unbind sets the same fields back to
 * null.
 */
package com.galnera.module.choicev2.corporate.dynamic.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

public class DynamicCommentListFragment$$ViewBinder<T extends DynamicCommentListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the layout, and castView fails on a
        // type mismatch. The quoted field description is what either failure reports.
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mRefreshLayout = (HXRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mBackIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.footer_back, "field 'mBackIv'"), R.id.footer_back, "field 'mBackIv'");
        target.mCommentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_comment, "field 'mCommentTv'"), R.id.text_comment, "field 'mCommentTv'");
        target.mTitleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
    }

    /**
     * Clearing the fields stops the fragment from keeping references to views of a layout that is
     * gone.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mMultiStateLayout = null;
        target.mBackIv = null;
        target.mCommentTv = null;
        target.mTitleBar = null;
    }
}
