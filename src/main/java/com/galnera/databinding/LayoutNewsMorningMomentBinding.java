/*
 * Binds the views of the layout_news_morning_moment layout to typed final fields: two containers,
 * two image views and four text views, paired by the suffixes 0 and 1. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each child id in turn and returns a
 * binding only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewsMorningMomentBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnConstraintLayout cl0All;

  @NonNull
  public final DnConstraintLayout cl1All;

  @NonNull
  public final DnImageView tvAvatar0;

  @NonNull
  public final DnImageView tvAvatar1;

  @NonNull
  public final DnTextView tvContent0;

  @NonNull
  public final DnTextView tvContent1;

  @NonNull
  public final DnTextView tvTitle0;

  @NonNull
  public final DnTextView tvTitle1;

  /**
   * Private, so bind is the only way to create an instance; the arguments arrive already checked
   * for null.
   */
  private LayoutNewsMorningMomentBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout cl0All, @NonNull DnConstraintLayout cl1All,
      @NonNull DnImageView tvAvatar0, @NonNull DnImageView tvAvatar1,
      @NonNull DnTextView tvContent0, @NonNull DnTextView tvContent1, @NonNull DnTextView tvTitle0,
      @NonNull DnTextView tvTitle1) {
    this.rootView = rootView;
    this.cl0All = cl0All;
    this.cl1All = cl1All;
    this.tvAvatar0 = tvAvatar0;
    this.tvAvatar1 = tvAvatar1;
    this.tvContent0 = tvContent0;
    this.tvContent1 = tvContent1;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsMorningMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsMorningMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attachToRoot is false, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_morning_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsMorningMomentBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    // A break from any failed check skips the return and reaches the lines after the block, where
    // id still holds the id that was not found.
    missingId: {
      id = R.id.cl_0_all;
      DnConstraintLayout cl0All = ViewBindings.findChildViewById(rootView, id);
      if (cl0All == null) {
        break missingId;
      }

      id = R.id.cl_1_all;
      DnConstraintLayout cl1All = ViewBindings.findChildViewById(rootView, id);
      if (cl1All == null) {
        break missingId;
      }

      id = R.id.tv_avatar_0;
      // The declared type is DnImageView, so a view with this id but of another class fails with
      // ClassCastException at this assignment.
      DnImageView tvAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar0 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_1;
      DnImageView tvAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar1 == null) {
        break missingId;
      }

      id = R.id.tv_content_0;
      DnTextView tvContent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent0 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      DnTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title_0;
      DnTextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      DnTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root is cast to DnConstraintLayout only after all eight lookups pass; a root of
      // another type throws ClassCastException here.
      return new LayoutNewsMorningMomentBinding((DnConstraintLayout) rootView, cl0All, cl1All,
          tvAvatar0, tvAvatar1, tvContent0, tvContent1, tvTitle0, tvTitle1);
    }
    // For a missing tv_title_1, the resolved name ends in id/tv_title_1, and the exception message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
