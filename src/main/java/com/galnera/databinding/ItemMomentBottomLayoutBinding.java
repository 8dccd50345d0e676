/*
 * Inflates the item_moment_bottom_layout resource and keeps typed references to its root and to
 * sixteen descendant views in final fields, so callers read views directly instead of searching
 * for them. Both inflate overloads end in bind, and bind can also be called on a view of this
 * layout that was inflated elsewhere. bind checks each id in a fixed order and either builds the
 * object or throws, naming the first id it could not find. The references are fixed at
 * construction, so an instance stays tied to the one view tree it was bound to, and getRoot
 * returns that tree's root.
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

public final class ItemMomentBottomLayoutBinding implements ViewBinding {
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
  public final DnImageView ivLargessIcon;

  @NonNull
  public final DnImageView ivShare;

  /**
   * Not a separate child: bind fills it by casting rootView itself, so it is identical to what
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout momentListBottomAll;

  @NonNull
  public final RelativeLayout rlAgreeAll;

  @NonNull
  public final RelativeLayout rlCommentAll;

  @NonNull
  public final RelativeLayout rlFavoriteAll;

  @NonNull
  public final RelativeLayout rlLargessAll;

  @NonNull
  public final RelativeLayout rlShareAll;

  @NonNull
  public final DnTextView tvAgreeNum;

  @NonNull
  public final DnTextView tvCommentNum;

  @NonNull
  public final DnTextView tvFavoriteNum;

  @NonNull
  public final DnTextView tvLargessNum;

  @NonNull
  public final DnTextView tvReleaseTime;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before it
   * gets here.
   */
  private ItemMomentBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnTextView itemAd, @NonNull DnImageView ivAgreeIcon,
      @NonNull DnImageView ivCommentIcon, @NonNull DnImageView ivFavorite,
      @NonNull DnImageView ivLargessIcon, @NonNull DnImageView ivShare,
      @NonNull ConstraintLayout momentListBottomAll, @NonNull RelativeLayout rlAgreeAll,
      @NonNull RelativeLayout rlCommentAll, @NonNull RelativeLayout rlFavoriteAll,
      @NonNull RelativeLayout rlLargessAll, @NonNull RelativeLayout rlShareAll,
      @NonNull DnTextView tvAgreeNum, @NonNull DnTextView tvCommentNum,
      @NonNull DnTextView tvFavoriteNum, @NonNull DnTextView tvLargessNum,
      @NonNull DnTextView tvReleaseTime) {
    this.rootView = rootView;
    this.itemAd = itemAd;
    this.ivAgreeIcon = ivAgreeIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivFavorite = ivFavorite;
    this.ivLargessIcon = ivLargessIcon;
    this.ivShare = ivShare;
    this.momentListBottomAll = momentListBottomAll;
    this.rlAgreeAll = rlAgreeAll;
    this.rlCommentAll = rlCommentAll;
    this.rlFavoriteAll = rlFavoriteAll;
    this.rlLargessAll = rlLargessAll;
    this.rlShareAll = rlShareAll;
    this.tvAgreeNum = tvAgreeNum;
    this.tvCommentNum = tvCommentNum;
    this.tvFavoriteNum = tvFavoriteNum;
    this.tvLargessNum = tvLargessNum;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no LayoutParams for the root from its
   * layout_ attributes until it is added to a container.
   */
  @NonNull
  public static ItemMomentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build the root's LayoutParams even when nothing is
   * attached; attachToParent true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ItemMomentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root rather than the parent,
    // and that root is what bind casts; attaching is done separately with addView.
    View root = inflater.inflate(R.layout.item_moment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first absent one, so if several are missing only
   * the first in this order is reported.
   */
  @NonNull
  public static ItemMomentBottomLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.item_ad;
      // findChildViewById searches rootView's descendants; its generic result is cast to the
      // declared type on assignment, so a view with this id but a different class fails with
      // ClassCastException, not the missing-id error.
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

      id = R.id.iv_largess_icon;
      DnImageView ivLargessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLargessIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the six icon and text lookups and before the remaining ids
      // are checked.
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

      id = R.id.rl_largess_all;
      RelativeLayout rlLargessAll = ViewBindings.findChildViewById(rootView, id);
      if (rlLargessAll == null) {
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

      id = R.id.tv_largess_num;
      DnTextView tvLargessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLargessNum == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      DnTextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as momentListBottomAll.
      return new ItemMomentBottomLayoutBinding((ConstraintLayout) rootView, itemAd, ivAgreeIcon,
          ivCommentIcon, ivFavorite, ivLargessIcon, ivShare, momentListBottomAll, rlAgreeAll,
          rlCommentAll, rlFavoriteAll, rlLargessAll, rlShareAll, tvAgreeNum, tvCommentNum,
          tvFavoriteNum, tvLargessNum, tvReleaseTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // tv_release_time is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any instance that exists has all fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
