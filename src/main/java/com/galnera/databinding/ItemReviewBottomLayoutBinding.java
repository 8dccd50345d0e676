/*
 * Wraps the item_review_bottom_layout view tree in an object whose final fields hold each required
 * view, so callers reach them without repeated lookups. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds thirteen children by id, casts the root for the remaining
 * field, and builds the instance through the private constructor. Any missing child makes bind
 * throw instead, so an instance never has an unset field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnTextView itemAd;

  @NonNull
  public final DnImageView ivAgreeIcon;

  @NonNull
  public final DnImageView ivCommentIcon;

  @NonNull
  public final DnImageView ivFavorite;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final ConstraintLayout momentListBottomAll;

  @NonNull
  public final RelativeLayout rlAgreeAll;

  @NonNull
  public final RelativeLayout rlCommentAll;

  @NonNull
  public final RelativeLayout rlFavoriteAll;

  @NonNull
  public final RelativeLayout rlShareAll;

  @NonNull
  public final DnTextView tvAgreeNum;

  @NonNull
  public final DnTextView tvCommentNum;

  @NonNull
  public final DnTextView tvFavoriteNum;

  @NonNull
  public final DnTextView tvReleaseTime;

  /**
   * Private, so the only way in is bind, after every lookup has succeeded.
   */
  private ItemReviewBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnTextView itemAd, @NonNull DnImageView ivAgreeIcon,
      @NonNull DnImageView ivCommentIcon, @NonNull DnImageView ivFavorite,
      @NonNull DnImageView ivShare, @NonNull ConstraintLayout momentListBottomAll,
      @NonNull RelativeLayout rlAgreeAll, @NonNull RelativeLayout rlCommentAll,
      @NonNull RelativeLayout rlFavoriteAll, @NonNull RelativeLayout rlShareAll,
      @NonNull DnTextView tvAgreeNum, @NonNull DnTextView tvCommentNum,
      @NonNull DnTextView tvFavoriteNum, @NonNull DnTextView tvReleaseTime) {
    this.rootView = rootView;
    this.itemAd = itemAd;
    this.ivAgreeIcon = ivAgreeIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivFavorite = ivFavorite;
    this.ivShare = ivShare;
    this.momentListBottomAll = momentListBottomAll;
    this.rlAgreeAll = rlAgreeAll;
    this.rlCommentAll = rlCommentAll;
    this.rlFavoriteAll = rlFavoriteAll;
    this.rlShareAll = rlShareAll;
    this.tvAgreeNum = tvAgreeNum;
    this.tvCommentNum = tvCommentNum;
    this.tvFavoriteNum = tvFavoriteNum;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without layout params from its XML layout_
    // attributes, and it is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater builds the root's layout params, while false keeps it
    // detached; attaching happens just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemReviewBottomLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    // The first null result breaks out of this block, leaving id at the view that was not found;
    // the return at its end is reached only when all thirteen lookups succeed. For example, with
    // tv_agree_num absent, nine lookups pass, id stays R.id.tv_agree_num, and the code after the
    // block names it.
    missingId: {
      id = R.id.item_ad;
      // The result takes the type of the variable, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      id = R.id.iv_agree_icon;
      DnImageView ivAgreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_comment_icon;
      DnImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      DnImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // after item_ad through iv_share are found; a missing earlier id is reported first.
      ConstraintLayout momentListBottomAll = (ConstraintLayout) rootView;

      id = R.id.rl_agree_all;
      RelativeLayout rlAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreeAll == null) {
        break missingId;
      }

      id = R.id.rl_comment_all;
      RelativeLayout rlCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentAll == null) {
        break missingId;
      }

      id = R.id.rl_favorite_all;
      RelativeLayout rlFavoriteAll = ViewBindings.findChildViewById(rootView, id);
      if (rlFavoriteAll == null) {
        break missingId;
      }

      id = R.id.rl_share_all;
      RelativeLayout rlShareAll = ViewBindings.findChildViewById(rootView, id);
      if (rlShareAll == null) {
        break missingId;
      }

      id = R.id.tv_agree_num;
      DnTextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      DnTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_favorite_num;
      DnTextView tvFavoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteNum == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      DnTextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      return new ItemReviewBottomLayoutBinding((ConstraintLayout) rootView, itemAd, ivAgreeIcon,
          ivCommentIcon, ivFavorite, ivShare, momentListBottomAll, rlAgreeAll, rlCommentAll,
          rlFavoriteAll, rlShareAll, tvAgreeNum, tvCommentNum, tvFavoriteNum, tvReleaseTime);
    }
    // Only reached on a break; getResourceName gives the full package:type/entry name, such as
    // com.galnera:id/tv_agree_num, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
