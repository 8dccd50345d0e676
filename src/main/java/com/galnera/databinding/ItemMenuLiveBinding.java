package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import annotation.MaybeNull;
import annotation.NeverNull;

import binding.ChildViews;
import binding.RootBinding;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnView;

/**
 * Binds item_menu_live. bind succeeds only if bg_circle, iv_image, mask_view and tv_status are all
 * found under the root.
 */
public final class ItemMenuLiveBinding implements RootBinding {
  @NeverNull
  private final DnConstraintLayout rootView;

  @NeverNull
  public final DnView bgCircle;

  @NeverNull
  public final CircleImageView ivImage;

  @NeverNull
  public final DnView maskView;

  @NeverNull
  public final BaseTextView tvStatus;

  private ItemMenuLiveBinding(@NeverNull DnConstraintLayout rootView, @NeverNull DnView bgCircle,
      @NeverNull CircleImageView ivImage, @NeverNull DnView maskView,
      @NeverNull BaseTextView tvStatus) {
    this.rootView = rootView;
    this.bgCircle = bgCircle;
    this.ivImage = ivImage;
    this.maskView = maskView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NeverNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ItemMenuLiveBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added by hand. Layout params come from parent even when
   * attachToParent is false. A null parent with true throws at addView.
   */
  @NeverNull
  public static ItemMenuLiveBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ItemMenuLiveBinding bind(@NeverNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing; bg_circle is checked
    // first.
    missingId: {
      id = R.id.bg_circle;
      DnView bgCircle = ChildViews.findChildById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView ivImage = ChildViews.findChildById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mask_view;
      DnView maskView = ChildViews.findChildById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BaseTextView tvStatus = ChildViews.findChildById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a DnConstraintLayout throws ClassCastException.
      return new ItemMenuLiveBinding((DnConstraintLayout) rootView, bgCircle, ivImage, maskView,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
