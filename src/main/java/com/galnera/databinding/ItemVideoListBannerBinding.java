/*
 * Binds the views of the R.layout.item_video_list_banner layout, whose root is a BaseLinearLayout,
 * to typed final fields. Callers either use inflate, which builds the view tree and hands it to
 * bind, or call bind on a tree that already exists. bind looks up seven child ids in a fixed order
 * and either returns a binding with every field set or throws, so the shown code never yields a
 * binding with a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.player.VideoPlayerBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoListBannerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it already typed as the layout's root
   * class so callers need no cast.
   */
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final DnImageView ivAvatar;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseTextView tvLabel;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final BaseFrameLayout videoRootView;

  @NonNull
  public final VideoPlayerBanner videoView;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private ItemVideoListBannerBinding(@NonNull BaseLinearLayout rootView,
      @NonNull DnImageView ivAvatar, @NonNull BaseImageView ivImage, @NonNull BaseTextView tvLabel,
      @NonNull DnTextView tvName, @NonNull DnTextView tvTitle,
      @NonNull BaseFrameLayout videoRootView, @NonNull VideoPlayerBanner videoView) {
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
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemVideoListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, yet the tree is always
    // inflated detached and attached only by addView below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBannerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // The first null lookup leaves this block. For example, if iv_avatar is found but iv_image is
    // not, id equals R.id.iv_image when control reaches the throw.
    missingId: {
      id = R.id.iv_avatar;
      DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      BaseTextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_root_view;
      BaseFrameLayout videoRootView = ViewBindings.findChildViewById(rootView, R.id.video_root_view);
      if (videoRootView == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoPlayerBanner videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a BaseLinearLayout.
      return new ItemVideoListBannerBinding((BaseLinearLayout) rootView, ivAvatar, ivImage, tvLabel,
          tvName, tvTitle, videoRootView, videoView);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
