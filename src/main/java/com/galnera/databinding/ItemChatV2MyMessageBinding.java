/*
 * Binds the item_chat_v2_my_message layout, a DnConstraintLayout root holding a FrameLayout
 * message container, a BaseImageView avatar, a DnTextView for the text and a DnView arrow. The
 * inflate overloads produce an unattached root, optionally add it to the given parent, and pass it
 * to bind. bind resolves the four children in a fixed order and either returns the holder or
 * throws naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatV2MyMessageBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final DnTextView tvMessage;

  @NonNull
  public final DnView viewArrow;

  private ItemChatV2MyMessageBinding(@NonNull DnConstraintLayout rootView,
      @NonNull FrameLayout flMessage, @NonNull BaseImageView ivAvatar,
      @NonNull DnTextView tvMessage, @NonNull DnView viewArrow) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.viewArrow = viewArrow;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatV2MyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is built without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatV2MyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the layout root that bind casts; attaching is done
    // separately so it can be skipped.
    View root = inflater.inflate(R.layout.item_chat_v2_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatV2MyMessageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with both fl_message and view_arrow absent, the message
      // names fl_message.
      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      DnTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_arrow;
      DnView viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      // Cast to DnConstraintLayout; another root type throws ClassCastException here.
      return new ItemChatV2MyMessageBinding((DnConstraintLayout) rootView, flMessage, ivAvatar,
          tvMessage, viewArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
