/*
 * Binds the inflated video_layout_common layout to typed fields, so callers reach each child view
 * without doing their own lookups. The two inflate methods build the view tree from the layout
 * resource and hand its root to bind. bind finds every required descendant by ID, casts it to its
 * expected widget class and passes them all to the private constructor. An instance can only come
 * from bind, either called directly on an existing tree or reached through inflate. Every field is
 * therefore non-null and fixed once built, and a missing child makes bind throw instead of
 * returning a partly filled binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.VideoRemindView;
import com.galnera.widget.VideoTipsView;
import com.galnera.widget.base.BaseButton;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseSeekBar;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is a reference into the single tree whose root getRoot returns; the binding
 * keeps no other state and never looks views up again after construction.
 */
public final class VideoLayoutCommonBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind fills it and videoRootView
   * from the same cast, so both hold one object.
   */
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseImageView back;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final BaseTextView current;

  @NonNull
  public final BaseButton errorButton;

  @NonNull
  public final BaseTextView errorText;

  @NonNull
  public final BaseRelativeLayout errorUiLayout;

  @NonNull
  public final BaseImageView icVideoPlaySmall;

  @NonNull
  public final BaseImageView imageBg;

  @NonNull
  public final BaseRelativeLayout imageLayout;

  @NonNull
  public final BaseImageView ivClose;

  @NonNull
  public final BaseImageView ivFullScreen;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final BaseLinearLayout layoutBottom;

  @NonNull
  public final BaseLinearLayout layoutTop;

  @NonNull
  public final BaseView line;

  @NonNull
  public final BaseLinearLayout ll4gBtn;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final BaseTextView net4gButton;

  @NonNull
  public final BaseTextView net4gButtonMonth;

  @NonNull
  public final BaseRelativeLayout net4gVideo;

  @NonNull
  public final BaseTextView net4gVideoSize;

  @NonNull
  public final BaseSeekBar progress;

  @NonNull
  public final BaseImageView start;

  @NonNull
  public final BaseFrameLayout surfaceContainer;

  @NonNull
  public final BaseRelativeLayout thumb;

  @NonNull
  public final BaseImageView thumbImage;

  @NonNull
  public final BaseTextView title;

  @NonNull
  public final BaseTextView total;

  @NonNull
  public final BaseTextView tv4gTitle;

  @NonNull
  public final BaseTextView tvQuality;

  /**
   * tvSpace1 to tvSpace5 are five separate children of the same class, each found through its own
   * ID in bind, not through an index or a loop.
   */
  @NonNull
  public final BaseTextView tvSpace1;

  @NonNull
  public final BaseTextView tvSpace2;

  @NonNull
  public final BaseTextView tvSpace3;

  @NonNull
  public final BaseTextView tvSpace4;

  @NonNull
  public final BaseTextView tvSpace5;

  @NonNull
  public final BaseTextView tvSpeed;

  @NonNull
  public final BaseTextView tvSpeedToast;

  @NonNull
  public final BaseTextView tvSubscribe;

  @NonNull
  public final BaseTextView tvUserName;

  @NonNull
  public final BaseLinearLayout userInfoLayout;

  @NonNull
  public final BaseFrameLayout videoMaskView;

  @NonNull
  public final VideoRemindView videoRemindView;

  /**
   * Not a child lookup: bind fills this by casting the root view itself, so it always refers to
   * the same view as rootView.
   */
  @NonNull
  public final BaseFrameLayout videoRootView;

  @NonNull
  public final VideoTipsView videoTipsView;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every child
   * argument; the constructor only stores them and performs no checks of its own.
   */
  private VideoLayoutCommonBinding(@NonNull BaseFrameLayout rootView, @NonNull BaseImageView back,
      @NonNull ProgressBar bottomProgressbar, @NonNull BaseTextView current,
      @NonNull BaseButton errorButton, @NonNull BaseTextView errorText,
      @NonNull BaseRelativeLayout errorUiLayout, @NonNull BaseImageView icVideoPlaySmall,
      @NonNull BaseImageView imageBg, @NonNull BaseRelativeLayout imageLayout,
      @NonNull BaseImageView ivClose, @NonNull BaseImageView ivFullScreen,
      @NonNull CircleImageView ivUserImage, @NonNull BaseLinearLayout layoutBottom,
      @NonNull BaseLinearLayout layoutTop, @NonNull BaseView line,
      @NonNull BaseLinearLayout ll4gBtn, @NonNull ProgressBar loading,
      @NonNull BaseTextView net4gButton, @NonNull BaseTextView net4gButtonMonth,
      @NonNull BaseRelativeLayout net4gVideo, @NonNull BaseTextView net4gVideoSize,
      @NonNull BaseSeekBar progress, @NonNull BaseImageView start,
      @NonNull BaseFrameLayout surfaceContainer, @NonNull BaseRelativeLayout thumb,
      @NonNull BaseImageView thumbImage, @NonNull BaseTextView title, @NonNull BaseTextView total,
      @NonNull BaseTextView tv4gTitle, @NonNull BaseTextView tvQuality,
      @NonNull BaseTextView tvSpace1, @NonNull BaseTextView tvSpace2,
      @NonNull BaseTextView tvSpace3, @NonNull BaseTextView tvSpace4,
      @NonNull BaseTextView tvSpace5, @NonNull BaseTextView tvSpeed,
      @NonNull BaseTextView tvSpeedToast, @NonNull BaseTextView tvSubscribe,
      @NonNull BaseTextView tvUserName, @NonNull BaseLinearLayout userInfoLayout,
      @NonNull BaseFrameLayout videoMaskView, @NonNull VideoRemindView videoRemindView,
      @NonNull BaseFrameLayout videoRootView, @NonNull VideoTipsView videoTipsView) {
    this.rootView = rootView;
    this.back = back;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.errorButton = errorButton;
    this.errorText = errorText;
    this.errorUiLayout = errorUiLayout;
    this.icVideoPlaySmall = icVideoPlaySmall;
    this.imageBg = imageBg;
    this.imageLayout = imageLayout;
    this.ivClose = ivClose;
    this.ivFullScreen = ivFullScreen;
    this.ivUserImage = ivUserImage;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.line = line;
    this.ll4gBtn = ll4gBtn;
    this.loading = loading;
    this.net4gButton = net4gButton;
    this.net4gButtonMonth = net4gButtonMonth;
    this.net4gVideo = net4gVideo;
    this.net4gVideoSize = net4gVideoSize;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tv4gTitle = tv4gTitle;
    this.tvQuality = tvQuality;
    this.tvSpace1 = tvSpace1;
    this.tvSpace2 = tvSpace2;
    this.tvSpace3 = tvSpace3;
    this.tvSpace4 = tvSpace4;
    this.tvSpace5 = tvSpace5;
    this.tvSpeed = tvSpeed;
    this.tvSpeedToast = tvSpeedToast;
    this.tvSubscribe = tvSubscribe;
    this.tvUserName = tvUserName;
    this.userInfoLayout = userInfoLayout;
    this.videoMaskView = videoMaskView;
    this.videoRemindView = videoRemindView;
    this.videoRootView = videoRootView;
    this.videoTipsView = videoTipsView;
  }

  /**
   * Narrows ViewBinding's View return type to BaseFrameLayout, which holds because bind casts the
   * root to that class before constructing.
   */
  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, LayoutInflater does not apply the
   * layout root's XML layout parameters, so a container that later adds the root supplies its own.
   */
  @NonNull
  public static VideoLayoutCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the layout root receives layout parameters that suit
   * it; attaching is a separate step below.
   */
  @NonNull
  public static VideoLayoutCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return the parent
    // rather than the layout root, and bind must receive the layout root to search it and cast it.
    View root = inflater.inflate(R.layout.video_layout_common, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a BaseFrameLayout and whose descendants carry all the
   * required IDs, not only on one built by inflate.
   */
  @NonNull
  public static VideoLayoutCommonBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its ID.
    int id;
    // break missingId leaves this labeled block and skips the return, so only a pass where all
    // lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none matches; a match of another class fails the cast with ClassCastException,
      // which bypasses the missing-ID message.
      BaseImageView back = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      // Example: if back is found but bottom_progressbar is not, id stays at
      // R.id.bottom_progressbar, the block is left here and the message names that ID; later IDs
      // are not checked, so only the first missing one is reported.
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.bottom_progressbar);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      BaseTextView current = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.current);
      if (current == null) {
        break missingId;
      }

      id = R.id.error_button;
      BaseButton errorButton = (BaseButton) ViewBindings.findChildViewById(rootView, R.id.error_button);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      BaseTextView errorText = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.error_text);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_ui_layout;
      BaseRelativeLayout errorUiLayout = (BaseRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.error_ui_layout);
      if (errorUiLayout == null) {
        break missingId;
      }

      id = R.id.ic_video_play_small;
      BaseImageView icVideoPlaySmall = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.ic_video_play_small);
      if (icVideoPlaySmall == null) {
        break missingId;
      }

      id = R.id.image_bg;
      BaseImageView imageBg = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.image_bg);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_layout;
      BaseRelativeLayout imageLayout = (BaseRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.image_layout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      BaseImageView ivClose = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      BaseImageView ivFullScreen = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.iv_full_screen);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      // The cast requires this view to be a CircleImageView specifically, not one of the Base
      // widget classes used for the other image views.
      CircleImageView ivUserImage = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.iv_user_image);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      BaseLinearLayout layoutBottom = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      BaseLinearLayout layoutTop = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line;
      BaseView line = (BaseView) ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_4g_btn;
      BaseLinearLayout ll4gBtn = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_4g_btn);
      if (ll4gBtn == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.net4g_button;
      BaseTextView net4gButton = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.net4g_button);
      if (net4gButton == null) {
        break missingId;
      }

      id = R.id.net4g_button_month;
      BaseTextView net4gButtonMonth = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.net4g_button_month);
      if (net4gButtonMonth == null) {
        break missingId;
      }

      id = R.id.net4g_video;
      BaseRelativeLayout net4gVideo = (BaseRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.net4g_video);
      if (net4gVideo == null) {
        break missingId;
      }

      id = R.id.net4g_video_size;
      BaseTextView net4gVideoSize = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.net4g_video_size);
      if (net4gVideoSize == null) {
        break missingId;
      }

      id = R.id.progress;
      BaseSeekBar progress = (BaseSeekBar) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      BaseImageView start = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.start);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      BaseFrameLayout surfaceContainer = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      BaseRelativeLayout thumb = (BaseRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      // This resource ID is in camel case, unlike its snake_case neighbours, so the field name
      // repeats the ID unchanged.
      id = R.id.thumbImage;
      BaseImageView thumbImage = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.thumbImage);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      BaseTextView total = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.total);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_4g_title;
      BaseTextView tv4gTitle = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_4g_title);
      if (tv4gTitle == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      BaseTextView tvQuality = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_quality);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_space_1;
      BaseTextView tvSpace1 = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_space_1);
      if (tvSpace1 == null) {
        break missingId;
      }

      id = R.id.tv_space_2;
      BaseTextView tvSpace2 = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_space_2);
      if (tvSpace2 == null) {
        break missingId;
      }

      id = R.id.tv_space_3;
      BaseTextView tvSpace3 = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_space_3);
      if (tvSpace3 == null) {
        break missingId;
      }

      id = R.id.tv_space_4;
      BaseTextView tvSpace4 = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_space_4);
      if (tvSpace4 == null) {
        break missingId;
      }

      id = R.id.tv_space_5;
      BaseTextView tvSpace5 = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_space_5);
      if (tvSpace5 == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      BaseTextView tvSpeed = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_speed);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_toast;
      BaseTextView tvSpeedToast = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_speed_toast);
      if (tvSpeedToast == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BaseTextView tvSubscribe = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_subscribe);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      BaseTextView tvUserName = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      BaseLinearLayout userInfoLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, R.id.user_info_layout);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.video_mask_view;
      BaseFrameLayout videoMaskView = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, R.id.video_mask_view);
      if (videoMaskView == null) {
        break missingId;
      }

      id = R.id.video_remind_view;
      VideoRemindView videoRemindView = (VideoRemindView) ViewBindings.findChildViewById(rootView, R.id.video_remind_view);
      if (videoRemindView == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than searched for, since
      // findChildViewById would not look at rootView; a root of another class throws
      // ClassCastException here, before video_tips_view is checked.
      BaseFrameLayout videoRootView = (BaseFrameLayout) rootView;

      // id must be set again here because the cast above left it at R.id.video_remind_view;
      // without this line a missing video_tips_view would be reported under that earlier ID.
      id = R.id.video_tips_view;
      VideoTipsView videoTipsView = (VideoTipsView) ViewBindings.findChildViewById(rootView, R.id.video_tips_view);
      if (videoTipsView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it and videoRootView are the
      // same object.
      return new VideoLayoutCommonBinding((BaseFrameLayout) rootView, back, bottomProgressbar,
          current, errorButton, errorText, errorUiLayout, icVideoPlaySmall, imageBg, imageLayout,
          ivClose, ivFullScreen, ivUserImage, layoutBottom, layoutTop, line, ll4gBtn, loading,
          net4gButton, net4gButtonMonth, net4gVideo, net4gVideoSize, progress, start,
          surfaceContainer, thumb, thumbImage, title, total, tv4gTitle, tvQuality, tvSpace1,
          tvSpace2, tvSpace3, tvSpace4, tvSpace5, tvSpeed, tvSpeedToast, tvSubscribe, tvUserName,
          userInfoLayout, videoMaskView, videoRemindView, videoRootView, videoTipsView);
    }
    // This runs only after a break. getResourceName turns the numeric ID into a readable name such
    // as "com.galnera:id/back" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes from bind itself before any binding object exists, so a caller never
    // receives an instance that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
