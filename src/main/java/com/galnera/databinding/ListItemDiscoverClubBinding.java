/*
 * Keeps references to the card, images and texts of one inflated list_item_discover_club view.
 * inflate turns the layout into views and passes its root to bind, which searches for six ids in a
 * fixed order: cv_icon, iv_icon, iv_image_shadow, tv_desc, tv_subscribe, tv_title. bind builds the
 * object only when all six are found; the first one missing ends bind with a NullPointerException
 * carrying that view's resource name. The root must be a DnConstraintLayout, since bind casts it
 * for getRoot.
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
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemDiscoverClubBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvIcon;

  @NonNull
  public final BaseImageView ivIcon;

  @NonNull
  public final BaseImageView ivImageShadow;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvSubscribe;

  @NonNull
  public final DnTextView tvTitle;

  private ListItemDiscoverClubBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseCardView cvIcon, @NonNull BaseImageView ivIcon,
      @NonNull BaseImageView ivImageShadow, @NonNull DnTextView tvDesc,
      @NonNull DnTextView tvSubscribe, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.ivImageShadow = ivImageShadow;
    this.tvDesc = tvDesc;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiscoverClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiscoverClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create layout parameters for the root. Attaching
    // waits for the flag below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_discover_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiscoverClubBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that came back null.
    missingId: {
      id = R.id.cv_icon;
      BaseCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      BaseImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image_shadow;
      BaseImageView ivImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivImageShadow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to DnConstraintLayout is the last step, so a root of another type throws
      // ClassCastException only after all six lookups have passed.
      return new ListItemDiscoverClubBinding((DnConstraintLayout) rootView, cvIcon, ivIcon,
          ivImageShadow, tvDesc, tvSubscribe, tvTitle);
    }
    // Converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
