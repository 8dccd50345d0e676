/*
 * Binds the layout_v4_header_content_page tree: a FrameLayout root holding a back image, a share
 * image and a SlidingTabLayout. inflate creates the tree and bind resolves the three children by
 * id. bind returns the binding or throws with the resource name of the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutV4HeaderContentPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnImageView idIvBack;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private LayoutV4HeaderContentPageBinding(@NonNull FrameLayout rootView,
      @NonNull DnImageView idIvBack, @NonNull DnImageView ivShare,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.idIvBack = idIvBack;
    this.ivShare = ivShare;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutV4HeaderContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutV4HeaderContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new tree detached during inflation while still using the parent for
    // layout parameters. When attachToParent is true the addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_v4_header_content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutV4HeaderContentPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.id_iv_back;
      DnImageView idIvBack = ViewBindings.findChildViewById(rootView, id);
      if (idIvBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The result is cast on assignment. A view with id tab_layout that is not a SlidingTabLayout
      // makes bind throw ClassCastException rather than the missing-view error.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutV4HeaderContentPageBinding((FrameLayout) rootView, idIvBack, ivShare,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
