/*
 * Holds typed references to the views of the layout_common_state_empty_moment resource: a
 * DnLinearLayout root with a DnImageView and a DnTextView looked up by id, plus nothingLl, which
 * is the root itself. inflate builds the tree and hands it to bind, and bind checks the children
 * in order before calling the private constructor.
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

public final class LayoutCommonStateEmptyMomentBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView ivEmpty;

  @NonNull
  public final DnLinearLayout nothingLl;

  @NonNull
  public final DnTextView tvEmpty;

  private LayoutCommonStateEmptyMomentBinding(@NonNull DnLinearLayout rootView,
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
  public static LayoutCommonStateEmptyMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonStateEmptyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root instead of parent; adding is
    // then explicit, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_state_empty_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonStateEmptyMomentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, with its id in "id".
    int id;
    missingId: {
      id = R.id.iv_empty;
      DnImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Reuses the root through a cast; a root of another type throws ClassCastException rather
      // than reaching the missing-view exception.
      DnLinearLayout nothingLl = (DnLinearLayout) rootView;

      id = R.id.tv_empty;
      DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutCommonStateEmptyMomentBinding((DnLinearLayout) rootView, ivEmpty, nothingLl,
          tvEmpty);
    }
    // getResourceName turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
