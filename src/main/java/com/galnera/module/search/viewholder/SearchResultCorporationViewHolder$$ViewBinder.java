/*
 * Finds the item's list, empty label and more-companies row in the source, casts them into the
 * holder's fields, and sends clicks on that row to the holder's onClick. unbind sets the same
 * fields back to null.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class SearchResultCorporationViewHolder$$ViewBinder<T extends SearchResultCorporationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing one of these ids fails during bind instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_View, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.tv_empty, "field 'mEmpty'");
    // One lookup provides both the mMoreCorporation field and the view that gets the click
    // listener.
    view = finder.findRequiredView(source, R.id.ll_more_corporation, "field 'mMoreCorporation' and method 'onClick'");
    target.mMoreCorporation = finder.castView(view, R.id.ll_more_corporation, "field 'mMoreCorporation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mEmpty = null;
    target.mMoreCorporation = null;
  }
}
