/*
 * Holds the views of the item_audio_morning_eveing_paper layout in typed final fields. The inflate
 * overloads build the layout and hand its root to bind. bind checks eight child ids in order and
 * stores the views it finds together with the root. The first id that is not found stops the
 * checks and is named in a NullPointerException. No public field refers to the root; callers get
 * it through getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor fills each field once, so an instance always refers to the views of the single
 * tree passed to bind.
 */
public final class ItemAudioMorningEveingPaperBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseFrameLayout flSunWrapper;

  @NonNull
  public final BaseImageView ivMask;

  @NonNull
  public final BaseImageView ivMoon;

  @NonNull
  public final DnImageView ivSun;

  @NonNull
  public final DnImageView ivType;

  @NonNull
  public final DnTextView tvDate;

  @NonNull
  public final BaseTextView tvListen;

  @NonNull
  public final DnView viewLine;

  /**
   * Private, so that only bind creates instances, and only after all eight lookups succeed.
   */
  private ItemAudioMorningEveingPaperBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseFrameLayout flSunWrapper, @NonNull BaseImageView ivMask,
      @NonNull BaseImageView ivMoon, @NonNull DnImageView ivSun, @NonNull DnImageView ivType,
      @NonNull DnTextView tvDate, @NonNull BaseTextView tvListen, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.flSunWrapper = flSunWrapper;
    this.ivMask = ivMask;
    this.ivMoon = ivMoon;
    this.ivSun = ivSun;
    this.ivType = ivType;
    this.tvDate = tvDate;
    this.tvListen = tvListen;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioMorningEveingPaperBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container-specific layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMorningEveingPaperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attachToRoot is false; when attachToParent is
    // true, addView attaches the item instead.
    View root = inflater.inflate(R.layout.item_audio_morning_eveing_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMorningEveingPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null result jumps past the return to the throw below, with id naming the view that
    // failed; views later in the order are never looked up.
    missingId: {
      id = R.id.fl_sun_wrapper;
      BaseFrameLayout flSunWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flSunWrapper == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      BaseImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_moon;
      BaseImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      id = R.id.iv_sun;
      DnImageView ivSun = ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.iv_type;
      DnImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      DnTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      BaseTextView tvListen = ViewBindings.findChildViewById(rootView, id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // BaseConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new ItemAudioMorningEveingPaperBinding((BaseConstraintLayout) rootView, flSunWrapper,
          ivMask, ivMoon, ivSun, ivType, tvDate, tvListen, viewLine);
    }
    // The message carries the resource name of id, which is the first view in lookup order that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
