/*
 * Holds typed references to the ten child views of the item_push_history_new layout and to its
 * DnConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks the children up by id in a fixed order and builds the holder only when every one is
 * found; otherwise it throws, naming the first missing id. Because the constructor is private,
 * bind is the only path to an instance, so no view field of an instance is null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPushHistoryNewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it with its concrete
   * layout type.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final SignalAnimationViewV2 fmLoadingView;

  @NonNull
  public final TextView ivCount;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final BaseImageView ivHeadPhones;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final BaseFrameLayout playFmLayout;

  @NonNull
  public final DnTextView tvLabelSponsor;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewBg;

  private ItemPushHistoryNewBinding(@NonNull DnConstraintLayout rootView,
      @NonNull SignalAnimationViewV2 fmLoadingView, @NonNull TextView ivCount,
      @NonNull ImageView ivEnd, @NonNull BaseImageView ivHeadPhones, @NonNull ImageView ivVideo,
      @NonNull BaseFrameLayout playFmLayout, @NonNull DnTextView tvLabelSponsor,
      @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnView viewBg) {
    this.rootView = rootView;
    this.fmLoadingView = fmLoadingView;
    this.ivCount = ivCount;
    this.ivEnd = ivEnd;
    this.ivHeadPhones = ivHeadPhones;
    this.ivVideo = ivVideo;
    this.playFmLayout = playFmLayout;
    this.tvLabelSponsor = tvLabelSponsor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs, and attaching
    // is then done by hand. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_push_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushHistoryNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Any failed check breaks out of this block, skipping the constructor and falling through to
    // the throw with id still set to the failing view. If iv_count and tv_time were both absent,
    // only iv_count would be reported, because it is checked first.
    missingId: {
      id = R.id.fm_loading_view;
      SignalAnimationViewV2 fmLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fmLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_count;
      TextView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_head_phones;
      BaseImageView ivHeadPhones = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhones == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.play_fm_layout;
      BaseFrameLayout playFmLayout = ViewBindings.findChildViewById(rootView, id);
      if (playFmLayout == null) {
        break missingId;
      }

      id = R.id.tv_label_sponsor;
      DnTextView tvLabelSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSponsor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      DnView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, and it fails with ClassCastException if
      // the bound view is not a DnConstraintLayout.
      return new ItemPushHistoryNewBinding((DnConstraintLayout) rootView, fmLoadingView, ivCount,
          ivEnd, ivHeadPhones, ivVideo, playFmLayout, tvLabelSponsor, tvTime, tvTitle, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
