/*
 * Binds the layout_landscape_countdown layout: a ConstraintLayout root with eleven required
 * descendants (a card, three images, two linear layouts and five text views), held as public
 * fields. inflate builds the view tree and delegates to bind. bind resolves each child by id in a
 * fixed order and either returns a fully populated instance or throws, so no field is left null.
 * Each call to inflate or bind returns a new instance that holds only these view references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLandscapeCountdownBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot; none of the public fields refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivAutoBack;

  @NonNull
  public final BaseImageView ivAutoBackFullScreen;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseLinearLayout llButton;

  @NonNull
  public final BaseLinearLayout llTitle;

  /**
   * title and tvTitle are separate children with distinct ids, R.id.title and R.id.tv_title, and
   * each is looked up on its own.
   */
  @NonNull
  public final BaseTextView title;

  @NonNull
  public final BaseTextView tvCountdown;

  @NonNull
  public final BaseTextView tvPlayback;

  @NonNull
  public final BaseTextView tvRestartPlayback;

  @NonNull
  public final BaseTextView tvTitle;

  private LayoutLandscapeCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseImageView ivAutoBack,
      @NonNull BaseImageView ivAutoBackFullScreen, @NonNull BaseImageView ivImage,
      @NonNull BaseLinearLayout llButton, @NonNull BaseLinearLayout llTitle,
      @NonNull BaseTextView title, @NonNull BaseTextView tvCountdown,
      @NonNull BaseTextView tvPlayback, @NonNull BaseTextView tvRestartPlayback,
      @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivAutoBack = ivAutoBack;
    this.ivAutoBackFullScreen = ivAutoBackFullScreen;
    this.ivImage = ivImage;
    this.llButton = llButton;
    this.llTitle = llTitle;
    this.title = title;
    this.tvCountdown = tvCountdown;
    this.tvPlayback = tvPlayback;
    this.tvRestartPlayback = tvRestartPlayback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandscapeCountdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field-declaration order, and the first null stops the search, so later ids
    // are never checked. For example, if ll_title is missing, the five views before it have been
    // found, id is left at R.id.ll_title, and the message names that id even if tv_countdown is
    // missing too.
    missingId: {
      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_auto_back;
      BaseImageView ivAutoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoBack == null) {
        break missingId;
      }

      id = R.id.iv_auto_back_full_screen;
      BaseImageView ivAutoBackFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoBackFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_button;
      BaseLinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_title;
      BaseLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      BaseTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      BaseTextView tvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayback == null) {
        break missingId;
      }

      id = R.id.tv_restart_playback;
      BaseTextView tvRestartPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartPlayback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed, so a missing child is
      // reported ahead of a root that is not a ConstraintLayout.
      return new LayoutLandscapeCountdownBinding((ConstraintLayout) rootView, cvImage, ivAutoBack,
          ivAutoBackFullScreen, ivImage, llButton, llTitle, title, tvCountdown, tvPlayback,
          tvRestartPlayback, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLandscapeCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandscapeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is fixed to false here, parent, if given, only supplies layout params. The
    // addView below is the one place the root is attached, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_landscape_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
