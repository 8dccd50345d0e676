/*
 * Gives typed access to the views of layout_moment_video_live_content, whose ConstraintLayout root
 * contains image, text and layout views plus a SignalAnimationView. Both inflate overloads build
 * the tree and send its root to bind. bind resolves fifteen children by id in a fixed order and
 * calls the private constructor only if every one is found; otherwise it throws, naming the first
 * missing id. clLiveContentAll is the root itself, so it and getRoot() return the same
 * ConstraintLayout. Each instance holds only the views of the one tree it was built from.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentVideoLiveContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout clLiveContentAll;

  @NonNull
  public final FrameLayout flRightAll;

  @NonNull
  public final DnTextView itemAd;

  @NonNull
  public final ImageView ivCornerRight;

  @NonNull
  public final ImageView ivLiveBg;

  @NonNull
  public final ImageView ivVideoCamera;

  @NonNull
  public final DnLinearLayout liveLayout;

  @NonNull
  public final SignalAnimationView liveLoadingView;

  @NonNull
  public final LinearLayout llContentAll;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final DnTextView tvButton;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final TextView tvJoinPersonNum;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as an ImageView, so image calls can be made on it without a cast.
   */
  @NonNull
  public final ImageView viewCover;

  /**
   * Only bind invokes this, after all fifteen lookups succeed, so the non-null annotations hold
   * for every field.
   */
  private LayoutMomentVideoLiveContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveContentAll, @NonNull FrameLayout flRightAll,
      @NonNull DnTextView itemAd, @NonNull ImageView ivCornerRight, @NonNull ImageView ivLiveBg,
      @NonNull ImageView ivVideoCamera, @NonNull DnLinearLayout liveLayout,
      @NonNull SignalAnimationView liveLoadingView, @NonNull LinearLayout llContentAll,
      @NonNull LinearLayout llSubscribe, @NonNull DnTextView tvButton,
      @NonNull DnTextView tvContent, @NonNull TextView tvJoinPersonNum,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvTime, @NonNull ImageView viewCover) {
    this.rootView = rootView;
    this.clLiveContentAll = clLiveContentAll;
    this.flRightAll = flRightAll;
    this.itemAd = itemAd;
    this.ivCornerRight = ivCornerRight;
    this.ivLiveBg = ivLiveBg;
    this.ivVideoCamera = ivVideoCamera;
    this.liveLayout = liveLayout;
    this.liveLoadingView = liveLoadingView;
    this.llContentAll = llContentAll;
    this.llSubscribe = llSubscribe;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvJoinPersonNum = tvJoinPersonNum;
    this.tvLiveStatus = tvLiveStatus;
    this.tvTime = tvTime;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentVideoLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentVideoLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of the parent.
    // Attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_moment_video_live_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and which contains all fifteen ids below;
   * other roots fail with ClassCastException.
   */
  @NonNull
  public static LayoutMomentVideoLiveContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it on the failing view. For example, if
    // tv_content and view_cover were both absent, the message would name tv_content, since it is
    // checked earlier.
    missingId: {
      // No id is recorded for this step, so a failed root cast surfaces as ClassCastException
      // rather than as a missing-view message.
      ConstraintLayout clLiveContentAll = (ConstraintLayout) rootView;

      id = R.id.fl_right_all;
      FrameLayout flRightAll = ViewBindings.findChildViewById(rootView, id);
      if (flRightAll == null) {
        break missingId;
      }

      id = R.id.item_ad;
      DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      id = R.id.iv_corner_right;
      ImageView ivCornerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerRight == null) {
        break missingId;
      }

      id = R.id.iv_live_bg;
      ImageView ivLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBg == null) {
        break missingId;
      }

      id = R.id.iv_video_camera;
      ImageView ivVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamera == null) {
        break missingId;
      }

      id = R.id.live_layout;
      DnLinearLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.live_loading_view;
      SignalAnimationView liveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (liveLoadingView == null) {
        break missingId;
      }

      id = R.id.ll_content_all;
      LinearLayout llContentAll = ViewBindings.findChildViewById(rootView, id);
      if (llContentAll == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      LinearLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_button;
      DnTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_join_person_num;
      TextView tvJoinPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_cover;
      ImageView viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view; the root is cast again for the
      // rootView field and passed alongside clLiveContentAll.
      return new LayoutMomentVideoLiveContentBinding((ConstraintLayout) rootView, clLiveContentAll,
          flRightAll, itemAd, ivCornerRight, ivLiveBg, ivVideoCamera, liveLayout, liveLoadingView,
          llContentAll, llSubscribe, tvButton, tvContent, tvJoinPersonNum, tvLiveStatus, tvTime,
          viewCover);
    }
    // Entered only through a break; getResourceName converts the stored id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at once, so no binding with a null view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
