/*
 * Wraps the item_visual_banner layout, whose DnConstraintLayout root holds one RvBanner child.
 * inflate builds the layout and passes its root to bind, which finds that child by ID or throws.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.rvbanner.RvBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisualBannerBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final RvBanner rvBanner;

  private ItemVisualBannerBinding(@NonNull DnConstraintLayout rootView, @NonNull RvBanner rvBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching and without parent layout params; the caller must add getRoot()
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visual_banner, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the only missing-view failure possible is rv_banner, and the exception
   * message names that ID.
   */
  @NonNull
  public static ItemVisualBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_banner;
      RvBanner rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      // The root must be a DnConstraintLayout, or this cast throws ClassCastException.
      return new ItemVisualBannerBinding((DnConstraintLayout) rootView, rvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
