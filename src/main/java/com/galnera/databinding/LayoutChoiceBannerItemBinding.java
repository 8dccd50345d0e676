/*
 * Binds the choice banner item layout, giving typed access to the banner container, card target,
 * ad label, image, mask and title. Both inflate overloads build the tree and hand it to bind,
 * which checks six child IDs one after another and throws on the first absent one. The constraint
 * layout root is returned by getRoot and is not one of the six bound children.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChoiceBannerItemBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnRelativeLayout bannerLayout;

  @NonNull
  public final DnCardView target;

  @NonNull
  public final DnTextView topAdLabel;

  @NonNull
  public final DnImageView topImage;

  @NonNull
  public final DnImageView topMask;

  @NonNull
  public final DnTextView topTitle;

  private LayoutChoiceBannerItemBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnRelativeLayout bannerLayout, @NonNull DnCardView target,
      @NonNull DnTextView topAdLabel, @NonNull DnImageView topImage, @NonNull DnImageView topMask,
      @NonNull DnTextView topTitle) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.target = target;
    this.topAdLabel = topAdLabel;
    this.topImage = topImage;
    this.topMask = topMask;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiceBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form passing a null parent and no attach request.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoiceBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; adding to it is done separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choice_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiceBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run banner_layout, target, top_ad_label, top_image, top_mask, top_title. If
    // banner_layout is found but target is missing, id equals R.id.target when the block is left,
    // so the message names target and the later four are never looked up.
    missingId: {
      id = R.id.banner_layout;
      DnRelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.target;
      // The found view must be a DnCardView; the generic lookup casts to the declared type, so a
      // different widget class under this ID fails with ClassCastException.
      DnCardView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.top_ad_label;
      DnTextView topAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (topAdLabel == null) {
        break missingId;
      }

      id = R.id.top_image;
      DnImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_mask;
      DnImageView topMask = ViewBindings.findChildViewById(rootView, id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.top_title;
      DnTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The root is cast to DnConstraintLayout only after all six lookups succeed, so a wrong root
      // type surfaces after any missing-ID error.
      return new LayoutChoiceBannerItemBinding((DnConstraintLayout) rootView, bannerLayout, target,
          topAdLabel, topImage, topMask, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
