/*
 * Binds the main fragment's header, status bar, card, search, refresh, list and floating-bar views
 * to its fields, then clears them again. bind lets the base multi-state binder fill its own fields
 * first, then looks up each ID in source and stores the view. unbind mirrors this: it calls the
 * base unbind, then nulls each field this class set. bind can only succeed once the layout is in
 * place, since every lookup here is required.
 */
package com.galnera.module.choicev2.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.base.BaseMultiStateFragment$$ViewBinder;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

/**
 * Generic over T, so a subclass of the fragment can be bound through this binder.
 */
public class ChoiceMainFragment$$ViewBinder<T extends ChoiceMainFragment> extends BaseMultiStateFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the base fragment's fields are set before these lookups; an exception
        // there stops the rest of this method.
        super.bind(finder, target, source);
        // findRequiredView throws if source has no view with this ID, naming the quoted field in
        // the message, so a layout without this ID fails here rather than leaving a null field. A
        // plain View field needs no castView.
        target.mStatusBarView = (View) finder.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
        // castView checks the found view against the field type and reports a mismatch with the
        // same field text, rather than a bare ClassCastException.
        target.mUserNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'mUserNameTv'"), R.id.tv_username, "field 'mUserNameTv'");
        target.mBlackCardIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_black_card, "field 'mBlackCardIv'"), R.id.iv_black_card, "field 'mBlackCardIv'");
        target.mDiamondIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_diamond, "field 'mDiamondIv'"), R.id.iv_diamond, "field 'mDiamondIv'");
        target.mOperateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_operate, "field 'mOperateTv'"), R.id.tv_operate, "field 'mOperateTv'");
        target.mSearchIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_search, "field 'mSearchIv'"), R.id.iv_search, "field 'mSearchIv'");
        target.mProCardView = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.pro_card, "field 'mProCardView'"), R.id.pro_card, "field 'mProCardView'");
        target.mWrapperLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.wrapper_layout, "field 'mWrapperLayout'"), R.id.wrapper_layout, "field 'mWrapperLayout'");
        target.mHXRefreshLayout = (HXRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mHXRefreshLayout'"), R.id.refresh_layout, "field 'mHXRefreshLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mTigerHeaderLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.tiger_header_layout, "field 'mTigerHeaderLayout'"), R.id.tiger_header_layout, "field 'mTigerHeaderLayout'");
        target.mHeaderBgIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_header_bg, "field 'mHeaderBgIv'"), R.id.iv_header_bg, "field 'mHeaderBgIv'");
        target.mFloatBarRl = (View) finder.findRequiredView(source, R.id.rl_float_bar, "field 'mFloatBarRl'");
        target.mMTIconFl = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_exit_btn, "field 'mMTIconFl'"), R.id.fl_exit_btn, "field 'mMTIconFl'");
        target.mMTIconIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_exit_icon, "field 'mMTIconIv'"), R.id.iv_exit_icon, "field 'mMTIconIv'");
    }

    @Override
    public void unbind(T target) {
        // Base fields are cleared first. After this method every field set in bind is null, so
        // code that runs after unbind must not read these views.
        super.unbind(target);
        target.mStatusBarView = null;
        target.mUserNameTv = null;
        target.mBlackCardIv = null;
        target.mDiamondIv = null;
        target.mOperateTv = null;
        target.mSearchIv = null;
        target.mProCardView = null;
        target.mWrapperLayout = null;
        target.mHXRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTigerHeaderLayout = null;
        target.mHeaderBgIv = null;
        target.mFloatBarRl = null;
        target.mMTIconFl = null;
        target.mMTIconIv = null;
    }
}
