/*
 * Binds the item_search_result_video layout, a linear-layout root with a 'more' row, a recycler
 * list, an empty-state text and a title, to typed, non-null fields. Both inflate overloads end in
 * bind, which constructs the instance only after all four children are found by id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultVideoBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout llMoreArticle;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvEmpty;

  @NonNull
  public final DnTextView tvTitle;

  private ItemSearchResultVideoBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout llMoreArticle, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView tvEmpty, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.llMoreArticle = llMoreArticle;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the root itself for bind. addView below
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // id is updated before each lookup, so a break leaves it at the first missing child. With
    // ll_more_article and recycler_View found but tv_empty absent, tv_empty is reported.
    missingId: {
      id = R.id.ll_more_article;
      DnLinearLayout llMoreArticle = ViewBindings.findChildViewById(rootView, id);
      if (llMoreArticle == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a DnLinearLayout; otherwise the cast throws ClassCastException.
      return new ItemSearchResultVideoBinding((DnLinearLayout) rootView, llMoreArticle,
          recyclerView, tvEmpty, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
