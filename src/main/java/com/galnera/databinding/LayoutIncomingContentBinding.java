/*
 * Wraps the layout_incoming_content layout, whose root is a LinearLayout, in an object whose
 * public final fields hold its avatar image and its amount, message, time and username text views.
 * inflate builds the view tree and passes it to bind. bind finds each child by id in a fixed order
 * and either constructs an instance or throws a NullPointerException naming the first id that was
 * absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutIncomingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final DnTextView tvAmount;

  @NonNull
  public final DnTextView tvMessage;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvUsername;

  /**
   * Only bind calls this, after verifying that each reference is non-null.
   */
  private LayoutIncomingContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull DnTextView tvAmount, @NonNull DnTextView tvMessage, @NonNull DnTextView tvTime,
      @NonNull DnTextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAmount = tvAmount;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the root stays detached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view this layout's root, which bind needs; a
    // requested attach happens afterwards through addView, before bind.
    View root = inflater.inflate(R.layout.layout_incoming_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomingContentBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming it. If tv_message were missing,
    // tv_time and tv_username would never be searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      DnTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      DnTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // All five lookups returned views; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutIncomingContentBinding((LinearLayout) rootView, ivAvatar, tvAmount,
          tvMessage, tvTime, tvUsername);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message. When
    // called from inflate with attachToParent true, the root is already in the parent when this
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
