/*
 * Binds the item_video_world_banner_child layout, two images, four text views and two plain views
 * under a ConstraintLayout root, to public fields. inflate builds the tree and calls bind, which
 * checks the eight children in a fixed order from iv_avatar to view_react. It either returns a
 * binding holding all of them or throws naming the first one it could not find. Each field is
 * final and set once, so a binding stays tied to the tree it was built from.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoWorldBannerChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final BaseImageView ivPicture;

  @NonNull
  public final BaseTextView tvIntroduce;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvUsername;

  @NonNull
  public final BaseTextView tvWatch;

  @NonNull
  public final BaseView viewGradient;

  @NonNull
  public final BaseView viewReact;

  /**
   * Takes the children in the same order bind finds them; only bind calls it, and only once every
   * lookup has succeeded.
   */
  private ItemVideoWorldBannerChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseImageView ivAvatar, @NonNull BaseImageView ivPicture,
      @NonNull BaseTextView tvIntroduce, @NonNull BaseTextView tvTitle,
      @NonNull BaseTextView tvUsername, @NonNull BaseTextView tvWatch,
      @NonNull BaseView viewGradient, @NonNull BaseView viewReact) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPicture = ivPicture;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvWatch = tvWatch;
    this.viewGradient = viewGradient;
    this.viewReact = viewReact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWorldBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and the root's layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWorldBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params while
    // inflate still returns the root itself, which is what bind needs. Attaching happens
    // afterwards by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_world_banner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWorldBannerChildBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_introduce is missing, the first two lookups succeed, id is set to
    // R.id.tv_introduce, that lookup returns null and the break jumps past the return, so the five
    // later views are never searched.
    missingId: {
      id = R.id.iv_avatar;
      BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      BaseImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      BaseTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      BaseTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      BaseTextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      BaseView viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_react;
      BaseView viewReact = ViewBindings.findChildViewById(rootView, id);
      if (viewReact == null) {
        break missingId;
      }

      return new ItemVideoWorldBannerChildBinding((ConstraintLayout) rootView, ivAvatar, ivPicture,
          tvIntroduce, tvTitle, tvUsername, tvWatch, viewGradient, viewReact);
    }
    // getResourceName turns the int id back into its full resource name, so the exception names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
