/*
 * Binds the item_video_world_footer layout, five images iv_p1 to iv_p5 and three text views under
 * a ConstraintLayout root, to public fields. inflate builds the tree and passes it to bind. bind
 * resolves the eight children in a fixed order and either returns a binding holding all of them or
 * throws naming the first one it could not find. The fields are final, so a binding refers to one
 * view tree for its whole life.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoWorldFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivP1;

  @NonNull
  public final BaseImageView ivP2;

  @NonNull
  public final BaseImageView ivP3;

  @NonNull
  public final BaseImageView ivP4;

  @NonNull
  public final BaseImageView ivP5;

  @NonNull
  public final BaseTextView tvAbout;

  @NonNull
  public final BaseTextView tvAboutText;

  @NonNull
  public final BaseTextView tvMorePlatform;

  /**
   * Private, so bind is the only producer, and it calls this only after all eight lookups have
   * returned non-null views.
   */
  private ItemVideoWorldFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseImageView ivP1, @NonNull BaseImageView ivP2, @NonNull BaseImageView ivP3,
      @NonNull BaseImageView ivP4, @NonNull BaseImageView ivP5, @NonNull BaseTextView tvAbout,
      @NonNull BaseTextView tvAboutText, @NonNull BaseTextView tvMorePlatform) {
    this.rootView = rootView;
    this.ivP1 = ivP1;
    this.ivP2 = ivP2;
    this.ivP3 = ivP3;
    this.ivP4 = ivP4;
    this.ivP5 = ivP5;
    this.tvAbout = tvAbout;
    this.tvAboutText = tvAboutText;
    this.tvMorePlatform = tvMorePlatform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWorldFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWorldFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is left off, so inflate returns the footer
    // root that bind expects. Adding it afterwards requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_world_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWorldFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five image lookups run first, iv_p1 to iv_p5; if iv_p3 is missing, id is R.id.iv_p3 at
      // the break and iv_p4 onward are never searched.
      id = R.id.iv_p1;
      BaseImageView ivP1 = ViewBindings.findChildViewById(rootView, id);
      if (ivP1 == null) {
        break missingId;
      }

      id = R.id.iv_p2;
      BaseImageView ivP2 = ViewBindings.findChildViewById(rootView, id);
      if (ivP2 == null) {
        break missingId;
      }

      id = R.id.iv_p3;
      BaseImageView ivP3 = ViewBindings.findChildViewById(rootView, id);
      if (ivP3 == null) {
        break missingId;
      }

      id = R.id.iv_p4;
      BaseImageView ivP4 = ViewBindings.findChildViewById(rootView, id);
      if (ivP4 == null) {
        break missingId;
      }

      id = R.id.iv_p5;
      BaseImageView ivP5 = ViewBindings.findChildViewById(rootView, id);
      if (ivP5 == null) {
        break missingId;
      }

      id = R.id.tv_about;
      BaseTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_text;
      BaseTextView tvAboutText = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutText == null) {
        break missingId;
      }

      id = R.id.tv_more_platform;
      BaseTextView tvMorePlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePlatform == null) {
        break missingId;
      }

      return new ItemVideoWorldFooterBinding((ConstraintLayout) rootView, ivP1, ivP2, ivP3, ivP4,
          ivP5, tvAbout, tvAboutText, tvMorePlatform);
    }
    // The message carries the full resource name for id, for example ending in iv_p3 in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
