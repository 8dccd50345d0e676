/*
 * Holds typed references to the three required children of the fragment_reward_share layout, whose
 * root is a RelativeLayout. inflate builds the tree and passes it to bind, which looks up
 * iv_ad_image, iv_close and ll_root in that order and throws naming the first absent one, so an
 * instance always has all three views.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;

public final class FragmentRewardShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  private FragmentRewardShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdImage,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.ivAdImage = ivAdImage;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here and attaching is done by hand, so setting
    // attachToParent to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reward_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardShareBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_ad_image;
      ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last; a root of another class throws ClassCastException even
      // when all three children are present.
      return new FragmentRewardShareBinding((RelativeLayout) rootView, ivAdImage, ivClose, llRoot);
    }
    // If id was left at R.id.iv_close, for example, the message names iv_close, and iv_ad_image
    // was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
