/*
 * Gives typed access to the views of the list_item_visual_feature_video layout: a video player,
 * counter and icon views, user and comment rows, and a scrollable content area. Callers either
 * inflate the layout through one of the two inflate methods or wrap an already inflated root with
 * bind. Both paths end in bind, which looks up every required child by its resource ID and hands
 * them to the private constructor. If any ID is absent, bind throws a NullPointerException naming
 * that ID, so a returned instance has every field filled. Fields are final and set once, so the
 * binding reflects one inflated view tree for its whole life.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.audiovisual.VisualSpecialRefreshLayout;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseNestedScrollView;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.common.StrokeTextView;
import com.galnera.widget.player.VideoPlayerVisual;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so generic code can reach the inflated tree through getRoot without
 * knowing the concrete field list. Instances come only from bind, because the constructor is
 * private.
 */
public final class ListItemVisualFeatureVideoBinding implements ViewBinding {

  /**
   * The cast layout root; it is the same object as the public rootLayout field, and getRoot
   * returns it.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseFrameLayout bgLayout;

  @NonNull
  public final BaseLinearLayout bottomOperaLayout;

  /**
   * Custom refresh container around the content scroll area; bind checks only its presence, so any
   * behaviour it adds lives in that class.
   */
  @NonNull
  public final VisualSpecialRefreshLayout contentScrollLayout;

  @NonNull
  public final BaseNestedScrollView contentScrollView;

  @NonNull
  public final BaseFrameLayout flCommentAll;

  @NonNull
  public final BaseFrameLayout flSubscribeAll;

  /**
   * Declared as a plain ConstraintLayout, unlike its Base-typed neighbours; the XML element behind
   * fl_template_all must be that class or a subclass, or bind fails at assignment.
   */
  @NonNull
  public final ConstraintLayout flTemplateAll;

  @NonNull
  public final BaseImageView ivAgreeIcon;

  @NonNull
  public final BaseImageView ivClose;

  @NonNull
  public final BaseImageView ivCommentIcon;

  @NonNull
  public final BaseImageView ivFavorite;

  @NonNull
  public final BaseImageView ivLikeAnim;

  @NonNull
  public final BaseImageView ivShare;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final BaseImageView ivVideoWindow;

  @NonNull
  public final BaseLinearLayout llCancelMuteAll;

  @NonNull
  public final BaseLinearLayout llCommentAll;

  @NonNull
  public final DnRelativeLayout relCommentAll;

  @NonNull
  public final BaseRelativeLayout rlAgreeAll;

  @NonNull
  public final BaseRelativeLayout rlFavoriteAll;

  @NonNull
  public final BaseRelativeLayout rlShareAll;

  /**
   * Not found by ID: bind fills this by casting the root itself, so it and getRoot always refer to
   * one view.
   */
  @NonNull
  public final BaseConstraintLayout rootLayout;

  @NonNull
  public final BaseView templateLine1;

  @NonNull
  public final BaseView templateLine2;

  @NonNull
  public final BaseTextView tvAgreeNumText;

  @NonNull
  public final BaseTextView tvAlreadyFollow;

  @NonNull
  public final BaseTextView tvCancelMute;

  @NonNull
  public final BaseTextView tvCloseComment;

  @NonNull
  public final BaseTextView tvCommentBottom;

  @NonNull
  public final BaseTextView tvCommentNum;

  @NonNull
  public final BaseTextView tvContentDefault;

  @NonNull
  public final BaseTextView tvContentExpand;

  @NonNull
  public final BaseTextView tvFavoriteNum;

  /**
   * Typed as DnTextView while the expand counterpart below is a BaseTextView; each field type must
   * match the class used in the XML for that ID.
   */
  @NonNull
  public final DnTextView tvOriginalLabel;

  @NonNull
  public final BaseTextView tvOriginalLabelExpand;

  @NonNull
  public final BaseTextView tvSpeedToast;

  @NonNull
  public final BaseTextView tvSubscribe;

  @NonNull
  public final StrokeTextView tvTemplate;

  @NonNull
  public final BaseTextView tvUserName;

  /**
   * The clone views here and in umlLayoutClone are separate IDs in the layout and are bound
   * independently of their non-clone partners.
   */
  @NonNull
  public final BaseTextView tvUserNameClone;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  @NonNull
  public final UserMarkFrameLayout umlLayoutClone;

  @NonNull
  public final BaseView videoCenterView;

  @NonNull
  public final BaseFrameLayout videoLayout;

  /**
   * The player view inside the item; like every other field it is guaranteed non-null once bind
   * returns.
   */
  @NonNull
  public final VideoPlayerVisual videoPlayer;

  @NonNull
  public final BaseFrameLayout videoWindowLayout;

  @NonNull
  public final BaseLinearLayout videoWindowTips;

  @NonNull
  public final BaseView viewCursor;

  @NonNull
  public final BaseView visualCoverView;

  @NonNull
  public final BaseFrameLayout visualInfoLayout;

  @NonNull
  public final BaseLinearLayout visualUserLayout;

  private ListItemVisualFeatureVideoBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseFrameLayout bgLayout, @NonNull BaseLinearLayout bottomOperaLayout,
      @NonNull VisualSpecialRefreshLayout contentScrollLayout,
      @NonNull BaseNestedScrollView contentScrollView, @NonNull BaseFrameLayout flCommentAll,
      @NonNull BaseFrameLayout flSubscribeAll, @NonNull ConstraintLayout flTemplateAll,
      @NonNull BaseImageView ivAgreeIcon, @NonNull BaseImageView ivClose,
      @NonNull BaseImageView ivCommentIcon, @NonNull BaseImageView ivFavorite,
      @NonNull BaseImageView ivLikeAnim, @NonNull BaseImageView ivShare,
      @NonNull CircleImageView ivUserImage, @NonNull BaseImageView ivVideoWindow,
      @NonNull BaseLinearLayout llCancelMuteAll, @NonNull BaseLinearLayout llCommentAll,
      @NonNull DnRelativeLayout relCommentAll, @NonNull BaseRelativeLayout rlAgreeAll,
      @NonNull BaseRelativeLayout rlFavoriteAll, @NonNull BaseRelativeLayout rlShareAll,
      @NonNull BaseConstraintLayout rootLayout, @NonNull BaseView templateLine1,
      @NonNull BaseView templateLine2, @NonNull BaseTextView tvAgreeNumText,
      @NonNull BaseTextView tvAlreadyFollow, @NonNull BaseTextView tvCancelMute,
      @NonNull BaseTextView tvCloseComment, @NonNull BaseTextView tvCommentBottom,
      @NonNull BaseTextView tvCommentNum, @NonNull BaseTextView tvContentDefault,
      @NonNull BaseTextView tvContentExpand, @NonNull BaseTextView tvFavoriteNum,
      @NonNull DnTextView tvOriginalLabel, @NonNull BaseTextView tvOriginalLabelExpand,
      @NonNull BaseTextView tvSpeedToast, @NonNull BaseTextView tvSubscribe,
      @NonNull StrokeTextView tvTemplate, @NonNull BaseTextView tvUserName,
      @NonNull BaseTextView tvUserNameClone, @NonNull UserMarkFrameLayout umlLayout,
      @NonNull UserMarkFrameLayout umlLayoutClone, @NonNull BaseView videoCenterView,
      @NonNull BaseFrameLayout videoLayout, @NonNull VideoPlayerVisual videoPlayer,
      @NonNull BaseFrameLayout videoWindowLayout, @NonNull BaseLinearLayout videoWindowTips,
      @NonNull BaseView viewCursor, @NonNull BaseView visualCoverView,
      @NonNull BaseFrameLayout visualInfoLayout, @NonNull BaseLinearLayout visualUserLayout) {
    // Plain field assignment with no side effects; the order does not matter, but every final
    // field must be assigned here or the class will not compile.
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.bottomOperaLayout = bottomOperaLayout;
    this.contentScrollLayout = contentScrollLayout;
    this.contentScrollView = contentScrollView;
    this.flCommentAll = flCommentAll;
    this.flSubscribeAll = flSubscribeAll;
    this.flTemplateAll = flTemplateAll;
    this.ivAgreeIcon = ivAgreeIcon;
    this.ivClose = ivClose;
    this.ivCommentIcon = ivCommentIcon;
    this.ivFavorite = ivFavorite;
    this.ivLikeAnim = ivLikeAnim;
    this.ivShare = ivShare;
    this.ivUserImage = ivUserImage;
    this.ivVideoWindow = ivVideoWindow;
    this.llCancelMuteAll = llCancelMuteAll;
    this.llCommentAll = llCommentAll;
    this.relCommentAll = relCommentAll;
    this.rlAgreeAll = rlAgreeAll;
    this.rlFavoriteAll = rlFavoriteAll;
    this.rlShareAll = rlShareAll;
    this.rootLayout = rootLayout;
    this.templateLine1 = templateLine1;
    this.templateLine2 = templateLine2;
    this.tvAgreeNumText = tvAgreeNumText;
    this.tvAlreadyFollow = tvAlreadyFollow;
    this.tvCancelMute = tvCancelMute;
    this.tvCloseComment = tvCloseComment;
    this.tvCommentBottom = tvCommentBottom;
    this.tvCommentNum = tvCommentNum;
    this.tvContentDefault = tvContentDefault;
    this.tvContentExpand = tvContentExpand;
    this.tvFavoriteNum = tvFavoriteNum;
    this.tvOriginalLabel = tvOriginalLabel;
    this.tvOriginalLabelExpand = tvOriginalLabelExpand;
    this.tvSpeedToast = tvSpeedToast;
    this.tvSubscribe = tvSubscribe;
    this.tvTemplate = tvTemplate;
    this.tvUserName = tvUserName;
    this.tvUserNameClone = tvUserNameClone;
    this.umlLayout = umlLayout;
    this.umlLayoutClone = umlLayoutClone;
    this.videoCenterView = videoCenterView;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.videoWindowLayout = videoWindowLayout;
    this.videoWindowTips = videoWindowTips;
    this.viewCursor = viewCursor;
    this.visualCoverView = visualCoverView;
    this.visualInfoLayout = visualInfoLayout;
    this.visualUserLayout = visualUserLayout;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVisualFeatureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVisualFeatureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so LayoutInflater returns the layout root itself
    // rather than the parent. The parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.list_item_visual_feature_video, parent, false);
    // Attaching by hand after inflating keeps root pointing at the item view, which is what bind
    // needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so the returned binding already sits in the parent when
    // attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static ListItemVisualFeatureVideoBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup; after a break it is exactly the ID that was not
    // found, which the code after the block relies on.
    int id;
    // Labeled block used as a jump target: any break skips the constructor call and falls through
    // to the exception below. A normal exit is impossible because the block ends in return.
    missingId: {
      id = R.id.bg_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic return type means a view of the wrong class under this ID fails with
      // ClassCastException at this assignment rather than returning null.
      BaseFrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bottom_opera_layout;
      BaseLinearLayout bottomOperaLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperaLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll_layout;
      VisualSpecialRefreshLayout contentScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollLayout == null) {
        break missingId;
      }

      // Example: if content_scroll_view is absent, id holds R.id.content_scroll_view when the
      // break runs, and the exception message ends with that entry's name.
      id = R.id.content_scroll_view;
      BaseNestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.fl_comment_all;
      BaseFrameLayout flCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (flCommentAll == null) {
        break missingId;
      }

      id = R.id.fl_subscribe_all;
      BaseFrameLayout flSubscribeAll = ViewBindings.findChildViewById(rootView, id);
      if (flSubscribeAll == null) {
        break missingId;
      }

      id = R.id.fl_template_all;
      ConstraintLayout flTemplateAll = ViewBindings.findChildViewById(rootView, id);
      if (flTemplateAll == null) {
        break missingId;
      }

      // The lookups run in field order; only the first missing view is reported, so fixing one
      // missing ID can reveal the next on the following run.
      id = R.id.iv_agree_icon;
      BaseImageView ivAgreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      BaseImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_comment_icon;
      BaseImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      BaseImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_like_anim;
      BaseImageView ivLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAnim == null) {
        break missingId;
      }

      id = R.id.iv_share;
      BaseImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.iv_video_window;
      BaseImageView ivVideoWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoWindow == null) {
        break missingId;
      }

      id = R.id.ll_cancel_mute_all;
      BaseLinearLayout llCancelMuteAll = ViewBindings.findChildViewById(rootView, id);
      if (llCancelMuteAll == null) {
        break missingId;
      }

      id = R.id.ll_comment_all;
      BaseLinearLayout llCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (llCommentAll == null) {
        break missingId;
      }

      id = R.id.rel_comment_all;
      DnRelativeLayout relCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (relCommentAll == null) {
        break missingId;
      }

      id = R.id.rl_agree_all;
      BaseRelativeLayout rlAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreeAll == null) {
        break missingId;
      }

      id = R.id.rl_favorite_all;
      BaseRelativeLayout rlFavoriteAll = ViewBindings.findChildViewById(rootView, id);
      if (rlFavoriteAll == null) {
        break missingId;
      }

      id = R.id.rl_share_all;
      BaseRelativeLayout rlShareAll = ViewBindings.findChildViewById(rootView, id);
      if (rlShareAll == null) {
        break missingId;
      }

      // The root is not searched for, because the child lookup does not match rootView itself.
      // This cast throws ClassCastException if the layout root is not a BaseConstraintLayout,
      // before the remaining lookups run.
      BaseConstraintLayout rootLayout = (BaseConstraintLayout) rootView;

      id = R.id.template_line_1;
      BaseView templateLine1 = ViewBindings.findChildViewById(rootView, id);
      if (templateLine1 == null) {
        break missingId;
      }

      id = R.id.template_line_2;
      BaseView templateLine2 = ViewBindings.findChildViewById(rootView, id);
      if (templateLine2 == null) {
        break missingId;
      }

      id = R.id.tv_agree_num_text;
      BaseTextView tvAgreeNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNumText == null) {
        break missingId;
      }

      id = R.id.tv_already_follow;
      BaseTextView tvAlreadyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyFollow == null) {
        break missingId;
      }

      id = R.id.tv_cancel_mute;
      BaseTextView tvCancelMute = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMute == null) {
        break missingId;
      }

      id = R.id.tv_close_comment;
      BaseTextView tvCloseComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_bottom;
      BaseTextView tvCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentBottom == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      BaseTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content_default;
      BaseTextView tvContentDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDefault == null) {
        break missingId;
      }

      id = R.id.tv_content_expand;
      BaseTextView tvContentExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvContentExpand == null) {
        break missingId;
      }

      id = R.id.tv_favorite_num;
      BaseTextView tvFavoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteNum == null) {
        break missingId;
      }

      // Must resolve to a DnTextView to match the field type; the expand label below uses
      // BaseTextView instead.
      id = R.id.tv_original_label;
      DnTextView tvOriginalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_label_expand;
      BaseTextView tvOriginalLabelExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalLabelExpand == null) {
        break missingId;
      }

      id = R.id.tv_speed_toast;
      BaseTextView tvSpeedToast = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedToast == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_template;
      StrokeTextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      BaseTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_clone;
      BaseTextView tvUserNameClone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameClone == null) {
        break missingId;
      }

      // Both the user mark layout and its clone are required, so a layout variant that drops
      // either one fails here.
      id = R.id.uml_layout;
      UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      id = R.id.uml_layout_clone;
      UserMarkFrameLayout umlLayoutClone = ViewBindings.findChildViewById(rootView, id);
      if (umlLayoutClone == null) {
        break missingId;
      }

      id = R.id.video_center_view;
      BaseView videoCenterView = ViewBindings.findChildViewById(rootView, id);
      if (videoCenterView == null) {
        break missingId;
      }

      id = R.id.video_layout;
      BaseFrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // A VideoPlayerVisual instance is required; a layout that swaps in another player class
      // fails at this assignment, not at the null check.
      id = R.id.video_player;
      VideoPlayerVisual videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_window_layout;
      BaseFrameLayout videoWindowLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoWindowLayout == null) {
        break missingId;
      }

      id = R.id.video_window_tips;
      BaseLinearLayout videoWindowTips = ViewBindings.findChildViewById(rootView, id);
      if (videoWindowTips == null) {
        break missingId;
      }

      id = R.id.view_cursor;
      BaseView viewCursor = ViewBindings.findChildViewById(rootView, id);
      if (viewCursor == null) {
        break missingId;
      }

      id = R.id.visual_cover_view;
      BaseView visualCoverView = ViewBindings.findChildViewById(rootView, id);
      if (visualCoverView == null) {
        break missingId;
      }

      id = R.id.visual_info_layout;
      BaseFrameLayout visualInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (visualInfoLayout == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every child was found.
      id = R.id.visual_user_layout;
      BaseLinearLayout visualUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (visualUserLayout == null) {
        break missingId;
      }

      // Arguments are positional and must stay in the same order as the constructor parameters.
      // Several share a type, such as BaseTextView, so a swapped pair would still compile but bind
      // the wrong views.
      return new ListItemVisualFeatureVideoBinding((BaseConstraintLayout) rootView, bgLayout,
          bottomOperaLayout, contentScrollLayout, contentScrollView, flCommentAll, flSubscribeAll,
          flTemplateAll, ivAgreeIcon, ivClose, ivCommentIcon, ivFavorite, ivLikeAnim, ivShare,
          ivUserImage, ivVideoWindow, llCancelMuteAll, llCommentAll, relCommentAll, rlAgreeAll,
          rlFavoriteAll, rlShareAll, rootLayout, templateLine1, templateLine2, tvAgreeNumText,
          tvAlreadyFollow, tvCancelMute, tvCloseComment, tvCommentBottom, tvCommentNum,
          tvContentDefault, tvContentExpand, tvFavoriteNum, tvOriginalLabel, tvOriginalLabelExpand,
          tvSpeedToast, tvSubscribe, tvTemplate, tvUserName, tvUserNameClone, umlLayout,
          umlLayoutClone, videoCenterView, videoLayout, videoPlayer, videoWindowLayout,
          videoWindowTips, viewCursor, visualCoverView, visualInfoLayout, visualUserLayout);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing video_player gives a message ending in "id/video_player".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal a required view that resolved to null; callers get
    // no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
