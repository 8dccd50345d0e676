/*
 * Attaches the newly-read holder's views by resource id. It finds the list and the container and
 * casts each into its field, and gives the clear icon a debounced click that calls the holder's
 * onClick. Unbind sets the two fields back to null.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class SearchHomeNewlyReadViewHolder$$ViewBinder<T extends SearchHomeNewlyReadViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent, so a layout that
    // lacks it fails here instead of later.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_homenewlyread_all, "field 'mAll'");
    target.mAll = finder.<ViewGroup>castView(view, R.id.ll_homenewlyread_all, "field 'mAll'");
    // The clear icon only gets a listener and is kept in no field, so unbind has nothing of it to
    // clear.
    view = finder.findRequiredView(source, R.id.img_search_clear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mAll = null;
  }
}
