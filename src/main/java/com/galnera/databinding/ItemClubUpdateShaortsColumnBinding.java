/*
 * Wraps one inflated item layout and exposes its eight child views as typed, non-null fields so
 * callers skip repeated lookups. Either inflate overload loads
 * R.layout.item_club_update_shaorts_column and hands the root to bind, or bind can be called
 * directly on a view inflated elsewhere. bind checks every child before building an instance, so a
 * binding exists only once all eight are found; otherwise it throws, naming the first absent ID.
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

public final class ItemClubUpdateShaortsColumnBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot; every public field below is a descendant found beneath
   * it.
   */
  @NonNull
  private final DnLinearLayout rootView;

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

  private ItemClubUpdateShaortsColumnBinding(@NonNull DnLinearLayout rootView,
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
  public static ItemClubUpdateShaortsColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, and false keeps the other overload
    // from calling addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubUpdateShaortsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent,
    // which is what bind needs, while the parent still shapes the root's layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_club_update_shaorts_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubUpdateShaortsColumnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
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

      // The cast requires the layout root to be a DnLinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ItemClubUpdateShaortsColumnBinding((DnLinearLayout) rootView, clImage, cvImageAll,
          ivHeart, ivImage, tvColumnName, tvCustomText, tvHeartNum, tvTitle);
    }
    // id still holds the constant of the lookup that failed, e.g. R.id.iv_heart when the third
    // check breaks out, so the message names that view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
