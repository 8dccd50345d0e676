/*
 * Binds the fragment_hole_normal layout, a DnFrameLayout root with one required DnImageView,
 * iv_share. bind finds that child, then stores the root twice: as the private rootView returned by
 * getRoot and as the public rootLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHoleNormalBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final DnFrameLayout rootLayout;

  private FragmentHoleNormalBinding(@NonNull DnFrameLayout rootView, @NonNull DnImageView ivShare,
      @NonNull DnFrameLayout rootLayout) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hole_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoleNormalBinding bind(@NonNull View rootView) {
    int id;
    // Here the lookup comes before the root cast, so a layout missing iv_share reports the missing
    // id even when the root type is also wrong.
    missingId: {
      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      DnFrameLayout rootLayout = (DnFrameLayout) rootView;

      return new FragmentHoleNormalBinding((DnFrameLayout) rootView, ivShare, rootLayout);
    }
    // getResourceName turns the failing id into its full resource name for the message. For
    // example, id set to R.id.iv_share leads to an exception naming iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
