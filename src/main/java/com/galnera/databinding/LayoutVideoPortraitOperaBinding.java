/*
 * Binds the views of the layout_video_portrait_opera layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds each child by id in a fixed order and passes them to the private constructor.
 * The root is cast rather than looked up, so rootView and videoOperaPortraitLayout hold the same
 * object. Every field is final and set once.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoPortraitOperaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as videoOperaPortraitLayout.
   */
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseLinearLayout agreeLayoutPortrait;

  @NonNull
  public final BaseLinearLayout collectionLayoutPortrait;

  @NonNull
  public final BaseImageView ivAgreePortrait;

  @NonNull
  public final BaseImageView ivCollectionPortrait;

  @NonNull
  public final BaseLinearLayout shareLayoutPortrait;

  @NonNull
  public final BaseTextView tvAgreePortraitNum;

  @NonNull
  public final BaseTextView tvCollectionPortraitNum;

  @NonNull
  public final BaseLinearLayout videoOperaPortraitLayout;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so the constructor
   * stores references without checking them.
   */
  private LayoutVideoPortraitOperaBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseLinearLayout agreeLayoutPortrait,
      @NonNull BaseLinearLayout collectionLayoutPortrait,
      @NonNull BaseImageView ivAgreePortrait, @NonNull BaseImageView ivCollectionPortrait,
      @NonNull BaseLinearLayout shareLayoutPortrait, @NonNull BaseTextView tvAgreePortraitNum,
      @NonNull BaseTextView tvCollectionPortraitNum,
      @NonNull BaseLinearLayout videoOperaPortraitLayout) {
    this.rootView = rootView;
    this.agreeLayoutPortrait = agreeLayoutPortrait;
    this.collectionLayoutPortrait = collectionLayoutPortrait;
    this.ivAgreePortrait = ivAgreePortrait;
    this.ivCollectionPortrait = ivCollectionPortrait;
    this.shareLayoutPortrait = shareLayoutPortrait;
    this.tvAgreePortraitNum = tvAgreePortraitNum;
    this.tvCollectionPortraitNum = tvCollectionPortraitNum;
    this.videoOperaPortraitLayout = videoOperaPortraitLayout;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPortraitOperaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPortraitOperaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a given parent still supplies
    // layout params, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.layout_video_portrait_opera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPortraitOperaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is set just before each one. For example, if
    // tv_agree_portrait_num is absent, the first six checks pass, the seventh breaks out, and the
    // message names the resource ending in id/tv_agree_portrait_num.
    missingId: {
      id = R.id.agree_layout_portrait;
      BaseLinearLayout agreeLayoutPortrait = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayoutPortrait == null) {
        break missingId;
      }

      id = R.id.collection_layout_portrait;
      BaseLinearLayout collectionLayoutPortrait = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayoutPortrait == null) {
        break missingId;
      }

      id = R.id.iv_agree_portrait;
      BaseImageView ivAgreePortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreePortrait == null) {
        break missingId;
      }

      id = R.id.iv_collection_portrait;
      BaseImageView ivCollectionPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionPortrait == null) {
        break missingId;
      }

      id = R.id.share_layout_portrait;
      BaseLinearLayout shareLayoutPortrait = ViewBindings.findChildViewById(rootView, id);
      if (shareLayoutPortrait == null) {
        break missingId;
      }

      id = R.id.tv_agree_portrait_num;
      BaseTextView tvAgreePortraitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreePortraitNum == null) {
        break missingId;
      }

      id = R.id.tv_collection_portrait_num;
      BaseTextView tvCollectionPortraitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPortraitNum == null) {
        break missingId;
      }

      // The root is the layout's outer view, so it is cast, not searched for; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      BaseLinearLayout videoOperaPortraitLayout = (BaseLinearLayout) rootView;

      return new LayoutVideoPortraitOperaBinding((BaseLinearLayout) rootView, agreeLayoutPortrait,
          collectionLayoutPortrait, ivAgreePortrait, ivCollectionPortrait, shareLayoutPortrait,
          tvAgreePortraitNum, tvCollectionPortraitNum, videoOperaPortraitLayout);
    }
    // Only a break reaches this line, so id names the missing view; getResourceName gives it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
