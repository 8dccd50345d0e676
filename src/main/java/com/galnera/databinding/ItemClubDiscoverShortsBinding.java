/*
 * Binds the item_club_discover_shorts layout: a DnLinearLayout root with eight required children.
 * Two of these children are containers, a DnConstraintLayout and a BaseCardView; the others are
 * two image views and four text views. Both inflate overloads end in bind. bind searches for the
 * children in a fixed order and either builds a holder with all eight set or throws with the first
 * missing id's name. A binding therefore never has a null child field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClubDiscoverShortsBinding implements ViewBinding {
  /**
   * getRoot returns this field as DnLinearLayout, and bind's cast requires the layout's top
   * element to be of that type.
   */
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Although it is a container, it is found by id like the leaf views. If it is missing, bind
   * throws before any later lookup runs.
   */
  @NonNull
  public final DnConstraintLayout clImage;

  @NonNull
  public final BaseCardView cvImageAll;

  @NonNull
  public final DnImageView ivHeart;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvColumnName;

  @NonNull
  public final DnTextView tvCustomText;

  @NonNull
  public final DnTextView tvHeartNum;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * Private, so a binding is only created after bind has confirmed all eight children are present.
   */
  private ItemClubDiscoverShortsBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnConstraintLayout clImage, @NonNull BaseCardView cvImageAll,
      @NonNull DnImageView ivHeart, @NonNull BaseImageView ivImage,
      @NonNull DnTextView tvColumnName, @NonNull DnTextView tvCustomText,
      @NonNull DnTextView tvHeartNum, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.cvImageAll = cvImageAll;
    this.ivHeart = ivHeart;
    this.ivImage = ivImage;
    this.tvColumnName = tvColumnName;
    this.tvCustomText = tvCustomText;
    this.tvHeartNum = tvHeartNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubDiscoverShortsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubDiscoverShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root. Attaching happens
    // separately when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_club_discover_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubDiscoverShortsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, then searches for that view, so when the block exits early id
    // identifies exactly the view that was missing.
    missingId: {
      id = R.id.cl_image;
      DnConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.cv_image_all;
      BaseCardView cvImageAll = ViewBindings.findChildViewById(rootView, id);
      if (cvImageAll == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      // The type of the result comes from the variable, so a child with this id that is not a
      // DnImageView causes a ClassCastException instead of a null result.
      DnImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      DnTextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tv_custom_text;
      DnTextView tvCustomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomText == null) {
        break missingId;
      }

      id = R.id.tv_heart_num;
      DnTextView tvHeartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out of the block. The root cast needs a
      // DnLinearLayout.
      return new ItemClubDiscoverShortsBinding((DnLinearLayout) rootView, clImage, cvImageAll,
          ivHeart, ivImage, tvColumnName, tvCustomText, tvHeartNum, tvTitle);
    }
    // For example, with cl_image through tv_custom_text present but tv_heart_num absent, id holds
    // R.id.tv_heart_num and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
