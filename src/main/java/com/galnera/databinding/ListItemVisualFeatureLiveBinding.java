/*
 * Wraps the list_item_visual_feature_live layout, holding the root and a reference to each of its
 * nineteen required child views. inflate builds the view tree without attaching it, adds it to the
 * parent only if asked, and passes the root to bind. bind looks up each child in a fixed order. At
 * the first one not found, it stops and throws a NullPointerException naming that ID. Only when
 * all are found does it call the private constructor, so every public field of a returned object
 * is non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemVisualFeatureLiveBinding implements ViewBinding {
  /**
   * Same object as returned by getRoot. bind stores the passed root here after casting it to
   * DnConstraintLayout.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnRelativeLayout headerAll;

  @NonNull
  public final BaseImageView ivBottomLayer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final BaseImageView ivTo;

  @NonNull
  public final SignalAnimationView liveLoadingView;

  @NonNull
  public final LinearLayout liveTimeLayout;

  @NonNull
  public final LinearLayout llDescTime;

  @NonNull
  public final BaseLinearLayout llIgnoreLive;

  @NonNull
  public final DnLinearLayout llTitleLiveStatusAll;

  @NonNull
  public final DnConstraintLayout toSeeLiveAll;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLiveDesc;

  @NonNull
  public final TextView tvLiveEndTime;

  @NonNull
  public final TextView tvLiveStartTime;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DnTextView tvToSeeLive;

  @NonNull
  public final PLVideoTextureView videoView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The arguments follow the same order as the field declarations.
   */
  private ListItemVisualFeatureLiveBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnRelativeLayout headerAll, @NonNull BaseImageView ivBottomLayer,
      @NonNull ImageView ivImage, @NonNull BaseImageView ivTo,
      @NonNull SignalAnimationView liveLoadingView, @NonNull LinearLayout liveTimeLayout,
      @NonNull LinearLayout llDescTime, @NonNull BaseLinearLayout llIgnoreLive,
      @NonNull DnLinearLayout llTitleLiveStatusAll, @NonNull DnConstraintLayout toSeeLiveAll,
      @NonNull TextView tvDuration, @NonNull TextView tvLiveDesc, @NonNull TextView tvLiveEndTime,
      @NonNull TextView tvLiveStartTime, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvTitle, @NonNull DnTextView tvToSeeLive,
      @NonNull PLVideoTextureView videoView) {
    this.rootView = rootView;
    this.headerAll = headerAll;
    this.ivBottomLayer = ivBottomLayer;
    this.ivImage = ivImage;
    this.ivTo = ivTo;
    this.liveLoadingView = liveLoadingView;
    this.liveTimeLayout = liveTimeLayout;
    this.llDescTime = llDescTime;
    this.llIgnoreLive = llIgnoreLive;
    this.llTitleLiveStatusAll = llTitleLiveStatusAll;
    this.toSeeLiveAll = toSeeLiveAll;
    this.tvDuration = tvDuration;
    this.tvLiveDesc = tvLiveDesc;
    this.tvLiveEndTime = tvLiveEndTime;
    this.tvLiveStartTime = tvLiveStartTime;
    this.tvLiveStatus = tvLiveStatus;
    this.tvPeopleNum = tvPeopleNum;
    this.tvTitle = tvTitle;
    this.tvToSeeLive = tvToSeeLive;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVisualFeatureLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVisualFeatureLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the root get layout params suited to that parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.list_item_visual_feature_live, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemVisualFeatureLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first null lookup. The success path returns from
    // inside the block, so the code after it runs only on a break. Example: if header_all and
    // iv_bottom_layer are found but iv_image is not, id holds R.id.iv_image at the break. The
    // message then names iv_image, and the later IDs are never checked.
    missingId: {
      id = R.id.header_all;
      // The lookup result is assigned to the declared type. A view of a different class with this
      // ID would fail with ClassCastException rather than be reported as missing.
      DnRelativeLayout headerAll = ViewBindings.findChildViewById(rootView, R.id.header_all);
      if (headerAll == null) {
        break missingId;
      }

      id = R.id.iv_bottom_layer;
      BaseImageView ivBottomLayer = ViewBindings.findChildViewById(rootView, R.id.iv_bottom_layer);
      if (ivBottomLayer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_to;
      BaseImageView ivTo = ViewBindings.findChildViewById(rootView, R.id.iv_to);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.live_loading_view;
      SignalAnimationView liveLoadingView = ViewBindings.findChildViewById(rootView, R.id.live_loading_view);
      if (liveLoadingView == null) {
        break missingId;
      }

      id = R.id.live_time_layout;
      LinearLayout liveTimeLayout = ViewBindings.findChildViewById(rootView, R.id.live_time_layout);
      if (liveTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_desc_time;
      LinearLayout llDescTime = ViewBindings.findChildViewById(rootView, R.id.ll_desc_time);
      if (llDescTime == null) {
        break missingId;
      }

      id = R.id.ll_ignore_live;
      BaseLinearLayout llIgnoreLive = ViewBindings.findChildViewById(rootView, R.id.ll_ignore_live);
      if (llIgnoreLive == null) {
        break missingId;
      }

      id = R.id.ll_title_live_status_all;
      DnLinearLayout llTitleLiveStatusAll = ViewBindings.findChildViewById(rootView, R.id.ll_title_live_status_all);
      if (llTitleLiveStatusAll == null) {
        break missingId;
      }

      id = R.id.to_see_live_all;
      DnConstraintLayout toSeeLiveAll = ViewBindings.findChildViewById(rootView, R.id.to_see_live_all);
      if (toSeeLiveAll == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_live_desc;
      TextView tvLiveDesc = ViewBindings.findChildViewById(rootView, R.id.tv_live_desc);
      if (tvLiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_end_time;
      TextView tvLiveEndTime = ViewBindings.findChildViewById(rootView, R.id.tv_live_end_time);
      if (tvLiveEndTime == null) {
        break missingId;
      }

      id = R.id.tv_live_start_time;
      TextView tvLiveStartTime = ViewBindings.findChildViewById(rootView, R.id.tv_live_start_time);
      if (tvLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, R.id.tv_live_status);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, R.id.tv_people_num);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_see_live;
      DnTextView tvToSeeLive = ViewBindings.findChildViewById(rootView, R.id.tv_to_see_live);
      if (tvToSeeLive == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Last lookup. Passing this check means all nineteen children were found.
      PLVideoTextureView videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast here as well, so a root that is not a DnConstraintLayout fails with
      // ClassCastException only after every child lookup has succeeded.
      return new ListItemVisualFeatureLiveBinding((DnConstraintLayout) rootView, headerAll,
          ivBottomLayer, ivImage, ivTo, liveLoadingView, liveTimeLayout, llDescTime, llIgnoreLive,
          llTitleLiveStatusAll, toSeeLiveAll, tvDuration, tvLiveDesc, tvLiveEndTime, tvLiveStartTime,
          tvLiveStatus, tvPeopleNum, tvTitle, tvToSeeLive, videoView);
    }
    // Reached only through a break. At that point id holds the ID whose lookup returned null, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
