/*
 * Connects the views of a MomentDetailActivity layout to that activity's fields and releases them
 * again. bind looks up six required views by resource id in the given source and assigns each one,
 * cast to the field's type, to the matching field on the target. unbind sets the same six fields
 * back to null, so it belongs after bind, and the target must not use those fields afterwards.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class MomentDetailActivity$$ViewBinder<T extends com.galnera.ui.activity.MomentDetailActivity> implements ButterKnife.ViewBinder<T> {
    public MomentDetailActivity$$ViewBinder() {
    }

    /**
     * Each lookup calls findRequiredView with the field description, so a missing id can be
     * reported by field name. castView then gets the same id and description for a failed cast.
     * The six assignments do not depend on each other.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'");
        target.mRefreshLayout = (HXRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mMultiStateLayout = (MultiStateLayout)finder.castView((View)finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mLlBottomAll = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_detail_all, "field 'mLlBottomAll'"), R.id.ll_detail_all, "field 'mLlBottomAll'");
        target.mBottomBar = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBar'"), R.id.bottom_bar, "field 'mBottomBar'");
        target.mRootView = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rel_root_view, "field 'mRootView'"), R.id.rel_root_view, "field 'mRootView'");
    }

    /**
     * Clears exactly the fields that bind assigned, so the activity no longer holds these views
     * after this call.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mMultiStateLayout = null;
        target.mLlBottomAll = null;
        target.mBottomBar = null;
        target.mRootView = null;
    }
}
