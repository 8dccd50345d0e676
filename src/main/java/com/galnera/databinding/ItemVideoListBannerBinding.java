package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.player.VideoPlayerBanner;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of item_video_list_banner. Instances come only from bind, which throws rather
 * than build a partial binding, so every field is non-null.
 */
public final class ItemVideoListBannerBinding implements c_2 {
  @m0_2
  private final BaseLinearLayout rootView;

  @m0_2
  public final DnImageView ivAvatar;

  @m0_2
  public final BaseImageView ivImage;

  @m0_2
  public final BaseTextView tvLabel;

  @m0_2
  public final DnTextView tvName;

  @m0_2
  public final DnTextView tvTitle;

  @m0_2
  public final BaseFrameLayout videoRootView;

  @m0_2
  public final VideoPlayerBanner videoView;

  private ItemVideoListBannerBinding(@m0_2 BaseLinearLayout rootView,
      @m0_2 DnImageView ivAvatar, @m0_2 BaseImageView ivImage, @m0_2 BaseTextView tvLabel,
      @m0_2 DnTextView tvName, @m0_2 DnTextView tvTitle,
      @m0_2 BaseFrameLayout videoRootView, @m0_2 VideoPlayerBanner videoView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.videoRootView = videoRootView;
    this.videoView = videoView;
  }

  @Override
  @m0_2
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemVideoListBannerBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemVideoListBannerBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding by hand makes the call return the inflated root rather than
    // the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_video_list_banner, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemVideoListBannerBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the first view that came
      // back null.
      id = R.id.iv_avatar;
      DnImageView ivAvatar = d_2.a(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = d_2.a(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      BaseTextView tvLabel = d_2.a(rootView, R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = d_2.a(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = d_2.a(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_root_view;
      BaseFrameLayout videoRootView = d_2.a(rootView, R.id.video_root_view);
      if (videoRootView == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoPlayerBanner videoView = d_2.a(rootView, R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a BaseLinearLayout.
      return new ItemVideoListBannerBinding((BaseLinearLayout) rootView, ivAvatar, ivImage, tvLabel,
          tvName, tvTitle, videoRootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
