/*
 * Gives typed access to the eleven child views of the item_interactive_message layout, whose root
 * is a ConstraintLayout. Both inflate overloads lead into bind, which looks up each child by id in
 * a fixed order. It either builds the holder or throws, naming the first id it could not find. The
 * constructor is private, so every instance comes from bind, and each final field points to a view
 * found under the same root. An instance keeps no other state and stays tied to one inflated view
 * tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInteractiveMessageBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnRelativeLayout fblHeader;

  @NonNull
  public final DnView horizontalDivider;

  @NonNull
  public final LinearLayout layoutTolook;

  @NonNull
  public final DnTextView tv24hoursContent;

  @NonNull
  public final DnTextView tvCommentContent;

  @NonNull
  public final DnTextView tvFrom24hours;

  @NonNull
  public final DnTextView tvMyName;

  @NonNull
  public final DnTextView tvOptions;

  @NonNull
  public final DnTextView tvReplyContent;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvUsername;

  private ItemInteractiveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnRelativeLayout fblHeader, @NonNull DnView horizontalDivider,
      @NonNull LinearLayout layoutTolook, @NonNull DnTextView tv24hoursContent,
      @NonNull DnTextView tvCommentContent, @NonNull DnTextView tvFrom24hours,
      @NonNull DnTextView tvMyName, @NonNull DnTextView tvOptions, @NonNull DnTextView tvReplyContent,
      @NonNull DnTextView tvTime, @NonNull DnTextView tvUsername) {
    this.rootView = rootView;
    this.fblHeader = fblHeader;
    this.horizontalDivider = horizontalDivider;
    this.layoutTolook = layoutTolook;
    this.tv24hoursContent = tv24hoursContent;
    this.tvCommentContent = tvCommentContent;
    this.tvFrom24hours = tvFrom24hours;
    this.tvMyName = tvMyName;
    this.tvOptions = tvOptions;
    this.tvReplyContent = tvReplyContent;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns the root instance kept since bind; no new lookup is done.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent instead of the layout root, and bind needs the root. The parent, when given, still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_interactive_message, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated tree and does not inflate anything itself. The tree only needs
   * descendants carrying the expected ids, with matching view classes.
   */
  @NonNull
  public static ItemInteractiveMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id gets reported. If fbl_header and the six views after it
      // are found but tv_options is missing, the exception names tv_options, and the later views
      // are never searched.
      id = R.id.fbl_header;
      DnRelativeLayout fblHeader = ViewBindings.findChildViewById(rootView, id);
      if (fblHeader == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      DnView horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.layout_tolook;
      LinearLayout layoutTolook = ViewBindings.findChildViewById(rootView, id);
      if (layoutTolook == null) {
        break missingId;
      }

      id = R.id.tv_24hours_content;
      DnTextView tv24hoursContent = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      DnTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_from_24hours;
      DnTextView tvFrom24hours = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom24hours == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      DnTextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_options;
      DnTextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      DnTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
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

      // Reached only when all eleven lookups return a view. The cast of the root still fails if it
      // is not a ConstraintLayout.
      return new ItemInteractiveMessageBinding((ConstraintLayout) rootView, fblHeader,
          horizontalDivider, layoutTolook, tv24hoursContent, tvCommentContent, tvFrom24hours,
          tvMyName, tvOptions, tvReplyContent, tvTime, tvUsername);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's name
    // rather than its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
