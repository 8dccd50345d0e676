/*
 * Binds the item_news_corpus_empty layout, whose root is a BaseLinearLayout holding a
 * DnLinearLayout and a DnTextView. Inflation and binding work the same way as for the other item
 * layouts. The root is inflated, attached to the parent only if requested, and then passed to
 * bind. bind requires both children to be present before it builds the holder.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsCorpusEmptyBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final DnLinearLayout searchLayout;

  @NonNull
  public final DnTextView tvSearch;

  private ItemNewsCorpusEmptyBinding(@NonNull BaseLinearLayout rootView,
      @NonNull DnLinearLayout searchLayout, @NonNull DnTextView tvSearch) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCorpusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone root with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCorpusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment is done by the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_corpus_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCorpusEmptyBinding bind(@NonNull View rootView) {
    int id;
    // search_layout is checked before tv_search, so if both are absent the error names
    // search_layout.
    missingId: {
      id = R.id.search_layout;
      DnLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      DnTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast fixes the root type: a root that is not a BaseLinearLayout throws
      // ClassCastException even when both children were found.
      return new ItemNewsCorpusEmptyBinding((BaseLinearLayout) rootView, searchLayout, tvSearch);
    }
    // id still holds the value of the lookup that failed, so the message points at that single
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
