/*
 * Holds the views of the item_audio_podcast_recommend_child layout in typed final fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up twelve child views
 * in a fixed order and keeps them with the root in one immutable object. The first id not found
 * ends the lookups and is named in a NullPointerException. The root must be a
 * BaseConstraintLayout; it is reached only through getRoot, since no public field refers to it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.podcast.widget.AudioLoadingView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All thirteen fields are final and set once, so a binding keeps pointing at the views of the tree
 * it was built from.
 */
public final class ItemAudioPodcastRecommendChildBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final AudioLoadingView audioLoadingView;

  @NonNull
  public final BaseFrameLayout flNoUseStatus;

  @NonNull
  public final BaseFrameLayout flPlayStatus;

  @NonNull
  public final BaseFrameLayout flUseStatus;

  @NonNull
  public final BaseImageView ivPicture;

  @NonNull
  public final DnImageView ivPlayHeadset;

  @NonNull
  public final BaseImageView ivPlayIcon;

  @NonNull
  public final DnTextView tvLength;

  @NonNull
  public final DnTextView tvPodcastShowTitle;

  @NonNull
  public final DnTextView tvPodcastTitle;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnView viewBg;

  /**
   * Private, so instances exist only after bind has found all twelve child views.
   */
  private ItemAudioPodcastRecommendChildBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull AudioLoadingView audioLoadingView, @NonNull BaseFrameLayout flNoUseStatus,
      @NonNull BaseFrameLayout flPlayStatus, @NonNull BaseFrameLayout flUseStatus,
      @NonNull BaseImageView ivPicture, @NonNull DnImageView ivPlayHeadset,
      @NonNull BaseImageView ivPlayIcon, @NonNull DnTextView tvLength,
      @NonNull DnTextView tvPodcastShowTitle, @NonNull DnTextView tvPodcastTitle,
      @NonNull DnTextView tvTime, @NonNull DnView viewBg) {
    this.rootView = rootView;
    this.audioLoadingView = audioLoadingView;
    this.flNoUseStatus = flNoUseStatus;
    this.flPlayStatus = flPlayStatus;
    this.flUseStatus = flUseStatus;
    this.ivPicture = ivPicture;
    this.ivPlayHeadset = ivPlayHeadset;
    this.ivPlayIcon = ivPlayIcon;
    this.tvLength = tvLength;
    this.tvPodcastShowTitle = tvPodcastShowTitle;
    this.tvPodcastTitle = tvPodcastTitle;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from any container.
   */
  @NonNull
  public static ItemAudioPodcastRecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPodcastRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root; parent still shapes its
    // layout params, and addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_podcast_recommend_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPodcastRecommendChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out here with id holding that view's id; the throw after the block
    // then names the first missing view, and no later ids are checked.
    missingId: {
      // The lookups run in a fixed order, so when several ids are absent the one reported is the
      // earliest in this sequence, starting with audio_loading_view.
      id = R.id.audio_loading_view;
      AudioLoadingView audioLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (audioLoadingView == null) {
        break missingId;
      }

      id = R.id.fl_no_use_status;
      BaseFrameLayout flNoUseStatus = ViewBindings.findChildViewById(rootView, id);
      if (flNoUseStatus == null) {
        break missingId;
      }

      id = R.id.fl_play_status;
      BaseFrameLayout flPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (flPlayStatus == null) {
        break missingId;
      }

      id = R.id.fl_use_status;
      BaseFrameLayout flUseStatus = ViewBindings.findChildViewById(rootView, id);
      if (flUseStatus == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      BaseImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_play_headset;
      DnImageView ivPlayHeadset = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayHeadset == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      BaseImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.tv_length;
      DnTextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_podcast_show_title;
      DnTextView tvPodcastShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastShowTitle == null) {
        break missingId;
      }

      id = R.id.tv_podcast_title;
      DnTextView tvPodcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bg;
      DnView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // BaseConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ItemAudioPodcastRecommendChildBinding((BaseConstraintLayout) rootView,
          audioLoadingView, flNoUseStatus, flPlayStatus, flUseStatus, ivPicture, ivPlayHeadset,
          ivPlayIcon, tvLength, tvPodcastShowTitle, tvPodcastTitle, tvTime, viewBg);
    }
    // getResourceName maps the int id back to its resource name, so a missing view_bg, for
    // example, is reported by that name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
