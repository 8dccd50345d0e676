/*
 * Binds the list_item_choicev2_column_title layout. inflate expands it and passes the root to
 * bind, which requires the ll_more and tv_title views under a LinearLayout root and throws naming
 * the first one absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemChoicev2ColumnTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; bind, its only caller, has already checked both views for null.
   */
  private ListItemChoicev2ColumnTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicev2ColumnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicev2ColumnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, while parent still supplies
    // its layout parameters. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_choicev2_column_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoicev2ColumnTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing ID, which is then reported.
    int id;
    // ll_more is tried before tv_title, so when both are absent the error names ll_more.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A different root type throws
      // ClassCastException here, after both lookups have passed.
      return new ListItemChoicev2ColumnTitleBinding((LinearLayout) rootView, llMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
