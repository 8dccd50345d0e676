/*
 * Binds the fragment_live_room layout to typed, final fields so callers reach each child view
 * without doing their own lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required child by id in a fixed sequence and builds the object only once all of
 * them are found, so a constructed binding never holds a null view. A missing view stops the
 * sequence and raises a NullPointerException naming that view's resource. The root must also be a
 * FrameLayout, because bind casts it to one.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.userpage.widget.HXViewPager;
import com.galnera.widget.CountDownView;
import com.galnera.widget.HandleEventConstraintLayout;
import com.galnera.widget.LiveDoubleClickView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.player.VideoPlayerLive;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root plus 45 public view fields: 44 are found by id under the root, and liveRootLayout
 * is the root itself. Instances come only from bind, so every field is set once and never
 * reassigned.
 */
public final class FragmentLiveRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that ViewBinding users get the layout root without
   * knowing the field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomMaskView;

  @NonNull
  public final ImageView fullScreenIv;

  @NonNull
  public final View hintView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentSwitch;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LiveDoubleClickView ivLiveLike;

  @NonNull
  public final ImageView ivLiveShare;

  @NonNull
  public final ImageView ivLiveWechat;

  @NonNull
  public final BaseImageView ivNoticeAd;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout layoutLikeView;

  @NonNull
  public final FrameLayout layoutLiveLike;

  @NonNull
  public final FrameLayout layoutLiveShare;

  @NonNull
  public final FrameLayout layoutLiveWechat;

  @NonNull
  public final FrameLayout liveAdLayout;

  @NonNull
  public final FrameLayout liveBroadcastLayout;

  @NonNull
  public final LinearLayout liveContentLayout;

  @NonNull
  public final FrameLayout liveContentLayoutAll;

  @NonNull
  public final CountDownView liveCountDown;

  @NonNull
  public final LinearLayout liveOperateLayout;

  @NonNull
  public final LinearLayout livePageLayout;

  @NonNull
  public final HXViewPager liveRoomViewpager;

  /**
   * Not looked up by id; bind stores the root view here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final FrameLayout liveRootLayout;

  @NonNull
  public final FrameLayout liveVideoContainer;

  @NonNull
  public final HandleEventConstraintLayout liveVideoLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView textAgreeNum;

  @NonNull
  public final BaseLinearLayout topLayout;

  @NonNull
  public final View topMaskView;

  @NonNull
  public final TextView tvGoLive;

  @NonNull
  public final TextView tvLiveComment;

  @NonNull
  public final TextView tvLiveReserve;

  @NonNull
  public final TextView tvNewLiveStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoPlayerLive videoPlayer;

  @NonNull
  public final PLVideoTextureView videoView;

  /**
   * Like the other three ViewStub fields, this keeps its reference after ViewStub.inflate() has
   * replaced the stub in its parent, so the inflated content has to be taken from inflate's return
   * value rather than from this field.
   */
  @NonNull
  public final ViewStub viewStubHint;

  @NonNull
  public final ViewStub viewStubLookBackPortrait;

  @NonNull
  public final ViewStub viewStubNonWifi;

  @NonNull
  public final ViewStub viewStubReserve;

  private FragmentLiveRoomBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomMaskView, @NonNull ImageView fullScreenIv, @NonNull View hintView,
      @NonNull ImageView ivAd, @NonNull ImageView ivAdClose, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivCommentSwitch, @NonNull ImageView ivCover,
      @NonNull LiveDoubleClickView ivLiveLike, @NonNull ImageView ivLiveShare,
      @NonNull ImageView ivLiveWechat, @NonNull BaseImageView ivNoticeAd,
      @NonNull ImageView ivShare, @NonNull FrameLayout layoutLikeView,
      @NonNull FrameLayout layoutLiveLike, @NonNull FrameLayout layoutLiveShare,
      @NonNull FrameLayout layoutLiveWechat, @NonNull FrameLayout liveAdLayout,
      @NonNull FrameLayout liveBroadcastLayout, @NonNull LinearLayout liveContentLayout,
      @NonNull FrameLayout liveContentLayoutAll, @NonNull CountDownView liveCountDown,
      @NonNull LinearLayout liveOperateLayout, @NonNull LinearLayout livePageLayout,
      @NonNull HXViewPager liveRoomViewpager, @NonNull FrameLayout liveRootLayout,
      @NonNull FrameLayout liveVideoContainer, @NonNull HandleEventConstraintLayout liveVideoLayout,
      @NonNull ProgressBar loading, @NonNull View maskView, @NonNull TextView textAgreeNum,
      @NonNull BaseLinearLayout topLayout, @NonNull View topMaskView, @NonNull TextView tvGoLive,
      @NonNull TextView tvLiveComment, @NonNull TextView tvLiveReserve,
      @NonNull TextView tvNewLiveStatus, @NonNull TextView tvTitle,
      @NonNull VideoPlayerLive videoPlayer, @NonNull PLVideoTextureView videoView,
      @NonNull ViewStub viewStubHint, @NonNull ViewStub viewStubLookBackPortrait,
      @NonNull ViewStub viewStubNonWifi, @NonNull ViewStub viewStubReserve) {
    // Plain reference stores: each field aliases a view inside the inflated hierarchy, so changes
    // made through a field show on screen.
    this.rootView = rootView;
    this.bottomMaskView = bottomMaskView;
    this.fullScreenIv = fullScreenIv;
    this.hintView = hintView;
    this.ivAd = ivAd;
    this.ivAdClose = ivAdClose;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCommentSwitch = ivCommentSwitch;
    this.ivCover = ivCover;
    this.ivLiveLike = ivLiveLike;
    this.ivLiveShare = ivLiveShare;
    this.ivLiveWechat = ivLiveWechat;
    this.ivNoticeAd = ivNoticeAd;
    this.ivShare = ivShare;
    this.layoutLikeView = layoutLikeView;
    this.layoutLiveLike = layoutLiveLike;
    this.layoutLiveShare = layoutLiveShare;
    this.layoutLiveWechat = layoutLiveWechat;
    this.liveAdLayout = liveAdLayout;
    this.liveBroadcastLayout = liveBroadcastLayout;
    this.liveContentLayout = liveContentLayout;
    this.liveContentLayoutAll = liveContentLayoutAll;
    this.liveCountDown = liveCountDown;
    this.liveOperateLayout = liveOperateLayout;
    this.livePageLayout = livePageLayout;
    this.liveRoomViewpager = liveRoomViewpager;
    this.liveRootLayout = liveRootLayout;
    this.liveVideoContainer = liveVideoContainer;
    this.liveVideoLayout = liveVideoLayout;
    this.loading = loading;
    this.maskView = maskView;
    this.textAgreeNum = textAgreeNum;
    this.topLayout = topLayout;
    this.topMaskView = topMaskView;
    this.tvGoLive = tvGoLive;
    this.tvLiveComment = tvLiveComment;
    this.tvLiveReserve = tvLiveReserve;
    this.tvNewLiveStatus = tvNewLiveStatus;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.videoView = videoView;
    this.viewStubHint = viewStubHint;
    this.viewStubLookBackPortrait = viewStubLookBackPortrait;
    this.viewStubNonWifi = viewStubNonWifi;
    this.viewStubReserve = viewStubReserve;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, which is the same instance as liveRootLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the inflater has no container to build layout
    // params from and the root's layout_ attributes take effect only once a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; with true
    // it would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_live_room, parent, false);
    // Attaching is done by hand after inflating, so attachToParent set to true requires a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, the root has already been added to parent when
    // attachToParent was true, and it stays attached.
    return bind(root);
  }

  /**
   * Checks the given view as the layout root: it must contain every required id among its
   * descendants and must itself be a FrameLayout. It returns a fully populated binding or throws;
   * it never returns null.
   */
  @NonNull
  public static FragmentLiveRoomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first one
      // checked is reported; for example, if both hint_view and iv_ad are absent, id still holds
      // R.id.hint_view when the block is left.
      id = R.id.bottom_mask_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, which is why
      // the root is handled separately further down.
      View bottomMaskView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMaskView == null) {
        break missingId;
      }

      id = R.id.full_screen_iv;
      // The result goes into a typed local, so a view of a different class under this id fails
      // with a ClassCastException here instead of counting as missing.
      ImageView fullScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIv == null) {
        break missingId;
      }

      id = R.id.hint_view;
      View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_comment_switch;
      ImageView ivCommentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentSwitch == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_live_like;
      // Same lookup as the others; a plain ImageView or other class under iv_live_like fails the
      // cast to LiveDoubleClickView.
      LiveDoubleClickView ivLiveLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLike == null) {
        break missingId;
      }

      id = R.id.iv_live_share;
      ImageView ivLiveShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveShare == null) {
        break missingId;
      }

      id = R.id.iv_live_wechat;
      ImageView ivLiveWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveWechat == null) {
        break missingId;
      }

      id = R.id.iv_notice_ad;
      BaseImageView ivNoticeAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeAd == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_like_view;
      FrameLayout layoutLikeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeView == null) {
        break missingId;
      }

      id = R.id.layout_live_like;
      FrameLayout layoutLiveLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveLike == null) {
        break missingId;
      }

      id = R.id.layout_live_share;
      FrameLayout layoutLiveShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveShare == null) {
        break missingId;
      }

      id = R.id.layout_live_wechat;
      FrameLayout layoutLiveWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveWechat == null) {
        break missingId;
      }

      id = R.id.live_ad_layout;
      FrameLayout liveAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveAdLayout == null) {
        break missingId;
      }

      id = R.id.live_broadcast_layout;
      FrameLayout liveBroadcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveBroadcastLayout == null) {
        break missingId;
      }

      id = R.id.live_content_layout;
      LinearLayout liveContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveContentLayout == null) {
        break missingId;
      }

      id = R.id.live_content_layout_all;
      FrameLayout liveContentLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (liveContentLayoutAll == null) {
        break missingId;
      }

      id = R.id.live_count_down;
      CountDownView liveCountDown = ViewBindings.findChildViewById(rootView, id);
      if (liveCountDown == null) {
        break missingId;
      }

      id = R.id.live_operate_layout;
      LinearLayout liveOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveOperateLayout == null) {
        break missingId;
      }

      id = R.id.live_page_layout;
      LinearLayout livePageLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePageLayout == null) {
        break missingId;
      }

      id = R.id.live_room_viewpager;
      HXViewPager liveRoomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomViewpager == null) {
        break missingId;
      }

      // The root gets no id lookup and is cast directly. If rootView is not a FrameLayout, this
      // throws ClassCastException before the remaining ids are checked, so a root of the wrong
      // type can hide a later missing view.
      FrameLayout liveRootLayout = (FrameLayout) rootView;

      // The lookups resume after the root cast because the sequence follows field order, in which
      // liveRootLayout sits between liveRoomViewpager and liveVideoContainer.
      id = R.id.live_video_container;
      FrameLayout liveVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoContainer == null) {
        break missingId;
      }

      id = R.id.live_video_layout;
      HandleEventConstraintLayout liveVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.text_agree_num;
      TextView textAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (textAgreeNum == null) {
        break missingId;
      }

      id = R.id.top_layout;
      BaseLinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_mask_view;
      View topMaskView = ViewBindings.findChildViewById(rootView, id);
      if (topMaskView == null) {
        break missingId;
      }

      id = R.id.tv_go_live;
      TextView tvGoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLive == null) {
        break missingId;
      }

      id = R.id.tv_live_comment;
      TextView tvLiveComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveComment == null) {
        break missingId;
      }

      id = R.id.tv_live_reserve;
      TextView tvLiveReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveReserve == null) {
        break missingId;
      }

      id = R.id.tv_new_live_status;
      TextView tvNewLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayerLive videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_view;
      PLVideoTextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_stub_hint;
      // A ViewStub that has already been inflated is no longer in the hierarchy, so it can be
      // found here only while it is still a stub, before its inflate() has run.
      ViewStub viewStubHint = ViewBindings.findChildViewById(rootView, id);
      if (viewStubHint == null) {
        break missingId;
      }

      id = R.id.view_stub_look_back_portrait;
      ViewStub viewStubLookBackPortrait = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLookBackPortrait == null) {
        break missingId;
      }

      id = R.id.view_stub_non_wifi;
      ViewStub viewStubNonWifi = ViewBindings.findChildViewById(rootView, id);
      if (viewStubNonWifi == null) {
        break missingId;
      }

      id = R.id.view_stub_reserve;
      ViewStub viewStubReserve = ViewBindings.findChildViewById(rootView, id);
      if (viewStubReserve == null) {
        break missingId;
      }

      // Reached only when none of the 44 lookups broke out, so every argument is non-null;
      // rootView is cast again to match the private root field's type.
      return new FragmentLiveRoomBinding((FrameLayout) rootView, bottomMaskView, fullScreenIv,
          hintView, ivAd, ivAdClose, ivBack, ivClose, ivCommentSwitch, ivCover, ivLiveLike,
          ivLiveShare, ivLiveWechat, ivNoticeAd, ivShare, layoutLikeView, layoutLiveLike,
          layoutLiveShare, layoutLiveWechat, liveAdLayout, liveBroadcastLayout, liveContentLayout,
          liveContentLayoutAll, liveCountDown, liveOperateLayout, livePageLayout, liveRoomViewpager,
          liveRootLayout, liveVideoContainer, liveVideoLayout, loading, maskView, textAgreeNum,
          topLayout, topMaskView, tvGoLive, tvLiveComment, tvLiveReserve, tvNewLiveStatus, tvTitle,
          videoPlayer, videoView, viewStubHint, viewStubLookBackPortrait, viewStubNonWifi,
          viewStubReserve);
    }
    // Only reached through a break, so id holds the first missing view's id; getResourceName turns
    // it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so callers never get a partial binding; the message names
    // the view, for example one ending in id/loading if that was the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
