package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Binding for the review detail footer layout, holding sixteen child views plus the root; all are
 * required, and bind fails on the first absent one.
 */
public final class LayoutReviewDetailFooterBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final RelativeLayout agreeAll;

  @m0_2
  public final LinearLayout bottomBar;

  @m0_2
  public final DnImageView footerBack;

  @m0_2
  public final DnImageView footerDianzan;

  @m0_2
  public final RelativeLayout footerMessageAll;

  @m0_2
  public final DnImageView imgShare;

  @m0_2
  public final DnImageView ivArticletocomment;

  @m0_2
  public final DnImageView ivFavorite;

  @m0_2
  public final RelativeLayout layoutAgreeNum;

  @m0_2
  public final RelativeLayout layoutFavoriteNum;

  @m0_2
  public final LinearLayout llDetailAll;

  @m0_2
  public final RelativeLayout rlFavoriteAll;

  @m0_2
  public final DnTextView textAgreeNum;

  @m0_2
  public final DnTextView textComment;

  @m0_2
  public final DnTextView textCommmentNum;

  @m0_2
  public final DnTextView tvFavoriteNum;

  private LayoutReviewDetailFooterBinding(@m0_2 LinearLayout rootView,
      @m0_2 RelativeLayout agreeAll, @m0_2 LinearLayout bottomBar,
      @m0_2 DnImageView footerBack, @m0_2 DnImageView footerDianzan,
      @m0_2 RelativeLayout footerMessageAll, @m0_2 DnImageView imgShare,
      @m0_2 DnImageView ivArticletocomment, @m0_2 DnImageView ivFavorite,
      @m0_2 RelativeLayout layoutAgreeNum, @m0_2 RelativeLayout layoutFavoriteNum,
      @m0_2 LinearLayout llDetailAll, @m0_2 RelativeLayout rlFavoriteAll,
      @m0_2 DnTextView textAgreeNum, @m0_2 DnTextView textComment,
      @m0_2 DnTextView textCommmentNum, @m0_2 DnTextView tvFavoriteNum) {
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
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutReviewDetailFooterBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutReviewDetailFooterBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching; attaching happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_review_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutReviewDetailFooterBinding bind(@m0_2 View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.agree_all;
      RelativeLayout agreeAll = d_2.findChildViewById(rootView, id);
      if (agreeAll == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = d_2.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.footer_back;
      DnImageView footerBack = d_2.findChildViewById(rootView, id);
      if (footerBack == null) {
        break missingId;
      }

      id = R.id.footer_dianzan;
      DnImageView footerDianzan = d_2.findChildViewById(rootView, id);
      if (footerDianzan == null) {
        break missingId;
      }

      id = R.id.footer_message_all;
      RelativeLayout footerMessageAll = d_2.findChildViewById(rootView, id);
      if (footerMessageAll == null) {
        break missingId;
      }

      id = R.id.img_share;
      DnImageView imgShare = d_2.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_articletocomment;
      DnImageView ivArticletocomment = d_2.findChildViewById(rootView, id);
      if (ivArticletocomment == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      DnImageView ivFavorite = d_2.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.layout_agree_num;
      RelativeLayout layoutAgreeNum = d_2.findChildViewById(rootView, id);
      if (layoutAgreeNum == null) {
        break missingId;
      }

      id = R.id.layout_favorite_num;
      RelativeLayout layoutFavoriteNum = d_2.findChildViewById(rootView, id);
      if (layoutFavoriteNum == null) {
        break missingId;
      }

      // llDetailAll is the root itself rather than a looked-up child, so the layout root must be a
      // LinearLayout for both this cast and the constructor's.
      LinearLayout llDetailAll = (LinearLayout) rootView;

      id = R.id.rl_favorite_all;
      RelativeLayout rlFavoriteAll = d_2.findChildViewById(rootView, id);
      if (rlFavoriteAll == null) {
        break missingId;
      }

      id = R.id.text_agree_num;
      DnTextView textAgreeNum = d_2.findChildViewById(rootView, id);
      if (textAgreeNum == null) {
        break missingId;
      }

      id = R.id.text_comment;
      DnTextView textComment = d_2.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      // The id and field spell "commment" with three m's; renaming must match the layout id
      // exactly or bind throws here.
      id = R.id.text_commment_num;
      DnTextView textCommmentNum = d_2.findChildViewById(rootView, id);
      if (textCommmentNum == null) {
        break missingId;
      }

      id = R.id.tv_favorite_num;
      DnTextView tvFavoriteNum = d_2.findChildViewById(rootView, id);
      if (tvFavoriteNum == null) {
        break missingId;
      }

      return new LayoutReviewDetailFooterBinding((LinearLayout) rootView, agreeAll, bottomBar,
          footerBack, footerDianzan, footerMessageAll, imgShare, ivArticletocomment, ivFavorite,
          layoutAgreeNum, layoutFavoriteNum, llDetailAll, rlFavoriteAll, textAgreeNum, textComment,
          textCommmentNum, tvFavoriteNum);
    }
    // Resolves the failing id to its resource name for the message; id is whatever was assigned
    // just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
