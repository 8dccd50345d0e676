/*
 * Holds typed references to the views of the moment_detail_footer layout, so callers need not
 * repeat id lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up twenty child views by id in a fixed order, takes the root itself as llDetailAll, and
 * passes everything to the private constructor. The first id that cannot be found stops the
 * lookups and becomes a NullPointerException naming that resource, so a returned binding has every
 * field set. Fields are final and assigned once, so a binding always reflects the view tree it was
 * built from.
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

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; the private
 * constructor is reached only from bind, after all lookups succeed.
 */
public final class MomentDetailFooterBinding implements ViewBinding {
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
  public final DnImageView imageGrantIcon;

  @NonNull
  public final DnImageView imgShare;

  @NonNull
  public final DnImageView ivArticletocomment;

  @NonNull
  public final DnImageView ivFavorite;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final RelativeLayout layoutAgreeNum;

  @NonNull
  public final RelativeLayout layoutFavoriteNum;

  @NonNull
  public final RelativeLayout layoutLargessNum;

  /**
   * bind assigns the root view itself here instead of searching the children for it.
   */
  @NonNull
  public final LinearLayout llDetailAll;

  @NonNull
  public final RelativeLayout llGrantRoot;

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
  public final DnTextView tvFavoriteNum;

  /**
   * Stores the references without checking them; the null checks happen in bind before this is
   * called.
   */
  private MomentDetailFooterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout agreeAll,
      @NonNull LinearLayout bottomBar, @NonNull DnImageView footerBack,
      @NonNull DnImageView footerDianzan, @NonNull RelativeLayout footerMessageAll,
      @NonNull DnImageView imageGrantIcon, @NonNull DnImageView imgShare,
      @NonNull DnImageView ivArticletocomment, @NonNull DnImageView ivFavorite,
      @NonNull DnImageView ivMore, @NonNull RelativeLayout layoutAgreeNum,
      @NonNull RelativeLayout layoutFavoriteNum, @NonNull RelativeLayout layoutLargessNum,
      @NonNull LinearLayout llDetailAll, @NonNull RelativeLayout llGrantRoot,
      @NonNull RelativeLayout rlFavoriteAll, @NonNull DnTextView textAgreeNum,
      @NonNull DnTextView textComment, @NonNull DnTextView textCommmentNum,
      @NonNull DnTextView textGrantNum, @NonNull DnTextView tvFavoriteNum) {
    this.rootView = rootView;
    this.agreeAll = agreeAll;
    this.bottomBar = bottomBar;
    this.footerBack = footerBack;
    this.footerDianzan = footerDianzan;
    this.footerMessageAll = footerMessageAll;
    this.imageGrantIcon = imageGrantIcon;
    this.imgShare = imgShare;
    this.ivArticletocomment = ivArticletocomment;
    this.ivFavorite = ivFavorite;
    this.ivMore = ivMore;
    this.layoutAgreeNum = layoutAgreeNum;
    this.layoutFavoriteNum = layoutFavoriteNum;
    this.layoutLargessNum = layoutLargessNum;
    this.llDetailAll = llDetailAll;
    this.llGrantRoot = llGrantRoot;
    this.rlFavoriteAll = rlFavoriteAll;
    this.textAgreeNum = textAgreeNum;
    this.textComment = textComment;
    this.textCommmentNum = textCommmentNum;
    this.textGrantNum = textGrantNum;
    this.tvFavoriteNum = tvFavoriteNum;
  }

  /**
   * Returns the top LinearLayout, the view a caller adds to a hierarchy or sets as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into LayoutParams; use the three-argument overload when a parent's params matter.
   */
  @NonNull
  public static MomentDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given: the parent only supplies
    // LayoutParams for the root. Attaching is done below, because inflate with attach true would
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.moment_detail_footer, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentDetailFooterBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break the error names exactly the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, and the block ends in a return, so the
    // code after it runs only for a missing view.
    missingId: {
      id = R.id.agree_all;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent or the root is not a ViewGroup.
      RelativeLayout agreeAll = ViewBindings.findChildViewById(rootView, id);
      if (agreeAll == null) {
        break missingId;
      }

      // The order of checks decides which id is reported: if both bottom_bar and footer_back are
      // absent, the exception names bottom_bar and footer_back is never looked up.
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

      id = R.id.iv_more;
      DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.layout_largess_num;
      RelativeLayout layoutLargessNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutLargessNum == null) {
        break missingId;
      }

      // The root is used directly for this field; if the layout's top view is not a LinearLayout,
      // this cast throws ClassCastException rather than the missing-view error.
      LinearLayout llDetailAll = (LinearLayout) rootView;

      id = R.id.ll_grant_root;
      RelativeLayout llGrantRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGrantRoot == null) {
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

      id = R.id.tv_favorite_num;
      DnTextView tvFavoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteNum == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and llDetailAll end up as the
      // same object.
      return new MomentDetailFooterBinding((LinearLayout) rootView, agreeAll, bottomBar, footerBack,
          footerDianzan, footerMessageAll, imageGrantIcon, imgShare, ivArticletocomment,
          ivFavorite, ivMore, layoutAgreeNum, layoutFavoriteNum, layoutLargessNum, llDetailAll,
          llGrantRoot, rlFavoriteAll, textAgreeNum, textComment, textCommmentNum, textGrantNum,
          tvFavoriteNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/tv_favorite_num, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a layout-specific type, and bind never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
