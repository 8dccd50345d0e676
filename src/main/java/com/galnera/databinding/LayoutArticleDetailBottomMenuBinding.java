/*
 * Binds the article detail bottom menu layout: a LinearLayout root with twenty-eight required
 * descendants covering agree, comment, favorite, share, follow, grant and more controls, each kept
 * as a typed public final field. The inflate overloads create
 * R.layout.layout_article_detail_bottom_menu and pass its root to bind. bind resolves the ids one
 * at a time in a single labeled block and reaches the constructor only when every lookup
 * succeeded. Any absent id turns into a NullPointerException naming that id. Changing the layout's
 * views, ids or widget classes therefore means changing the matching field, lookup and constructor
 * argument together.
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

public final class LayoutArticleDetailBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeAll;

  /**
   * Found by its own id lookup beneath the root, so it is a distinct LinearLayout from rootView
   * even though both share the class.
   */
  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Declared as DnFrameLayout, while flBottomShareAll is a plain FrameLayout. The layout must use
   * DnFrameLayout or a subclass for fl_agree_number_bg, but any FrameLayout subclass satisfies
   * fl_bottom_share_all.
   */
  @NonNull
  public final DnFrameLayout flAgreeNumberBg;

  @NonNull
  public final FrameLayout flBottomShareAll;

  @NonNull
  public final LinearLayout followRootView;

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
   * The twenty-nine parameters are positional, and twelve are DnImageView and seven DnTextView.
   * The call in bind must keep the same order, because two same-typed arguments swapped there
   * compile cleanly but bind each field to the other's view.
   */
  private LayoutArticleDetailBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeAll, @NonNull LinearLayout bottomBar,
      @NonNull DnFrameLayout flAgreeNumberBg, @NonNull FrameLayout flBottomShareAll,
      @NonNull LinearLayout followRootView, @NonNull DnImageView footerDianzan,
      @NonNull RelativeLayout footerMessageAll, @NonNull DnImageView footerShoucang,
      @NonNull DnImageView imageGrantIcon, @NonNull DnImageView imgShare,
      @NonNull DnImageView ivAgree, @NonNull DnImageView ivArticletocomment,
      @NonNull DnImageView ivFavorite, @NonNull DnImageView ivFooterFollow,
      @NonNull DnImageView ivMore, @NonNull DnImageView ivShareWechatCycle,
      @NonNull RelativeLayout layoutAgreeNum, @NonNull RelativeLayout llGrantRoot,
      @NonNull RelativeLayout relAgreeNumberAll, @NonNull RelativeLayout relCorpusDetailAgreeAll,
      @NonNull RelativeLayout rlFavoriteAll, @NonNull DnTextView textAgreeNum,
      @NonNull DnTextView textComment, @NonNull DnTextView textCommmentNum,
      @NonNull DnTextView textGrantNum, @NonNull DnTextView textSubscribe,
      @NonNull DnTextView tvAgreeNumber, @NonNull DnTextView tvFavoriteNum) {
    // Every field is assigned exactly once here. Since all are final, a binding cannot be
    // repointed at other views later; a new tree needs a new bind call.
    this.rootView = rootView;
    this.agreeAll = agreeAll;
    this.bottomBar = bottomBar;
    this.flAgreeNumberBg = flAgreeNumberBg;
    this.flBottomShareAll = flBottomShareAll;
    this.followRootView = followRootView;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleDetailBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns placing getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleDetailBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent is used only for the root's layout params.
    // Attaching is left to the addView below, after a successful inflate.
    View root = inflater.inflate(R.layout.layout_article_detail_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleDetailBottomMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // Lookups proceed in field order from agree_all down to tv_favorite_num. If several ids are
    // absent only the first is reported; with both iv_more and tv_agree_number missing, the
    // exception names iv_more.
    missingId: {
      id = R.id.agree_all;
      // The lookup's return type is inferred from the variable. A view of an unrelated class under
      // agree_all therefore throws ClassCastException on this assignment rather than yielding null
      // and being reported as missing.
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

      // From here on, eleven lookups in a row expect DnImageView, so a plain ImageView in the
      // layout under any of these ids fails with ClassCastException, not the missing-view error.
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

      // Four RelativeLayout lookups follow. Each id has to resolve to a RelativeLayout or
      // subclass, and each is found independently, so nesting among them in the layout does not
      // matter here.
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

      // The id is matched exactly as spelled; the layout's id and this R.id name must stay
      // identical, or the lookup finds nothing and bind throws.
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

      // Last lookup: only after it passes does control reach the constructor, so a failing bind
      // never leaves a partially filled binding behind.
      id = R.id.tv_favorite_num;
      DnTextView tvFavoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding a tree rooted in another
      // ViewGroup throws ClassCastException even when all twenty-eight children exist.
      return new LayoutArticleDetailBottomMenuBinding((LinearLayout) rootView, agreeAll, bottomBar,
          flAgreeNumberBg, flBottomShareAll, followRootView, footerDianzan, footerMessageAll,
          footerShoucang, imageGrantIcon, imgShare, ivAgree, ivArticletocomment, ivFavorite,
          ivFooterFollow, ivMore, ivShareWechatCycle, layoutAgreeNum, llGrantRoot,
          relAgreeNumberAll, relCorpusDetailAgreeAll, rlFavoriteAll, textAgreeNum, textComment,
          textCommmentNum, textGrantNum, textSubscribe, tvAgreeNumber, tvFavoriteNum);
    }
    // Reached only through a break, so id holds the first failed lookup. For a missing
    // text_grant_num, the message ends in id/text_grant_num in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
