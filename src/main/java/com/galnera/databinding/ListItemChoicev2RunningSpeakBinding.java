/*
 * Binds the layout list_item_choicev2_running_speak to typed fields. inflate creates the tree and
 * gives its root to bind, which finds one image view and four text views under it and builds the
 * object through the private constructor. ivAvatar is typed as plain ImageView, so any ImageView
 * in the layout under that id can be bound. If a view is missing, binding throws instead of
 * returning a partly filled object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemChoicev2RunningSpeakBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind was given.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvPosition;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  private ListItemChoicev2RunningSpeakBinding(@NonNull DnConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull DnTextView tvName, @NonNull DnTextView tvPosition,
      @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicev2RunningSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicev2RunningSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params and still
    // returns the new root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_choicev2_running_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoicev2RunningSpeakBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id before searching, so the code after the block knows which view was
    // missing. When several are absent, the earliest in this order is reported: with tv_position
    // and tv_title both gone, tv_position is named.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      DnTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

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

      // A root of any type other than DnConstraintLayout throws ClassCastException here.
      return new ListItemChoicev2RunningSpeakBinding((DnConstraintLayout) rootView, ivAvatar,
          tvName, tvPosition, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
