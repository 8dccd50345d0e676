/*
 * Holds typed references to the views of the layout_comment_state_loading resource, whose root is
 * a DnLinearLayout containing a DnProgressBar. llCommonStatusLoadingAll is not looked up: bind
 * assigns it the root itself, so it and getRoot() return the same object. Instances come only from
 * bind, reached directly or through inflate.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCommentStateLoadingBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout llCommonStatusLoadingAll;

  @NonNull
  public final DnProgressBar triangleLoadingView;

  private LayoutCommentStateLoadingBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout llCommonStatusLoadingAll,
      @NonNull DnProgressBar triangleLoadingView) {
    this.rootView = rootView;
    this.llCommonStatusLoadingAll = llCommonStatusLoadingAll;
    this.triangleLoadingView = triangleLoadingView;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-based layout params but returns the
    // inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentStateLoadingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, with its id in "id".
    int id;
    missingId: {
      // This is a cast, not a lookup: it throws ClassCastException if the root is not a
      // DnLinearLayout, before any child is checked.
      DnLinearLayout llCommonStatusLoadingAll = (DnLinearLayout) rootView;

      id = R.id.triangle_loading_view;
      DnProgressBar triangleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (triangleLoadingView == null) {
        break missingId;
      }

      return new LayoutCommentStateLoadingBinding((DnLinearLayout) rootView, llCommonStatusLoadingAll, triangleLoadingView);
    }
    // Only one child is required, so here id is always R.id.triangle_loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
