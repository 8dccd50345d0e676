/*
 * Gives typed handles to the views of layout_audio_bottom_controller, rooted in a
 * DnRelativeLayout. inflate creates the tree and passes it to bind. bind checks nine required
 * children in a fixed order and either throws on the first missing one or passes them all to the
 * private constructor. The children are four DnImageView, two RelativeLayout, one DnRelativeLayout
 * and two DnTextView views.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

public final class LayoutAudioBottomControllerBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final DnImageView ivAgree;

  @NonNull
  public final DnImageView ivComment;

  @NonNull
  public final DnImageView ivSetting;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final RelativeLayout relAgreeNum;

  @NonNull
  public final RelativeLayout rlAgreeAll;

  @NonNull
  public final DnRelativeLayout rlCommentAll;

  @NonNull
  public final DnTextView textAgreeNum;

  @NonNull
  public final DnTextView textCommentNum;

  /**
   * Reachable only through bind, so every field is non-null once construction finishes.
   */
  private LayoutAudioBottomControllerBinding(@NonNull DnRelativeLayout rootView,
      @NonNull DnImageView ivAgree, @NonNull DnImageView ivComment, @NonNull DnImageView ivSetting,
      @NonNull DnImageView ivShare, @NonNull RelativeLayout relAgreeNum,
      @NonNull RelativeLayout rlAgreeAll, @NonNull DnRelativeLayout rlCommentAll,
      @NonNull DnTextView textAgreeNum, @NonNull DnTextView textCommentNum) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.ivComment = ivComment;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.relAgreeNum = relAgreeNum;
    this.rlAgreeAll = rlAgreeAll;
    this.rlCommentAll = rlCommentAll;
    this.textAgreeNum = textAgreeNum;
    this.textCommentNum = textCommentNum;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    // Returns the root typed as DnRelativeLayout rather than plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutAudioBottomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller decides where the root goes and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBottomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout params; attaching happens
    // below and calls addView on parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.layout_audio_bottom_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBottomControllerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run from iv_agree to text_comment_num; the first null ends the block with id
    // still naming that view, so a layout lacking both rl_agree_all and text_agree_num reports
    // only rl_agree_all.
    missingId: {
      id = R.id.iv_agree;
      // The declared variable type fixes the generic return of findChildViewById, so a view of
      // another class under this id throws ClassCastException here instead of returning null.
      DnImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      DnImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      DnImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rel_agree_num;
      RelativeLayout relAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (relAgreeNum == null) {
        break missingId;
      }

      id = R.id.rl_agree_all;
      RelativeLayout rlAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreeAll == null) {
        break missingId;
      }

      id = R.id.rl_comment_all;
      DnRelativeLayout rlCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentAll == null) {
        break missingId;
      }

      id = R.id.text_agree_num;
      DnTextView textAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (textAgreeNum == null) {
        break missingId;
      }

      id = R.id.text_comment_num;
      DnTextView textCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (textCommentNum == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top-level view is not a
      // DnRelativeLayout.
      return new LayoutAudioBottomControllerBinding((DnRelativeLayout) rootView, ivAgree, ivComment,
          ivSetting, ivShare, relAgreeNum, rlAgreeAll, rlCommentAll, textAgreeNum, textCommentNum);
    }
    // The id is turned into its full resource name so the unchecked exception says which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
