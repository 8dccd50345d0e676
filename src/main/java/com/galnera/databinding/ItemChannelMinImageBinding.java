/*
 * Binds a view tree built from the item_channel_min_image layout and exposes the root plus seven
 * required children as final fields. Every inflate path funnels into bind, so there is only one
 * place where the views are looked up. bind checks each id in the same order as the fields and
 * quits at the first missing one, turning its id into a resource name for the exception. No
 * binding exists unless all seven views are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChannelMinImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, cast to BaseConstraintLayout.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnImageView ivVideoIcon;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvSponsor;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  private ItemChannelMinImageBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseImageView ivImage,
      @NonNull DnImageView ivVideoIcon, @NonNull DnTextView tvName, @NonNull DnTextView tvSponsor,
      @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.ivVideoIcon = ivVideoIcon;
    this.tvName = tvName;
    this.tvSponsor = tvSponsor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelMinImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelMinImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then attached only when attachToParent is set. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_channel_min_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelMinImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_image;
      // The lookup covers only the root's descendants. If the root is not a ViewGroup, nothing is
      // found and bind reports cv_image.
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      // findChildViewById is generic, so if the view under iv_video_icon is not a DnImageView,
      // this assignment throws ClassCastException rather than reporting a missing id.
      DnImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root cast here throws
      // ClassCastException if the layout's root is some other type.
      return new ItemChannelMinImageBinding((BaseConstraintLayout) rootView, cvImage, ivImage,
          ivVideoIcon, tvName, tvSponsor, tvTime, tvTitle);
    }
    // Example: with iv_image absent, the loop breaks with id set to iv_image, and the message
    // reads "Missing required view with ID: com.galnera:id/iv_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
