/*
 * Looks up the nested RecyclerView for CorpusDetailAuthorViewHolder by id in bind and nulls the
 * field in unbind.
 */
package com.galnera.module.article.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class CorpusDetailAuthorViewHolder$$ViewBinder<T extends CorpusDetailAuthorViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks this id, so the holder does not get a null list
    // here.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
