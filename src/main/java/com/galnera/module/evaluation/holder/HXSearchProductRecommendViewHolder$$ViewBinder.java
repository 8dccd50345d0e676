/*
 * Connects the recommendation holder's three fields to their views. bind looks up the recycler
 * view, the title text and the remove text by id and casts each into the target, and unbind clears
 * all three again.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchProductRecommendViewHolder$$ViewBinder<T extends HXSearchProductRecommendViewHolder>
    implements ButterKnife.ViewBinder<T> {

  public HXSearchProductRecommendViewHolder$$ViewBinder() {
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so a layout missing any of these ids breaks binding.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.text_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_remove, "field 'mRemoveTv'");
    target.mRemoveTv = finder.castView(view, R.id.tv_remove, "field 'mRemoveTv'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTitleTv = null;
    target.mRemoveTv = null;
  }
}
