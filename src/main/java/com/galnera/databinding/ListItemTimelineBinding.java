/*
 * Binds the list_item_timeline layout: a FrameLayout root holding an image frame, two images, two
 * text views, a corner view and a VoteView. inflate builds the tree and hands it to bind. bind
 * looks up seven children by id and throws on the first absent one. The root field is not looked
 * up; it is the root view itself, so root and getRoot() return the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.VoteView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnImageView ivMask;

  /**
   * Same object as rootView, exposed publicly under a second name; it needs no id lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewCorner;

  @NonNull
  public final VoteView voteView;

  /**
   * The root argument and rootView receive the same instance from bind.
   */
  private ListItemTimelineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flImage,
      @NonNull DnImageView ivImage, @NonNull DnImageView ivMask, @NonNull FrameLayout root,
      @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnView viewCorner,
      @NonNull VoteView voteView) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.ivMask = ivMask;
    this.root = root;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCorner = viewCorner;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id set to the child that failed.
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      DnImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      // This step sets no id because it cannot fail a lookup; only the cast can fail, and that
      // throws ClassCastException rather than reaching the missing-view path.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_corner;
      DnView viewCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewCorner == null) {
        break missingId;
      }

      id = R.id.vote_view;
      VoteView voteView = ViewBindings.findChildViewById(rootView, id);
      if (voteView == null) {
        break missingId;
      }

      // rootView is cast a second time; it yields the same FrameLayout already stored in root.
      return new ListItemTimelineBinding((FrameLayout) rootView, flImage, ivImage, ivMask, root,
          tvTime, tvTitle, viewCorner, voteView);
    }
    // Converts the failing id to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
