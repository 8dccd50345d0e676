/*
 * Binds the author-list load-more footer, a DnFrameLayout root with one text view. inflate builds
 * the layout, and bind resolves tv_load_more, throwing with that id's resource name when it is
 * missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCorpusAuthorLoadMoreBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final TextView tvLoadMore;

  private ItemCorpusAuthorLoadMoreBinding(@NonNull DnFrameLayout rootView,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorpusAuthorLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorpusAuthorLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Whether the root joins the parent depends solely on
    // attachToParent.
    View root = inflater.inflate(R.layout.item_corpus_author_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorpusAuthorLoadMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With a single lookup, the only failure path reports tv_load_more; a view that is present but
    // not a TextView fails with a ClassCastException instead.
    missingId: {
      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The cast requires the root to be a DnFrameLayout. A root of another type fails here even
      // though tv_load_more was found.
      return new ItemCorpusAuthorLoadMoreBinding((DnFrameLayout) rootView, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
