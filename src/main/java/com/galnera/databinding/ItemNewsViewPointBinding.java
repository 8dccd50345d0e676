/*
 * Binds the item_news_view_point layout to typed fields: a DnLinearLayout root holding a recycler
 * view, a title and two plain views. inflate creates the tree, and bind resolves the four children
 * by id before building the binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

public final class ItemNewsViewPointBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewEmpty;

  @NonNull
  public final DnView viewLine;

  private ItemNewsViewPointBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseRecyclerView recyclerView, @NonNull DnTextView tvTitle,
      @NonNull DnView viewEmpty, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsViewPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsViewPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; the flag only controls the
    // addView that follows.
    View root = inflater.inflate(R.layout.item_news_view_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsViewPointBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw can report which of the four ids was not found.
    String missingId;
    missingId: {
      missingId = "recyclerView";
      BaseRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      DnTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewEmpty";
      DnView viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      missingId = "viewLine";
      DnView viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a DnLinearLayout, or this cast throws ClassCastException.
      return new ItemNewsViewPointBinding((DnLinearLayout) rootView, recyclerView, tvTitle,
          viewEmpty, viewLine);
    }
    // For example, a tree lacking view_empty fails after two successful lookups and reports
    // viewEmpty; view_line is then never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
