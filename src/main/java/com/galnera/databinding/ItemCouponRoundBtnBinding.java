/*
 * Binds a layout rooted at a LinearLayout that carries two required text views,
 * tv_empty_valid_coupons and tv_look. Both inflate overloads route through bind, which finds the
 * two children in that order and throws with the resource name of the first one absent, so a
 * returned binding has both set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCouponRoundBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnTextView tvEmptyValidCoupons;

  @NonNull
  public final DnTextView tvLook;

  private ItemCouponRoundBtnBinding(@NonNull LinearLayout rootView,
      @NonNull DnTextView tvEmptyValidCoupons, @NonNull DnTextView tvLook) {
    this.rootView = rootView;
    this.tvEmptyValidCoupons = tvEmptyValidCoupons;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponRoundBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root is created without parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponRoundBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split off from inflation, so a null parent is fine here only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_coupon_round_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponRoundBtnBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_empty_valid_coupons;
      DnTextView tvEmptyValidCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyValidCoupons == null) {
        break missingId;
      }

      id = R.id.tv_look;
      DnTextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // Reached only with both views found; the cast requires the root to be a LinearLayout,
      // otherwise it throws ClassCastException.
      return new ItemCouponRoundBtnBinding((LinearLayout) rootView, tvEmptyValidCoupons, tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
