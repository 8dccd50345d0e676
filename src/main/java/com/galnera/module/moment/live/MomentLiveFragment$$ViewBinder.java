/*
 * Copies the two views this fragment needs out of the inflated layout. bind looks up each required
 * id through the finder and casts it to the field's type. unbind sets both fields back to null, so
 * the fragment keeps no view references once its view is torn down.
 */
package com.galnera.module.moment.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class MomentLiveFragment$$ViewBinder<T extends MomentLiveFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.live_multi_state_layout, "field 'mMultiStateLayout'"), R.id.live_multi_state_layout, "field 'mMultiStateLayout'");
        target.mLiveRv = (RecyclerView) finder.castView((View) finder.findRequiredView(
                source, R.id.rv_live, "field 'mLiveRv'"), R.id.rv_live, "field 'mLiveRv'");
    }

    @Override
    public void unbind(T target) {
        // Both fields stay null until the next bind.
        target.mMultiStateLayout = null;
        target.mLiveRv = null;
    }
}
