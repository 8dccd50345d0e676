/*
 * Binds the inner RecyclerView and the empty-state FrameLayout of
 * CorpusDetailReaderSpeakViewHolder by id, failing when either is missing, and clears both in
 * unbind.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class CorpusDetailReaderSpeakViewHolder$$ViewBinder<T extends CorpusDetailReaderSpeakViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fl_empty, "field 'mFlEmpty'");
    target.mFlEmpty = finder.castView(view, R.id.fl_empty, "field 'mFlEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mFlEmpty = null;
  }
}
