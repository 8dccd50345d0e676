/*
 * Binds the views of the item_activity layout to typed fields. inflate builds the view tree from
 * the layout and passes its root to bind, which checks for the card, image and three text views in
 * a fixed order. It then builds an immutable instance holding them. The root itself serves both as
 * getRoot's value and as clContentAll. Any missing child stops the lookup and throws, naming that
 * child's id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnTextView;

public final class ItemActivityBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root to BaseConstraintLayout and stores it
   * in both fields rather than looking it up by id.
   */
  @NonNull
  public final BaseConstraintLayout clContentAll;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvSponsor;

  @NonNull
  public final DnTextView tvTitle;

  private ItemActivityBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout clContentAll, @NonNull DnCardView cvImage,
      @NonNull BaseImageView ivImage, @NonNull DnTextView tvDesc, @NonNull DnTextView tvSponsor,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvSponsor = tvSponsor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned value as
    // the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cv_image, iv_image, tv_desc, tv_sponsor, tv_title. If, for example, cv_image and
    // iv_image are found but tv_desc is not, id is left at R.id.tv_desc and the exception text
    // ends with that view's resource name.
    missingId: {
      BaseConstraintLayout clContentAll = (BaseConstraintLayout) rootView;

      id = R.id.cv_image;
      DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemActivityBinding((BaseConstraintLayout) rootView, clContentAll, cvImage, ivImage,
          tvDesc, tvSponsor, tvTitle);
    }
    // This runs only when a break left the block; the successful path returns from inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
