/*
 * Gives typed access to the live recording layout: a ConstraintLayout root holding a
 * GLSurfaceView, control icons, a countdown view, a comment area, several plain View fields and
 * several text labels. Both inflate overloads produce the root through LayoutInflater and pass it
 * to bind. bind looks up eighteen children in a fixed order and calls the private constructor once
 * every lookup succeeds. The fields are final, so one binding always refers to one inflated
 * hierarchy, and bind must be called again to wrap another one.
 */
package com.galnera.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CountDownView;
import com.galnera.widget.base.BaseLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomMaskView, maskView, statusBarView and topMaskView are typed as plain View, so bind
   * accepts any view class under those IDs.
   */
  @NonNull
  public final View bottomMaskView;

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
  public final CountDownView liveCountDown;

  @NonNull
  public final LinearLayout llCommentArea;

  @NonNull
  public final View maskView;

  @NonNull
  public final View statusBarView;

  /**
   * Declared as GLSurfaceView, so the view under surface_view must be that class or a subclass; a
   * different class throws ClassCastException in bind.
   */
  @NonNull
  public final GLSurfaceView surfaceView;

  @NonNull
  public final View topMaskView;

  @NonNull
  public final TextView tvInteractiveHolder;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvNotifyLand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the order in which bind looks the views up, which is alphabetical by ID.
   * Adding a view means extending the field list, this constructor and the lookup sequence
   * together.
   */
  private FragmentLiveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMaskView, @NonNull BaseLinearLayout interactiveZoneLayout,
      @NonNull ImageView ivBeauty, @NonNull ImageView ivCamera, @NonNull ImageView ivClose,
      @NonNull ImageView ivComment, @NonNull ImageView ivFlash, @NonNull ImageView ivVoice,
      @NonNull CountDownView liveCountDown, @NonNull LinearLayout llCommentArea,
      @NonNull View maskView, @NonNull View statusBarView, @NonNull GLSurfaceView surfaceView,
      @NonNull View topMaskView, @NonNull TextView tvInteractiveHolder, @NonNull TextView tvNotify,
      @NonNull TextView tvNotifyLand, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomMaskView = bottomMaskView;
    this.interactiveZoneLayout = interactiveZoneLayout;
    this.ivBeauty = ivBeauty;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivComment = ivComment;
    this.ivFlash = ivFlash;
    this.ivVoice = ivVoice;
    this.liveCountDown = liveCountDown;
    this.llCommentArea = llCommentArea;
    this.maskView = maskView;
    this.statusBarView = statusBarView;
    this.surfaceView = surfaceView;
    this.topMaskView = topMaskView;
    this.tvInteractiveHolder = tvInteractiveHolder;
    this.tvNotify = tvNotify;
    this.tvNotifyLand = tvNotifyLand;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout that bind cast, the same view the caller passed in or the
   * inflater produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent, and bind
    // would search the wrong view and cast the wrong root.
    View root = inflater.inflate(R.layout.fragment_live_record, parent, false);
    // Requires a non-null parent when the flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in sequence, so every earlier lookup runs before a missing view is detected. For
    // example, if tv_notify_land is missing, sixteen views resolve, id is set to
    // R.id.tv_notify_land, and the break jumps past tv_title and the constructor.
    missingId: {
      id = R.id.bottom_mask_view;
      View bottomMaskView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMaskView == null) {
        break missingId;
      }

      // Only this container is resolved here; this binding holds no references to views inside it
      // unless their own IDs are listed below.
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

      id = R.id.live_count_down;
      CountDownView liveCountDown = ViewBindings.findChildViewById(rootView, id);
      if (liveCountDown == null) {
        break missingId;
      }

      id = R.id.ll_comment_area;
      LinearLayout llCommentArea = ViewBindings.findChildViewById(rootView, id);
      if (llCommentArea == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The assignment here is where a view of the wrong class under surface_view would fail,
      // before the null check runs.
      id = R.id.surface_view;
      GLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.top_mask_view;
      View topMaskView = ViewBindings.findChildViewById(rootView, id);
      if (topMaskView == null) {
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

      id = R.id.tv_notify_land;
      TextView tvNotifyLand = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyLand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // after all eighteen lookups succeeded.
      return new FragmentLiveRecordBinding((ConstraintLayout) rootView, bottomMaskView,
          interactiveZoneLayout, ivBeauty, ivCamera, ivClose, ivComment, ivFlash, ivVoice,
          liveCountDown, llCommentArea, maskView, statusBarView, surfaceView, topMaskView,
          tvInteractiveHolder, tvNotify, tvNotifyLand, tvTitle);
    }
    // Only a break reaches this point, so id always names a lookup that returned null, and the
    // exception carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
