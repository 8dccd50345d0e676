/*
 * Binds the fragment's twelve annotated view fields to views from its layout and clears them
 * again. bind looks up each id in source through the finder, casts the view to the field's type
 * and stores it on the target. unbind sets every one of those fields back to null. Both methods
 * must cover the same fields, so a binding added to or removed from the fragment needs a matching
 * change in each.
 */
package com.galnera.module.choicev2.event.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

/**
 * The type parameter lets one binder serve SalonEventListFragment and any subclass, writing the
 * package-private fields directly.
 */
public class SalonEventListFragment$$ViewBinder<T extends SalonEventListFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView treats a missing id as an error and reports it with the quoted field
        // name. castView then converts the view to the field's type, reporting a mismatch with the
        // same description.
        target.mHXRefreshLayout = (HXRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mHXRefreshLayout'"), R.id.refresh_layout, "field 'mHXRefreshLayout'");
        target.mTitleLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.column_title_layout, "field 'mTitleLayout'"), R.id.column_title_layout, "field 'mTitleLayout'");
        // A plain View field needs no cast, so the found view is stored as is.
        target.mStatusBarHolderView = (View) finder.findRequiredView(source, R.id.view_status_bar_holder, "field 'mStatusBarHolderView'");
        target.mTopTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_title, "field 'mTopTitleTv'"), R.id.tv_top_title, "field 'mTopTitleTv'");
        target.mBackGrayIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back_gray, "field 'mBackGrayIv'"), R.id.iv_back_gray, "field 'mBackGrayIv'");
        target.mBackWhiteIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back_white, "field 'mBackWhiteIv'"), R.id.iv_back_white, "field 'mBackWhiteIv'");
        target.mHeaderBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_header_bg, "field 'mHeaderBg'"), R.id.iv_header_bg, "field 'mHeaderBg'");
        target.mColumnTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_column_title, "field 'mColumnTitle'"), R.id.tv_column_title, "field 'mColumnTitle'");
        target.mColumnDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_column_desc, "field 'mColumnDesc'"), R.id.tv_column_desc, "field 'mColumnDesc'");
        target.mColumnDesc2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_column_desc2, "field 'mColumnDesc2'"), R.id.tv_column_desc2, "field 'mColumnDesc2'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.column_multi_state_layout, "field 'mMultiStateLayout'"), R.id.column_multi_state_layout, "field 'mMultiStateLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_column, "field 'mRecyclerView'"), R.id.rv_column, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field means the fragment keeps no reference to the old view tree after
        // unbinding.
        target.mHXRefreshLayout = null;
        target.mTitleLayout = null;
        target.mStatusBarHolderView = null;
        target.mTopTitleTv = null;
        target.mBackGrayIv = null;
        target.mBackWhiteIv = null;
        target.mHeaderBg = null;
        target.mColumnTitle = null;
        target.mColumnDesc = null;
        target.mColumnDesc2 = null;
        target.mMultiStateLayout = null;
        target.mRecyclerView = null;
    }
}
