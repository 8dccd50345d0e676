/*
 * Finds the recycler_view and ll_see_more views in the source, casts them into the fragment's
 * mRecyclerView and mSeeMoreLl fields, and fails with the quoted field name if either id is
 * missing.
 */
package com.galnera.module.menu.event;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MenuEventFragment$$ViewBinder<T extends MenuEventFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.ll_see_more, "field 'mSeeMoreLl'");
        target.mSeeMoreLl = finder.castView(view, R.id.ll_see_more, "field 'mSeeMoreLl'");
    }

    /**
     * Clears both fields so the fragment stops holding the views after unbinding.
     */
    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSeeMoreLl = null;
    }
}
