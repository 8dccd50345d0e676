/*
 * Wraps the footer_detail_share layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload creates the view tree and hands its root
 * to bind, or a caller passes an already inflated root straight to bind. bind looks up twenty-nine
 * child views one by one in a fixed order and stops at the first one that is absent, reporting its
 * id in a NullPointerException; only when every lookup succeeds does it call the private
 * constructor. The resulting object holds only references to those views and to the top
 * LinearLayout returned by getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so every instance holds a
 * complete set of non-null views.
 */
public final class FooterDetailShareBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it typed as LinearLayout, a narrower return type than
   * the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from a lookup that bind has already null-checked, so
   * callers can use it without null checks for as long as they keep the binding.
   */
  @NonNull
  public final RelativeLayout agreeAll;

  /**
   * bottom_bar is found by a lookup below the root, so this is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final DnFrameLayout flAgreeNumberBg;

  @NonNull
  public final FrameLayout flBottomShareAll;

  @NonNull
  public final LinearLayout followRootView;

  @NonNull
  public final DnImageView footerBack;

  @NonNull
  public final DnImageView footerDianzan;

  @NonNull
  public final RelativeLayout footerMessageAll;

  @NonNull
  public final DnImageView footerShoucang;

  @NonNull
  public final DnImageView imageGrantIcon;

  @NonNull
  public final DnImageView imgShare;

  @NonNull
  public final DnImageView ivAgree;

  @NonNull
  public final DnImageView ivArticletocomment;

  @NonNull
  public final DnImageView ivFavorite;

  @NonNull
  public final DnImageView ivFooterFollow;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnImageView ivShareWechatCycle;

  @NonNull
  public final RelativeLayout layoutAgreeNum;

  @NonNull
  public final RelativeLayout llGrantRoot;

  @NonNull
  public final RelativeLayout relAgreeNumberAll;

  @NonNull
  public final RelativeLayout relCorpusDetailAgreeAll;

  @NonNull
  public final RelativeLayout rlFavoriteAll;

  @NonNull
  public final DnTextView textAgreeNum;

  @NonNull
  public final DnTextView textComment;

  @NonNull
  public final DnTextView textCommmentNum;

  @NonNull
  public final DnTextView textGrantNum;

  @NonNull
  public final DnTextView textSubscribe;

  @NonNull
  public final DnTextView tvAgreeNumber;

  @NonNull
  public final DnTextView tvFavoriteNum;

  /**
   * Only stores references; its caller bind does all the null checking, and its parameter order
   * must match the argument order in bind's return statement.
   */
  private FooterDetailShareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeAll, @NonNull LinearLayout bottomBar,
      @NonNull DnFrameLayout flAgreeNumberBg, @NonNull FrameLayout flBottomShareAll,
      @NonNull LinearLayout followRootView, @NonNull DnImageView footerBack,
      @NonNull DnImageView footerDianzan, @NonNull RelativeLayout footerMessageAll,
      @NonNull DnImageView footerShoucang, @NonNull DnImageView imageGrantIcon,
      @NonNull DnImageView imgShare, @NonNull DnImageView ivAgree,
      @NonNull DnImageView ivArticletocomment, @NonNull DnImageView ivFavorite,
      @NonNull DnImageView ivFooterFollow, @NonNull DnImageView ivMore,
      @NonNull DnImageView ivShareWechatCycle, @NonNull RelativeLayout layoutAgreeNum,
      @NonNull RelativeLayout llGrantRoot, @NonNull RelativeLayout relAgreeNumberAll,
      @NonNull RelativeLayout relCorpusDetailAgreeAll, @NonNull RelativeLayout rlFavoriteAll,
      @NonNull DnTextView textAgreeNum, @NonNull DnTextView textComment,
      @NonNull DnTextView textCommmentNum, @NonNull DnTextView textGrantNum,
      @NonNull DnTextView textSubscribe, @NonNull DnTextView tvAgreeNumber,
      @NonNull DnTextView tvFavoriteNum) {
    this.rootView = rootView;
    this.agreeAll = agreeAll;
    this.bottomBar = bottomBar;
    this.flAgreeNumberBg = flAgreeNumberBg;
    this.flBottomShareAll = flBottomShareAll;
    this.followRootView = followRootView;
    this.footerBack = footerBack;
    this.footerDianzan = footerDianzan;
    this.footerMessageAll = footerMessageAll;
    this.footerShoucang = footerShoucang;
    this.imageGrantIcon = imageGrantIcon;
    this.imgShare = imgShare;
    this.ivAgree = ivAgree;
    this.ivArticletocomment = ivArticletocomment;
    this.ivFavorite = ivFavorite;
    this.ivFooterFollow = ivFooterFollow;
    this.ivMore = ivMore;
    this.ivShareWechatCycle = ivShareWechatCycle;
    this.layoutAgreeNum = layoutAgreeNum;
    this.llGrantRoot = llGrantRoot;
    this.relAgreeNumberAll = relAgreeNumberAll;
    this.relCorpusDetailAgreeAll = relCorpusDetailAgreeAll;
    this.rlFavoriteAll = rlFavoriteAll;
    this.textAgreeNum = textAgreeNum;
    this.textComment = textComment;
    this.textCommmentNum = textCommmentNum;
    this.textGrantNum = textGrantNum;
    this.textSubscribe = textSubscribe;
    this.tvAgreeNumber = tvAgreeNumber;
    this.tvFavoriteNum = tvFavoriteNum;
  }

  /**
   * Returns the same view object that was passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the result is detached and no parent is available to turn the root's
   * layout attributes into layout params.
   */
  @NonNull
  public static FooterDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is then called on it
   * directly.
   */
  @NonNull
  public static FooterDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent still lets the inflater build the root's layout
    // params, and the call returns the layout's own root instead of parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.footer_detail_share, parent, false);
    if (attachToParent) {
      // addView with one argument appends the root as parent's last child.
      parent.addView(root);
    }
    // bind receives the fresh root, so a layout file lacking any expected id fails on this call
    // rather than later when a field is used.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, but that root must be this layout's LinearLayout; any
   * other class fails the final cast with ClassCastException.
   */
  @NonNull
  public static FooterDetailShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the exception, so only the first absent view in lookup order is reported. For
    // example, if agree_all is found but bottom_bar is not, id still holds R.id.bottom_bar at the
    // break and the message names bottom_bar.
    missingId: {
      id = R.id.agree_all;
      // findChildViewById searches the subtrees of rootView's children and returns null when
      // nothing matches; its generic return is cast at this assignment, so a view of another class
      // with this id throws ClassCastException.
      RelativeLayout agreeAll = ViewBindings.findChildViewById(rootView, id);
      if (agreeAll == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fl_agree_number_bg;
      DnFrameLayout flAgreeNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (flAgreeNumberBg == null) {
        break missingId;
      }

      id = R.id.fl_bottom_share_all;
      FrameLayout flBottomShareAll = ViewBindings.findChildViewById(rootView, id);
      if (flBottomShareAll == null) {
        break missingId;
      }

      id = R.id.follow_root_view;
      LinearLayout followRootView = ViewBindings.findChildViewById(rootView, id);
      if (followRootView == null) {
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

      id = R.id.footer_shoucang;
      DnImageView footerShoucang = ViewBindings.findChildViewById(rootView, id);
      if (footerShoucang == null) {
        break missingId;
      }

      id = R.id.image_grant_icon;
      DnImageView imageGrantIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageGrantIcon == null) {
        break missingId;
      }

      id = R.id.img_share;
      DnImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      DnImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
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

      id = R.id.iv_footer_follow;
      DnImageView ivFooterFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterFollow == null) {
        break missingId;
      }

      id = R.id.iv_more;
      DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat_cycle;
      DnImageView ivShareWechatCycle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechatCycle == null) {
        break missingId;
      }

      id = R.id.layout_agree_num;
      RelativeLayout layoutAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreeNum == null) {
        break missingId;
      }

      id = R.id.ll_grant_root;
      RelativeLayout llGrantRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGrantRoot == null) {
        break missingId;
      }

      id = R.id.rel_agree_number_all;
      RelativeLayout relAgreeNumberAll = ViewBindings.findChildViewById(rootView, id);
      if (relAgreeNumberAll == null) {
        break missingId;
      }

      id = R.id.rel_corpus_detail_agree_all;
      RelativeLayout relCorpusDetailAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (relCorpusDetailAgreeAll == null) {
        break missingId;
      }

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

      id = R.id.text_commment_num;
      DnTextView textCommmentNum = ViewBindings.findChildViewById(rootView, id);
      if (textCommmentNum == null) {
        break missingId;
      }

      id = R.id.text_grant_num;
      DnTextView textGrantNum = ViewBindings.findChildViewById(rootView, id);
      if (textGrantNum == null) {
        break missingId;
      }

      id = R.id.text_subscribe;
      DnTextView textSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (textSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_agree_number;
      DnTextView tvAgreeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNumber == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all twenty-nine views were found.
      id = R.id.tv_favorite_num;
      DnTextView tvFavoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; adding or removing a view means
      // changing the field, the lookup, the parameter and this argument together.
      return new FooterDetailShareBinding((LinearLayout) rootView, agreeAll, bottomBar,
          flAgreeNumberBg, flBottomShareAll, followRootView, footerBack, footerDianzan,
          footerMessageAll, footerShoucang, imageGrantIcon, imgShare, ivAgree, ivArticletocomment,
          ivFavorite, ivFooterFollow, ivMore, ivShareWechatCycle, layoutAgreeNum, llGrantRoot,
          relAgreeNumberAll, relCorpusDetailAgreeAll, rlFavoriteAll, textAgreeNum, textComment,
          textCommmentNum, textGrantNum, textSubscribe, tvAgreeNumber, tvFavoriteNum);
    }
    // Turns the numeric id into its resource name, for example "com.galnera:id/agree_all", so the
    // error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
