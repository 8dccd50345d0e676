/*
 * Binds the layout list_item_choicev2_vip_msg_bar to typed fields. inflate creates the tree and
 * passes its root to bind, which finds a close image and a message text view under it. If either
 * view is missing, bind throws with the missing view's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemChoicev2VipMsgBarBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final DnTextView tvVipMsg;

  private ListItemChoicev2VipMsgBarBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivClose, @NonNull DnTextView tvVipMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvVipMsg = tvVipMsg;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicev2VipMsgBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicev2VipMsgBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is only joined through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_choicev2_vip_msg_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoicev2VipMsgBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // iv_close is checked before tv_vip_msg, so if both are missing the message names iv_close.
    missingId: {
      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_vip_msg;
      DnTextView tvVipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMsg == null) {
        break missingId;
      }

      // The root must be a DnConstraintLayout or the cast throws ClassCastException.
      return new ListItemChoicev2VipMsgBarBinding((DnConstraintLayout) rootView, ivClose, tvVipMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
