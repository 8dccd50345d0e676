/*
 * Gives typed access to the single RvBanner child of the item_review_banner layout, whose root is
 * a DnConstraintLayout. inflate creates the views and passes the root to bind, which throws if
 * rv_banner cannot be found.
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
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.rvbanner.RvBanner;

public final class ItemReviewBannerBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final RvBanner rvBanner;

  private ItemReviewBannerBinding(@NonNull DnConstraintLayout rootView,
      @NonNull RvBanner rvBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. Attaching with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.item_review_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBannerBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, id can only be rv_banner when the block is left by break.
    missingId: {
      id = R.id.rv_banner;
      RvBanner rvBanner = ViewBindings.findChildViewById(rootView, R.id.rv_banner);
      if (rvBanner == null) {
        break missingId;
      }

      return new ItemReviewBannerBinding((DnConstraintLayout) rootView, rvBanner);
    }
    // The message names rv_banner as a full resource name, package:id/rv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
