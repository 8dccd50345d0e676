/*
 * Gives typed access to the item_news_corpus layout: its root constraint layout, a DnView and a
 * HorizontalRecyclerView. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id and stops at the first one it cannot find. Only when every lookup
 * succeeds does it create the immutable holder, whose public final fields and getRoot callers then
 * read.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsCorpusBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnView lineView;

  @NonNull
  public final HorizontalRecyclerView rvCorpus;

  /**
   * Private, so every instance comes from bind after all required children have been found.
   */
  private ItemNewsCorpusBinding(@NonNull DnConstraintLayout rootView, @NonNull DnView lineView,
      @NonNull HorizontalRecyclerView rvCorpus) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.rvCorpus = rvCorpus;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCorpusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCorpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching, and the attach
    // happens explicitly below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_corpus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCorpusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first missing id; the final
    // cast requires the root to be a DnConstraintLayout.
    missingId: {
      id = R.id.line_view;
      DnView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rv_corpus;
      HorizontalRecyclerView rvCorpus = ViewBindings.findChildViewById(rootView, id);
      if (rvCorpus == null) {
        break missingId;
      }

      return new ItemNewsCorpusBinding((DnConstraintLayout) rootView, lineView, rvCorpus);
    }
    // getResourceName gives the package-qualified name, so a missing rv_corpus yields a message
    // ending in id/rv_corpus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
