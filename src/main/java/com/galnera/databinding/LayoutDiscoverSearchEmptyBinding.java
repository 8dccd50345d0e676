/*
 * Binds the empty-result view for a search: a DnLinearLayout root, also exposed as nothingLl,
 * holding an image and a text. inflate loads it without attaching and calls bind. bind finds
 * iv_empty, takes the root as nothingLl, then finds tv_empty before building the holder. Any
 * absent child ends the search, and its resource name goes into a NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDiscoverSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView ivEmpty;

  /**
   * Same object as rootView. bind assigns it from the root between the two lookups, so it can
   * never be the reported missing id.
   */
  @NonNull
  public final DnLinearLayout nothingLl;

  @NonNull
  public final DnTextView tvEmpty;

  private LayoutDiscoverSearchEmptyBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnImageView ivEmpty, @NonNull DnLinearLayout nothingLl,
      @NonNull DnTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.nothingLl = nothingLl;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discover_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverSearchEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_empty;
      DnImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // No lookup and no break here, because this is the root itself. A root of another type
      // throws ClassCastException at this point, before tv_empty is searched.
      DnLinearLayout nothingLl = (DnLinearLayout) rootView;

      id = R.id.tv_empty;
      DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutDiscoverSearchEmptyBinding((DnLinearLayout) rootView, ivEmpty, nothingLl, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
