/*
 * Binds the item_visual_rank_list layout to typed fields: a card, three image views and four text
 * views under a ConstraintLayout root. inflate creates the layout and passes its root to bind,
 * which finds every child by id, casts it to the widget type this class expects and builds an
 * immutable holder. No child is optional, so binding succeeds only when all eight ids are present
 * under the root. Any failure surfaces as an exception from bind, never as a holder with null
 * fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisualRankListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type is the plain ConstraintLayout, unlike the Dn*
   * widget types of the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnCardView cvImageAll;

  @NonNull
  public final DnImageView ivAgreeIcon;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnImageView ivPlay;

  @NonNull
  public final DnTextView tvAgreeNum;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvTopLabel;

  private ItemVisualRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnCardView cvImageAll, @NonNull DnImageView ivAgreeIcon,
      @NonNull DnImageView ivImage, @NonNull DnImageView ivPlay, @NonNull DnTextView tvAgreeNum,
      @NonNull DnTextView tvName, @NonNull DnTextView tvTitle, @NonNull DnTextView tvTopLabel) {
    this.rootView = rootView;
    this.cvImageAll = cvImageAll;
    this.ivAgreeIcon = ivAgreeIcon;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.tvAgreeNum = tvAgreeNum;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTopLabel = tvTopLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_width and layout_height are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here but attachment is left to addView below;
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_visual_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualRankListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The checks run in field order, and a break keeps the failing id, so with both iv_play and
    // tv_name absent the exception names iv_play and tv_name is never looked up.
    missingId: {
      id = R.id.cv_image_all;
      // Each cast assumes the layout declares that exact widget type for the id; a mismatch throws
      // ClassCastException rather than the missing-view exception.
      DnCardView cvImageAll = (DnCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImageAll == null) {
        break missingId;
      }

      id = R.id.iv_agree_icon;
      DnImageView ivAgreeIcon = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      DnImageView ivImage = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      DnImageView ivPlay = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_agree_num;
      DnTextView tvAgreeNum = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_label;
      DnTextView tvTopLabel = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is only detected after all eight lookups
      // succeed.
      return new ItemVisualRankListBinding((ConstraintLayout) rootView, cvImageAll, ivAgreeIcon,
          ivImage, ivPlay, tvAgreeNum, tvName, tvTitle, tvTopLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
