/*
 * Finds the required view with id recycler_View in the bound source, casts it to RecyclerView and
 * stores it in the holder's mRecyclerView; unbind clears that reference.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchHotWordsViewHolder$$ViewBinder<T extends SearchHotWordsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // R.id.recycler_View
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'mRecyclerView'");
    // The string only names the target field in the message raised when the view is missing or of
    // the wrong type.
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_View, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
