/*
 * Binds the favorites list fragment's layout views and header clicks. It looks up three required
 * views by resource id, casts them and stores them in the fragment's fields. It wires the left and
 * right header icons to the fragment's onClick through debouncing listeners. unbind clears only
 * the three view fields.
 */
package com.galnera.module.favorite;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class MyFavoriteFragment$$ViewBinder<T extends MyFavoriteFragment> implements ButterKnife.ViewBinder<T> {
    public MyFavoriteFragment$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent from the layout; the description string
        // names the field in that failure message, and castView then checks the view's type.
        target.mMultiStateLayout = (MultiStateLayout)finder.castView((View)finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mHXRefreshLayout = (HXRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.refresh_layout, "field 'mHXRefreshLayout'"), R.id.refresh_layout, "field 'mHXRefreshLayout'");
        target.mRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        // The same local variable is reused for both icons, and each icon gets its own
        // DebouncingOnClickListener that forwards to the single onClick switch.
        View view = (View)finder.findRequiredView(source, R.id.iv_right, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the field references are nulled; the click listeners set in bind stay attached to their
     * views.
     */
    public void unbind(T fragment) {
        fragment.mMultiStateLayout = null;
        fragment.mHXRefreshLayout = null;
        fragment.mRecyclerView = null;
    }
}
