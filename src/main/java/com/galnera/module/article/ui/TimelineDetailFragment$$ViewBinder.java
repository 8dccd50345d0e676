/*
 * Wires six views from a layout into fields of a TimelineDetailFragment. bind looks up each view
 * by resource id and casts it into its field. unbind clears the same six fields. bind must run
 * before any of these fields are read.
 */
package com.galnera.module.article.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

/**
 * The type parameter lets one binder serve subclasses too, since it only touches fields reachable
 * through TimelineDetailFragment.
 */
public class TimelineDetailFragment$$ViewBinder<T extends TimelineDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The description string names the field in the error ButterKnife raises when the id is
        // absent or the view has another type; each later lookup follows this pattern.
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");

        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");

        target.mBottomBarLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.view_bottom_bar, "field 'mBottomBarLayout'"), R.id.view_bottom_bar, "field 'mBottomBarLayout'");

        target.mBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_bg, "field 'mBg'"), R.id.iv_bg, "field 'mBg'");

        target.mMask = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_mask, "field 'mMask'"), R.id.iv_mask, "field 'mMask'");

        target.mFloatImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_float_image, "field 'mFloatImageView'"), R.id.iv_float_image, "field 'mFloatImageView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field set in bind leaves the fragment holding no references to the
        // layout's views.
        target.mMultiStateLayout = null;

        target.mRecyclerView = null;

        target.mBottomBarLayout = null;

        target.mBg = null;

        target.mMask = null;

        target.mFloatImageView = null;
    }
}
