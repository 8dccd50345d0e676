/*
 * Collects the review detail footer layout, a LinearLayout root and its descendants, into sixteen
 * typed view fields. The inflate overloads create the tree and pass its root to bind. bind looks
 * up fifteen children by id in a fixed order, reuses the root itself as llDetailAll, and throws on
 * the first child it cannot find. The private constructor is only reached when every lookup
 * succeeds, so no field is null afterwards.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReviewDetailFooterBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed as llDetailAll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeAll;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final DnImageView footerBack;

  @NonNull
  public final DnImageView footerDianzan;

  @NonNull
  public final RelativeLayout footerMessageAll;

  @NonNull
  public final DnImageView imgShare;

  @NonNull
  public final DnImageView ivArticletocomment;

  @NonNull
  public final DnImageView ivFavorite;

  @NonNull
  public final RelativeLayout layoutAgreeNum;

  @NonNull
  public final RelativeLayout layoutFavoriteNum;

  /**
   * Not found by id: bind fills it with the root view, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llDetailAll;

  @NonNull
  public final RelativeLayout rlFavoriteAll;

  @NonNull
  public final DnTextView textAgreeNum;

  @NonNull
  public final DnTextView textComment;

  @NonNull
  public final DnTextView textCommmentNum;

  @NonNull
  public final DnTextView tvFavoriteNum;

  /**
   * Called only from bind, which passes the root twice, first as rootView and again as
   * llDetailAll.
   */
  private LayoutReviewDetailFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeAll, @NonNull LinearLayout bottomBar,
      @NonNull DnImageView footerBack, @NonNull DnImageView footerDianzan,
      @NonNull RelativeLayout footerMessageAll, @NonNull DnImageView imgShare,
      @NonNull DnImageView ivArticletocomment, @NonNull DnImageView ivFavorite,
      @NonNull RelativeLayout layoutAgreeNum, @NonNull RelativeLayout layoutFavoriteNum,
      @NonNull LinearLayout llDetailAll, @NonNull RelativeLayout rlFavoriteAll,
      @NonNull DnTextView textAgreeNum, @NonNull DnTextView textComment,
      @NonNull DnTextView textCommmentNum, @NonNull DnTextView tvFavoriteNum) {
    this.rootView = rootView;
    this.agreeAll = agreeAll;
    this.bottomBar = bottomBar;
    this.footerBack = footerBack;
    this.footerDianzan = footerDianzan;
    this.footerMessageAll = footerMessageAll;
    this.imgShare = imgShare;
    this.ivArticletocomment = ivArticletocomment;
    this.ivFavorite = ivFavorite;
    this.layoutAgreeNum = layoutAgreeNum;
    this.layoutFavoriteNum = layoutFavoriteNum;
    this.llDetailAll = llDetailAll;
    this.rlFavoriteAll = rlFavoriteAll;
    this.textAgreeNum = textAgreeNum;
    this.textComment = textComment;
    this.textCommmentNum = textCommmentNum;
    this.tvFavoriteNum = tvFavoriteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_review_detail_footer, parent, false);
    if (attachToParent) {
      // addView(View) appends the root after the parent's existing children. It uses the layout
      // params set during inflation, and throws if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewDetailFooterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Lookups run in alphabetical order of field name, and id holds the one just tried. If
    // agree_all through img_share resolve but iv_articletocomment does not, the break leaves id at
    // R.id.iv_articletocomment. The exception names that id even when later ids are also absent.
    missingId: {
      id = R.id.agree_all;
      // A view with this id that is not a RelativeLayout fails with ClassCastException at this
      // assignment, not with the missing-view message.
      RelativeLayout agreeAll = ViewBindings.findChildViewById(rootView, id);
      if (agreeAll == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.footer_back;
      DnImageView footerBack = ViewBindings.findChildViewById(rootView, id);
      if (footerBack == null) {
        break missingId;
      }

      id = R.id.footer_dianzan;
      DnImageView footerDianzan = ViewBindings.findChildViewById(rootView, id);
      if (footerDianzan == null) {
        break missingId;
      }

      id = R.id.footer_message_all;
      RelativeLayout footerMessageAll = ViewBindings.findChildViewById(rootView, id);
      if (footerMessageAll == null) {
        break missingId;
      }

      id = R.id.img_share;
      DnImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_articletocomment;
      DnImageView ivArticletocomment = ViewBindings.findChildViewById(rootView, id);
      if (ivArticletocomment == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      DnImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.layout_agree_num;
      RelativeLayout layoutAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreeNum == null) {
        break missingId;
      }

      id = R.id.layout_favorite_num;
      RelativeLayout layoutFavoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteNum == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be missing. The cast throws
      // ClassCastException for a root that is not a LinearLayout, but only after the ten lookups
      // before it succeed.
      LinearLayout llDetailAll = (LinearLayout) rootView;

      id = R.id.rl_favorite_all;
      RelativeLayout rlFavoriteAll = ViewBindings.findChildViewById(rootView, id);
      if (rlFavoriteAll == null) {
        break missingId;
      }

      id = R.id.text_agree_num;
      DnTextView textAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (textAgreeNum == null) {
        break missingId;
      }

      id = R.id.text_comment;
      DnTextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      // text_commment_num is a different id from text_comment, and both must be present for bind
      // to succeed.
      id = R.id.text_commment_num;
      DnTextView textCommmentNum = ViewBindings.findChildViewById(rootView, id);
      if (textCommmentNum == null) {
        break missingId;
      }

      id = R.id.tv_favorite_num;
      DnTextView tvFavoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteNum == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field. It is the same object
      // already stored as llDetailAll.
      return new LayoutReviewDetailFooterBinding((LinearLayout) rootView, agreeAll, bottomBar,
          footerBack, footerDianzan, footerMessageAll, imgShare, ivArticletocomment, ivFavorite,
          layoutAgreeNum, layoutFavoriteNum, llDetailAll, rlFavoriteAll, textAgreeNum, textComment,
          textCommmentNum, tvFavoriteNum);
    }
    // Only reached by a break. The name is read from the resources of the view being bound and
    // reflects the id assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
