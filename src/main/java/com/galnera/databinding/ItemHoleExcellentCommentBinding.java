/*
 * Wraps the item_hole_excellent_comment layout, exposing its seventeen required child views
 * (images, linear layouts, a DnView and text views) as typed final fields under a
 * DnConstraintLayout root. The inflate overloads build the view tree and hand it to bind, which
 * looks up each child by id in a fixed order and gives up at the first one missing. Instances are
 * built only through bind, so every field of an instance is non-null and points into the same tree
 * that getRoot returns.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code item_hole_excellent_comment.xml}.
 */
public final class ItemHoleExcellentCommentBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivAvatar;

  @NonNull
  public final DnImageView ivCrown;

  @NonNull
  public final DnImageView ivHonor1;

  @NonNull
  public final DnImageView ivHonor2;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnImageView ivOppose;

  @NonNull
  public final DnImageView ivPraise;

  @NonNull
  public final LinearLayout llOpposeAll;

  @NonNull
  public final LinearLayout llPraiseAll;

  @NonNull
  public final LinearLayout relCommentBottom;

  @NonNull
  public final DnView space;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvOpposeNum;

  @NonNull
  public final DnTextView tvOriginal;

  @NonNull
  public final DnTextView tvPraiseNum;

  @NonNull
  public final DnTextView tvTypeLabel;

  @NonNull
  public final DnTextView tvUsername;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemHoleExcellentCommentBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivAvatar, @NonNull DnImageView ivCrown, @NonNull DnImageView ivHonor1,
      @NonNull DnImageView ivHonor2, @NonNull DnImageView ivMore, @NonNull DnImageView ivOppose,
      @NonNull DnImageView ivPraise, @NonNull LinearLayout llOpposeAll,
      @NonNull LinearLayout llPraiseAll, @NonNull LinearLayout relCommentBottom,
      @NonNull DnView space, @NonNull DnTextView tvContent, @NonNull DnTextView tvOpposeNum,
      @NonNull DnTextView tvOriginal, @NonNull DnTextView tvPraiseNum,
      @NonNull DnTextView tvTypeLabel, @NonNull DnTextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCrown = ivCrown;
    this.ivHonor1 = ivHonor1;
    this.ivHonor2 = ivHonor2;
    this.ivMore = ivMore;
    this.ivOppose = ivOppose;
    this.ivPraise = ivPraise;
    this.llOpposeAll = llOpposeAll;
    this.llPraiseAll = llPraiseAll;
    this.relCommentBottom = relCommentBottom;
    this.space = space;
    this.tvContent = tvContent;
    this.tvOpposeNum = tvOpposeNum;
    this.tvOriginal = tvOriginal;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTypeLabel = tvTypeLabel;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoleExcellentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoleExcellentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand rather than by the inflater because inflating with attach true
    // would return the parent instead of the new view, and bind needs this layout's root. With
    // attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_hole_excellent_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoleExcellentCommentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the missing view, which
    // skips the return and reaches the exception below. Lookups run in field order starting with
    // iv_avatar, so when several views are missing only the first one is reported.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById returns null when no child has this id. The assignment also casts the
      // result to DnImageView, so a view of another type throws ClassCastException instead.
      DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      DnImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_honor1;
      DnImageView ivHonor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHonor1 == null) {
        break missingId;
      }

      id = R.id.iv_honor2;
      DnImageView ivHonor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHonor2 == null) {
        break missingId;
      }

      id = R.id.iv_more;
      DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_oppose;
      DnImageView ivOppose = ViewBindings.findChildViewById(rootView, id);
      if (ivOppose == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      DnImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_oppose_all;
      LinearLayout llOpposeAll = ViewBindings.findChildViewById(rootView, id);
      if (llOpposeAll == null) {
        break missingId;
      }

      id = R.id.ll_praise_all;
      LinearLayout llPraiseAll = ViewBindings.findChildViewById(rootView, id);
      if (llPraiseAll == null) {
        break missingId;
      }

      id = R.id.rel_comment_bottom;
      LinearLayout relCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (relCommentBottom == null) {
        break missingId;
      }

      id = R.id.space;
      DnView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_oppose_num;
      DnTextView tvOpposeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpposeNum == null) {
        break missingId;
      }

      id = R.id.tv_original;
      DnTextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      DnTextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      DnTextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root cast to DnConstraintLayout throws ClassCastException if the inflated or supplied
      // root is another type.
      return new ItemHoleExcellentCommentBinding((DnConstraintLayout) rootView, ivAvatar, ivCrown,
          ivHonor1, ivHonor2, ivMore, ivOppose, ivPraise, llOpposeAll, llPraiseAll, relCommentBottom,
          space, tvContent, tvOpposeNum, tvOriginal, tvPraiseNum, tvTypeLabel, tvUsername);
    }
    // Converts the missing id to its resource name, of the form package:id/tv_username, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
