/*
 * Wraps the include_sales_promotion_tab_tips layout, whose only view is an ImageView root that is
 * exposed both through getRoot and as ivMainProfileTips. Both inflate overloads end in bind, which
 * needs no child lookup and so can fail only on a null or non-ImageView root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class IncludeSalesPromotionTabTipsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivMainProfileTips;

  private IncludeSalesPromotionTabTipsBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivMainProfileTips) {
    this.rootView = rootView;
    this.ivMainProfileTips = ivMainProfileTips;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSalesPromotionTabTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSalesPromotionTabTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_sales_promotion_tab_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSalesPromotionTabTipsBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this check is the only null guard; it rejects a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ImageView.
    ImageView ivMainProfileTips = (ImageView) rootView;

    return new IncludeSalesPromotionTabTipsBinding((ImageView) rootView, ivMainProfileTips);
  }
}
