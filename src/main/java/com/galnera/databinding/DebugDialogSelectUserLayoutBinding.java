/*
 * Builds a typed view holder for debug_dialog_select_user_layout: a FrameLayout root holding a
 * RecyclerView and two DnTextViews. inflate creates the root and passes it to bind. bind looks up
 * rv_reason, tv_cancel and tv_confirm in that order. The first missing one stops the lookup and is
 * named in a NullPointerException, and the binding is built only when all three are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DebugDialogSelectUserLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final DnTextView tvCancel;

  @NonNull
  public final DnTextView tvConfirm;

  private DebugDialogSelectUserLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvReason, @NonNull DnTextView tvCancel, @NonNull DnTextView tvConfirm) {
    this.rootView = rootView;
    this.rvReason = rvReason;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugDialogSelectUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugDialogSelectUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the root itself reaches bind. addView then
    // attaches it when the caller requests it.
    View root = inflater.inflate(R.layout.debug_dialog_select_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugDialogSelectUserLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // A null from any of the three lookups breaks out of the labeled block. For example, a missing
    // tv_confirm leaves id set to R.id.tv_confirm for the message below.
    missingId: {
      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      DnTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      DnTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DebugDialogSelectUserLayoutBinding((FrameLayout) rootView, rvReason, tvCancel,
          tvConfirm);
    }
    // The failing numeric ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
