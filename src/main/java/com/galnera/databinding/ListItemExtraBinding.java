/*
 * Binds the list_item_extra layout's views to typed fields. Both inflate overloads inflate that
 * layout without attaching, add the root to parent by hand when asked, and pass it to bind. bind
 * casts the root to DnFrameLayout, then finds each child by id in a fixed order. The first child
 * not found stops it with a NullPointerException naming that id, so a binding exists only when
 * every field is set. cvRoot and getRoot both return the root view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemExtraBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  /**
   * This is the same object as rootView. bind does not look it up by id but casts the root itself.
   */
  @NonNull
  public final DnFrameLayout cvRoot;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnRelativeLayout rlRoot;

  @NonNull
  public final BaseImageView topMask;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvJoinPersonNum;

  @NonNull
  public final BaseTextView tvLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ListItemExtraBinding(@NonNull DnFrameLayout rootView, @NonNull DnFrameLayout cvRoot,
      @NonNull DnImageView ivImage, @NonNull DnRelativeLayout rlRoot,
      @NonNull BaseImageView topMask, @NonNull TextView tvIntroduce,
      @NonNull TextView tvJoinPersonNum, @NonNull BaseTextView tvLabel, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivImage = ivImage;
    this.rlRoot = rlRoot;
    this.topMask = topMask;
    this.tvIntroduce = tvIntroduce;
    this.tvJoinPersonNum = tvJoinPersonNum;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout parameters without
    // attaching it. The addView call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExtraBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it holds the id that was not found. The cvRoot
    // cast comes first: if the root is not a DnFrameLayout, it throws ClassCastException rather
    // than this NullPointerException.
    int id;
    // Leaving this block early means a required child view was not found.
    missingId: {
      DnFrameLayout cvRoot = (DnFrameLayout) rootView;

      // The lookups run in this order, and the first missing child ends the block. Later children
      // are not checked at all.
      id = R.id.iv_image;
      DnImageView ivImage = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_root;
      DnRelativeLayout rlRoot = (DnRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.top_mask;
      BaseImageView topMask = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.top_mask);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_introduce);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_join_person_num;
      TextView tvJoinPersonNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_join_person_num);
      if (tvJoinPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_label;
      BaseTextView tvLabel = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeed. The root is cast again for the typed
      // private root field.
      return new ListItemExtraBinding((DnFrameLayout) rootView, cvRoot, ivImage, rlRoot, topMask,
          tvIntroduce, tvJoinPersonNum, tvLabel, tvTime, tvTitle);
    }
    // Example: if both tv_label and tv_time are absent, the block breaks at tv_label first, so
    // only tv_label's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
