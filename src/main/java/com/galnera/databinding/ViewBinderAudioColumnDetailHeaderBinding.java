/*
 * Binds the seven required views of the view_binder_audio_column_detail_header layout under a
 * ConstraintLayout root. The inflate overloads create the tree, optionally add it to a parent, and
 * pass the root to bind. bind walks the ids in a fixed order and builds the binding only when
 * every child resolves. On the first absent id it stops and throws a NullPointerException that
 * carries that id's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBinderAudioColumnDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DnTextView tvIntroduce;

  @NonNull
  public final BaseTextView tvSubscribe;

  @NonNull
  public final DnTextView tvSubscribeNumber;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewLine;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private ViewBinderAudioColumnDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnCardView cvImage, @NonNull ImageView ivImage, @NonNull DnTextView tvIntroduce,
      @NonNull BaseTextView tvSubscribe, @NonNull DnTextView tvSubscribeNumber,
      @NonNull DnTextView tvTitle, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvIntroduce = tvIntroduce;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeNumber = tvSubscribeNumber;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBinderAudioColumnDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached tree whose root lacks
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBinderAudioColumnDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. This keeps the return value the
    // layout root rather than parent, and addView below performs the attach.
    View root = inflater.inflate(R.layout.view_binder_audio_column_detail_header, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBinderAudioColumnDetailHeaderBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after any break, it identifies the view that failed.
    int id;
    missingId: {
      id = R.id.cv_image;
      DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // Returns null when no view with this id exists under rootView. A view of a different class
      // with this id instead fails the generic cast with ClassCastException.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      DnTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_number;
      DnTextView tvSubscribeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast directly and must be a ConstraintLayout.
      return new ViewBinderAudioColumnDetailHeaderBinding((ConstraintLayout) rootView, cvImage,
          ivImage, tvIntroduce, tvSubscribe, tvSubscribeNumber, tvTitle, viewLine);
    }
    // Example: with cv_image, iv_image and tv_introduce found but tv_subscribe missing, id holds
    // R.id.tv_subscribe here. The message names that entry, and the three views already resolved
    // are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
