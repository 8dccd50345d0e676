/*
 * Binds the item_menu_live layout, whose DnConstraintLayout root holds two DnView children, a
 * round image and a status text. inflate creates the view tree and delegates to bind. bind
 * resolves the four children by id in the order bg_circle, iv_image, mask_view, tv_status and
 * stops at the first absent one. Callers get a binding only when all four exist; otherwise bind
 * throws a NullPointerException naming that id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnView;

public final class ItemMenuLiveBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnView bgCircle;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final DnView maskView;

  @NonNull
  public final BaseTextView tvStatus;

  private ItemMenuLiveBinding(@NonNull DnConstraintLayout rootView, @NonNull DnView bgCircle,
      @NonNull CircleImageView ivImage, @NonNull DnView maskView,
      @NonNull BaseTextView tvStatus) {
    this.rootView = rootView;
    this.bgCircle = bgCircle;
    this.ivImage = ivImage;
    this.maskView = maskView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is done separately so that
    // bind sees the item root and not the parent.
    View root = inflater.inflate(R.layout.item_menu_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLiveBinding bind(@NonNull View rootView) {
    int id;
    // Shared exit for all four null checks: each break carries the last assigned id to the throw
    // below.
    missingId: {
      id = R.id.bg_circle;
      DnView bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mask_view;
      DnView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BaseTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemMenuLiveBinding((DnConstraintLayout) rootView, bgCircle, ivImage, maskView,
          tvStatus);
    }
    // Turns the numeric id into its readable resource name; for example, a missing mask_view
    // yields a message ending in id/mask_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
