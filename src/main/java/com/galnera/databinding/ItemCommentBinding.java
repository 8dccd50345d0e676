/*
 * Binds the comment item layout to twenty-nine typed public fields: twenty-eight views looked up
 * beneath the root, plus the root itself exposed a second time as llRootview. Either inflate
 * overload loads R.layout.item_comment and passes the root to bind, which can also be called on a
 * view inflated elsewhere. bind walks the required IDs in a fixed order and stops at the first one
 * that is absent, throwing with its resource name. Only when all are found does it call the
 * private constructor, so every field of a live instance is set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.moment.binder.widget.TempCollapseLayout;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind passes the same object as llRootview, so the two fields
   * refer to one view.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final FrameLayout FlUserHeaderAll;

  @NonNull
  public final DnImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final ImageView ivCommentLabelLeft;

  @NonNull
  public final ImageView ivCommentLabelRight;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnImageView ivOppose;

  @NonNull
  public final DnImageView ivPraise;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llCommentContent;

  @NonNull
  public final LinearLayout llOpposeAll;

  @NonNull
  public final LinearLayout llPraiseAll;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so it can never be the cause
   * of a missing-view error.
   */
  @NonNull
  public final DnFrameLayout llRootview;

  @NonNull
  public final LinearLayout llUserAll;

  /**
   * The binding only holds this reference; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewComment;

  @NonNull
  public final RelativeLayout relCommentboot;

  @NonNull
  public final DnTextView tvAuthor;

  @NonNull
  public final DnTextView tvAuthorPraised;

  /**
   * Typed as TempCollapseLayout rather than a text view like the other tv fields. A view of
   * another type under R.id.tv_content would fail with ClassCastException in bind instead of
   * producing the missing-view error.
   */
  @NonNull
  public final TempCollapseLayout tvContent;

  @NonNull
  public final BaseTextView tvGalneraId;

  @NonNull
  public final DnTextView tvOpposeNum;

  @NonNull
  public final DnTextView tvPraiseNum;

  @NonNull
  public final DnTextView tvReleasetime;

  @NonNull
  public final DnTextView tvUsername;

  @NonNull
  public final DnTextView tvWhyFold;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  @NonNull
  public final DnView viewBottomLine;

  /**
   * Declared as a plain View, so a view of any type under R.id.view_placeholder satisfies the
   * lookup.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Being private, this constructor is reached only from bind, which has already checked every
   * argument for null; it stores references and does no further checks.
   */
  private ItemCommentBinding(@NonNull DnFrameLayout rootView,
      @NonNull FrameLayout FlUserHeaderAll, @NonNull DnImageView ivAvatar,
      @NonNull ImageView ivAvatarMark, @NonNull ImageView ivCommentLabelLeft,
      @NonNull ImageView ivCommentLabelRight, @NonNull BaseImageView ivImage,
      @NonNull DnImageView ivMore, @NonNull DnImageView ivOppose, @NonNull DnImageView ivPraise,
      @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llCommentContent,
      @NonNull LinearLayout llOpposeAll, @NonNull LinearLayout llPraiseAll,
      @NonNull DnFrameLayout llRootview, @NonNull LinearLayout llUserAll,
      @NonNull RecyclerView recyclerviewComment, @NonNull RelativeLayout relCommentboot,
      @NonNull DnTextView tvAuthor, @NonNull DnTextView tvAuthorPraised,
      @NonNull TempCollapseLayout tvContent, @NonNull BaseTextView tvGalneraId,
      @NonNull DnTextView tvOpposeNum, @NonNull DnTextView tvPraiseNum,
      @NonNull DnTextView tvReleasetime, @NonNull DnTextView tvUsername,
      @NonNull DnTextView tvWhyFold, @NonNull UserMarkFrameLayout umlLayout,
      @NonNull DnView viewBottomLine, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.FlUserHeaderAll = FlUserHeaderAll;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMark = ivAvatarMark;
    this.ivCommentLabelLeft = ivCommentLabelLeft;
    this.ivCommentLabelRight = ivCommentLabelRight;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivOppose = ivOppose;
    this.ivPraise = ivPraise;
    this.llBottomMenu = llBottomMenu;
    this.llCommentContent = llCommentContent;
    this.llOpposeAll = llOpposeAll;
    this.llPraiseAll = llPraiseAll;
    this.llRootview = llRootview;
    this.llUserAll = llUserAll;
    this.recyclerviewComment = recyclerviewComment;
    this.relCommentboot = relCommentboot;
    this.tvAuthor = tvAuthor;
    this.tvAuthorPraised = tvAuthorPraised;
    this.tvContent = tvContent;
    this.tvGalneraId = tvGalneraId;
    this.tvOpposeNum = tvOpposeNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvReleasetime = tvReleasetime;
    this.tvUsername = tvUsername;
    this.tvWhyFold = tvWhyFold;
    this.umlLayout = umlLayout;
    this.viewBottomLine = viewBottomLine;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, and false means addView is never
    // called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent; the root is
    // attached afterward by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // This is the first lookup; if it fails, id still holds this constant and the exception
      // names it.
      id = R.id._fl_user_header_all;
      FrameLayout FlUserHeaderAll = ViewBindings.findChildViewById(rootView, id);
      if (FlUserHeaderAll == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.iv_comment_label_left;
      ImageView ivCommentLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLabelLeft == null) {
        break missingId;
      }

      id = R.id.iv_comment_label_right;
      ImageView ivCommentLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLabelRight == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_comment_content;
      LinearLayout llCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (llCommentContent == null) {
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

      // The root is cast here, partway through the lookups. A root that is not a DnFrameLayout
      // therefore throws ClassCastException before the remaining fifteen IDs are checked, even if
      // one of them is missing.
      DnFrameLayout llRootview = (DnFrameLayout) rootView;

      id = R.id.ll_user_all;
      LinearLayout llUserAll = ViewBindings.findChildViewById(rootView, id);
      if (llUserAll == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      RecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.rel_commentboot;
      RelativeLayout relCommentboot = ViewBindings.findChildViewById(rootView, id);
      if (relCommentboot == null) {
        break missingId;
      }

      id = R.id.tv_author;
      DnTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_praised;
      DnTextView tvAuthorPraised = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorPraised == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TempCollapseLayout tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_galnera_id;
      BaseTextView tvGalneraId = ViewBindings.findChildViewById(rootView, id);
      if (tvGalneraId == null) {
        break missingId;
      }

      id = R.id.tv_oppose_num;
      DnTextView tvOpposeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpposeNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      DnTextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_releasetime;
      DnTextView tvReleasetime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasetime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_why_fold;
      DnTextView tvWhyFold = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyFold == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      DnView viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the constructor below means all twenty-eight
      // searches returned non-null.
      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in
      // llRootview.
      return new ItemCommentBinding((DnFrameLayout) rootView, FlUserHeaderAll, ivAvatar,
          ivAvatarMark, ivCommentLabelLeft, ivCommentLabelRight, ivImage, ivMore, ivOppose,
          ivPraise, llBottomMenu, llCommentContent, llOpposeAll, llPraiseAll, llRootview, llUserAll,
          recyclerviewComment, relCommentboot, tvAuthor, tvAuthorPraised, tvContent, tvGalneraId,
          tvOpposeNum, tvPraiseNum, tvReleasetime, tvUsername, tvWhyFold, umlLayout,
          viewBottomLine, viewPlaceholder);
    }
    // This line is reached only through a break. id is the constant of the failed lookup, e.g.
    // R.id.tv_author_praised when the eighteenth check finds nothing, and getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a resource exception, so any caller
    // that handles it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
