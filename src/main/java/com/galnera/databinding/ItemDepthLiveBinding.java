/*
 * Binds the live item layout, whose root must be a BaseFrameLayout holding one required RvBanner
 * with the id banner. inflate builds the tree from R.layout.item_depth_live and calls bind. bind
 * either returns a binding with both views set or throws a NullPointerException naming the banner
 * id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.rvbanner.RvBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthLiveBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final RvBanner banner;

  private ItemDepthLiveBinding(@NonNull BaseFrameLayout rootView, @NonNull RvBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns the new root and not the parent. The
    // view is added afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_depth_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthLiveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      RvBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the root is not a BaseFrameLayout, even when
      // the banner exists.
      return new ItemDepthLiveBinding((BaseFrameLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
