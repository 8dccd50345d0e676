/*
 * Binds the layout_video_right_head layout: a BaseLinearLayout root, exposed as rootView and
 * llTitleRight, with two inner layouts, three images and two count texts. inflate builds the tree
 * and calls bind, which looks up seven children by id in a fixed order and builds the instance
 * only if all are present. The root is cast partway through that sequence rather than looked up.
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

public final class LayoutVideoRightHeadBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseLinearLayout agreeLayout;

  @NonNull
  public final BaseLinearLayout collectionLayout;

  @NonNull
  public final BaseImageView imageDianzan;

  @NonNull
  public final BaseImageView imageShare;

  @NonNull
  public final BaseImageView imageShoucang;

  @NonNull
  public final BaseLinearLayout llTitleRight;

  @NonNull
  public final BaseTextView tvAgreeNum;

  @NonNull
  public final BaseTextView tvCollectionNum;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private LayoutVideoRightHeadBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseLinearLayout agreeLayout, @NonNull BaseLinearLayout collectionLayout,
      @NonNull BaseImageView imageDianzan, @NonNull BaseImageView imageShare,
      @NonNull BaseImageView imageShoucang, @NonNull BaseLinearLayout llTitleRight,
      @NonNull BaseTextView tvAgreeNum, @NonNull BaseTextView tvCollectionNum) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.collectionLayout = collectionLayout;
    this.imageDianzan = imageDianzan;
    this.imageShare = imageShare;
    this.imageShoucang = imageShoucang;
    this.llTitleRight = llTitleRight;
    this.tvAgreeNum = tvAgreeNum;
    this.tvCollectionNum = tvCollectionNum;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoRightHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoRightHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent still supplies layout
    // params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.layout_video_right_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoRightHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first missing view is reported. If both image_share and tv_agree_num are absent,
    // the fourth check breaks out, the message names image_share, and tv_agree_num is never looked
    // up.
    missingId: {
      id = R.id.agree_layout;
      BaseLinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.collection_layout;
      BaseLinearLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.image_dianzan;
      BaseImageView imageDianzan = ViewBindings.findChildViewById(rootView, id);
      if (imageDianzan == null) {
        break missingId;
      }

      id = R.id.image_share;
      BaseImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_shoucang;
      BaseImageView imageShoucang = ViewBindings.findChildViewById(rootView, id);
      if (imageShoucang == null) {
        break missingId;
      }

      // The root is cast here in field order, between the lookups; a root that is not a
      // BaseLinearLayout throws ClassCastException here, before tv_agree_num or tv_collection_num
      // are checked.
      BaseLinearLayout llTitleRight = (BaseLinearLayout) rootView;

      // id is set again here, so a failure in the next two checks reports these ids and not an
      // earlier one.
      id = R.id.tv_agree_num;
      BaseTextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNum == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      BaseTextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      return new LayoutVideoRightHeadBinding((BaseLinearLayout) rootView, agreeLayout,
          collectionLayout, imageDianzan, imageShare, imageShoucang, llTitleRight, tvAgreeNum,
          tvCollectionNum);
    }
    // Reached only through a break, so id holds the id of the first missing view, given in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
