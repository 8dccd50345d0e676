/*
 * Binds the fragment's view fields to views in its inflated layout and clears them again. bind
 * looks each id up with findRequiredView and converts the result to the field's type with
 * castView. unbind nulls the same six fields so the fragment no longer holds those views.
 */
package com.galnera.module.hole.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;

public class ExcellentCommentListFragment$$ViewBinder<T extends ExcellentCommentListFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mBackIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'mBackIv'"), R.id.iv_back, "field 'mBackIv'");
        target.mShareIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'"), R.id.iv_share, "field 'mShareIv'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        // The status bar holder is a plain View, so the castView step is not needed.
        target.mStatusBarHolderView = (View) finder.findRequiredView(source, R.id.view_status_bar_holder, "field 'mStatusBarHolderView'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mMultiStateLayout = (DnMultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        // Must clear every field that bind sets; a new binding needs a line in both methods.
        target.mBackIv = null;
        target.mShareIv = null;
        target.mTitleTv = null;
        target.mStatusBarHolderView = null;
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
    }
}
