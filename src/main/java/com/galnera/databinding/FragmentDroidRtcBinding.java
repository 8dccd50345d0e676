/*
 * Binds the fragment_droid_rtc layout: a full-screen track view, three smaller track windows,
 * beauty, camera, close, comment, flash and voice buttons, status, notice and title texts, a
 * countdown and a comment area. inflate creates the tree and passes it to bind. bind checks each
 * required child by id in a fixed order and builds the holder only when all are found. The root
 * view also serves as droidRtcRootLayout, so that field and getRoot return the same
 * BaseFrameLayout. A missing child aborts with a NullPointerException naming the first id that
 * failed.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.live.rtc.UserTrackView;
import com.galnera.module.live.rtc.UserTrackViewFullScreen;
import com.galnera.widget.CountDownView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDroidRtcBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final View bottomMaskView;

  @NonNull
  public final FrameLayout controlFragmentContainer;

  /**
   * This view is not looked up by id: bind assigns the root view itself here, so this field and
   * rootView are one object.
   */
  @NonNull
  public final BaseFrameLayout droidRtcRootLayout;

  @NonNull
  public final BaseLinearLayout interactiveZoneLayout;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llCommentArea;

  @NonNull
  public final CountDownView rtcCountDown;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final DnLinearLayout topLayout;

  @NonNull
  public final View topMaskView;

  /**
   * The three track windows share the UserTrackView type and differ only by id; each is bound from
   * its own track_window_a, track_window_b or track_window_c lookup.
   */
  @NonNull
  public final UserTrackView trackWindowA;

  @NonNull
  public final UserTrackView trackWindowB;

  @NonNull
  public final UserTrackView trackWindowC;

  @NonNull
  public final UserTrackViewFullScreen trackWindowFullScreen;

  @NonNull
  public final TextView tvInteractiveHolder;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvRtcStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every view already resolved by bind. Because it is private, a holder can exist only with
   * all references non-null.
   */
  private FragmentDroidRtcBinding(@NonNull BaseFrameLayout rootView, @NonNull View bottomMaskView,
      @NonNull FrameLayout controlFragmentContainer,
      @NonNull BaseFrameLayout droidRtcRootLayout,
      @NonNull BaseLinearLayout interactiveZoneLayout, @NonNull ImageView ivBeauty,
      @NonNull ImageView ivCamera, @NonNull ImageView ivClose, @NonNull ImageView ivComment,
      @NonNull ImageView ivFlash, @NonNull ImageView ivVoice, @NonNull LinearLayout llCommentArea,
      @NonNull CountDownView rtcCountDown, @NonNull View statusBarView,
      @NonNull DnLinearLayout topLayout, @NonNull View topMaskView,
      @NonNull UserTrackView trackWindowA, @NonNull UserTrackView trackWindowB,
      @NonNull UserTrackView trackWindowC,
      @NonNull UserTrackViewFullScreen trackWindowFullScreen,
      @NonNull TextView tvInteractiveHolder, @NonNull TextView tvNotify,
      @NonNull TextView tvRtcStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomMaskView = bottomMaskView;
    this.controlFragmentContainer = controlFragmentContainer;
    this.droidRtcRootLayout = droidRtcRootLayout;
    this.interactiveZoneLayout = interactiveZoneLayout;
    this.ivBeauty = ivBeauty;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivComment = ivComment;
    this.ivFlash = ivFlash;
    this.ivVoice = ivVoice;
    this.llCommentArea = llCommentArea;
    this.rtcCountDown = rtcCountDown;
    this.statusBarView = statusBarView;
    this.topLayout = topLayout;
    this.topMaskView = topMaskView;
    this.trackWindowA = trackWindowA;
    this.trackWindowB = trackWindowB;
    this.trackWindowC = trackWindowC;
    this.trackWindowFullScreen = trackWindowFullScreen;
    this.tvInteractiveHolder = tvInteractiveHolder;
    this.tvNotify = tvNotify;
    this.tvRtcStatus = tvRtcStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDroidRtcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDroidRtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the flag below controls attachment, and a true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_droid_rtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDroidRtcBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Lookups follow the order of the fields, and the first failure ends the search, so later
    // views are never checked. Example: if both iv_flash and tv_title are absent, id is
    // R.id.iv_flash at the break, and only that name appears in the message.
    missingId: {
      id = R.id.bottom_mask_view;
      View bottomMaskView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMaskView == null) {
        break missingId;
      }

      id = R.id.control_fragment_container;
      FrameLayout controlFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlFragmentContainer == null) {
        break missingId;
      }

      // The root is cast without an id lookup and without touching id, so a root of the wrong type
      // throws ClassCastException rather than the missing-view error.
      BaseFrameLayout droidRtcRootLayout = (BaseFrameLayout) rootView;

      id = R.id.interactive_zone_layout;
      BaseLinearLayout interactiveZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactiveZoneLayout == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      ImageView ivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_comment_area;
      // llCommentArea is a plain LinearLayout, unlike the Base and Dn subclasses used for the
      // other containers, so this field offers only LinearLayout methods.
      LinearLayout llCommentArea = ViewBindings.findChildViewById(rootView, id);
      if (llCommentArea == null) {
        break missingId;
      }

      id = R.id.rtc_count_down;
      CountDownView rtcCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rtcCountDown == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // statusBarView, topMaskView and bottomMaskView are bound as plain View, so callers get only
      // View methods, such as visibility and layout params, from them.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      DnLinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_mask_view;
      View topMaskView = ViewBindings.findChildViewById(rootView, id);
      if (topMaskView == null) {
        break missingId;
      }

      id = R.id.track_window_a;
      UserTrackView trackWindowA = ViewBindings.findChildViewById(rootView, id);
      if (trackWindowA == null) {
        break missingId;
      }

      id = R.id.track_window_b;
      UserTrackView trackWindowB = ViewBindings.findChildViewById(rootView, id);
      if (trackWindowB == null) {
        break missingId;
      }

      id = R.id.track_window_c;
      UserTrackView trackWindowC = ViewBindings.findChildViewById(rootView, id);
      if (trackWindowC == null) {
        break missingId;
      }

      id = R.id.track_window_full_screen;
      // findChildViewById returns its result through a generic type. If a view with this id is not
      // a UserTrackViewFullScreen, the assignment throws ClassCastException instead of reaching
      // the missing-id path.
      UserTrackViewFullScreen trackWindowFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (trackWindowFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_interactive_holder;
      TextView tvInteractiveHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractiveHolder == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_rtc_status;
      TextView tvRtcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRtcStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field; both casts yield the same object as
      // droidRtcRootLayout.
      return new FragmentDroidRtcBinding((BaseFrameLayout) rootView, bottomMaskView,
          controlFragmentContainer, droidRtcRootLayout, interactiveZoneLayout, ivBeauty, ivCamera,
          ivClose, ivComment, ivFlash, ivVoice, llCommentArea, rtcCountDown, statusBarView,
          topLayout, topMaskView, trackWindowA, trackWindowB, trackWindowC, trackWindowFullScreen,
          tvInteractiveHolder, tvNotify, tvRtcStatus, tvTitle);
    }
    // getResourceName turns the int id left by the failed lookup into a package:id/name string, so
    // the exception names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
