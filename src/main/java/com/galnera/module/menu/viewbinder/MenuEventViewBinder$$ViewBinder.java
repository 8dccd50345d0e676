/*
 * Finds the recycler view and the see-more layout by id in the inflated source and stores them on
 * the binder's fields. unbind clears both fields. Because findRequiredView is used, a missing id
 * is an error rather than a silent null field.
 */
package com.galnera.module.menu.viewbinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MenuEventViewBinder$$ViewBinder<T extends MenuEventViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.ll_see_more, "field 'mSeeMoreLl'");
        target.mSeeMoreLl = finder.castView(view, R.id.ll_see_more, "field 'mSeeMoreLl'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSeeMoreLl = null;
    }
}
