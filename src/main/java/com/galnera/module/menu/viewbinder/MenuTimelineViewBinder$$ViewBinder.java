/*
 * Finds the recycler view and the "see more" layout in the source and casts them into the target's
 * two fields, and unbind clears both fields again.
 */
package com.galnera.module.menu.viewbinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MenuTimelineViewBinder$$ViewBinder<T extends com.galnera.module.menu.viewbinder.MenuTimelineViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so a missing view is reported by field name
    // rather than by id alone.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_see_more, "field 'mSeeMoreLl'");
    target.mSeeMoreLl = finder.castView(view, R.id.ll_see_more, "field 'mSeeMoreLl'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields stops the target from holding views after the layout is released.
    target.mRecyclerView = null;
    target.mSeeMoreLl = null;
  }
}
