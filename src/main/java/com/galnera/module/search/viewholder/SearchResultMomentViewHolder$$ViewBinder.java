/*
 * Finds the item's list, empty label and more row in the source, casts them into the holder's
 * fields, and sends clicks on the more row to the holder's onClick. unbind clears the same three
 * fields.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class SearchResultMomentViewHolder$$ViewBinder<T extends SearchResultMomentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout that lacks one of these ids fails during bind.
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_View, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.tv_empty, "field 'mEmpty'");
    // One lookup fills the mMoreMoment field and also serves as the click target.
    view = finder.findRequiredView(source, R.id.ll_more_moment, "field 'mMoreMoment' and method 'onClick'");
    target.mMoreMoment = finder.castView(view, R.id.ll_more_moment, "field 'mMoreMoment'");
    // Clicks pass through a debouncing listener before onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mEmpty = null;
    target.mMoreMoment = null;
  }
}
