/*
 * Gives typed access to the four views inside the item_interest_tag layout, whose root is a
 * FrameLayout. The inflate overloads create the view tree and hand it to bind. bind looks up each
 * child by id in a fixed order and throws with the resource name of the first one missing. As a
 * result, a returned instance has every field set to a view from that tree. The fields are final,
 * and the class keeps no other state.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterestTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDefaultAll;

  @NonNull
  public final DnLinearLayout llSelectAll;

  @NonNull
  public final DnTextView tvNameDefaultStatus;

  @NonNull
  public final DnTextView tvSelectName;

  private ItemInterestTagBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDefaultAll,
      @NonNull DnLinearLayout llSelectAll, @NonNull DnTextView tvNameDefaultStatus,
      @NonNull DnTextView tvSelectName) {
    this.rootView = rootView;
    this.flDefaultAll = flDefaultAll;
    this.llSelectAll = llSelectAll;
    this.tvNameDefaultStatus = tvNameDefaultStatus;
    this.tvSelectName = tvSelectName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own FrameLayout root for
    // bind. The parent only lends LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_interest_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The search stops at the first gap. For example, a tree lacking both ll_select_all and
      // tv_select_name reports ll_select_all, because that lookup comes earlier.
      id = R.id.fl_default_all;
      FrameLayout flDefaultAll = ViewBindings.findChildViewById(rootView, id);
      if (flDefaultAll == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      DnLinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_name_default_status;
      DnTextView tvNameDefaultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDefaultStatus == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      DnTextView tvSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectName == null) {
        break missingId;
      }

      // The four children are already resolved at this point. Only the cast of the root to
      // FrameLayout can still fail, with a ClassCastException.
      return new ItemInterestTagBinding((FrameLayout) rootView, flDefaultAll, llSelectAll,
          tvNameDefaultStatus, tvSelectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
