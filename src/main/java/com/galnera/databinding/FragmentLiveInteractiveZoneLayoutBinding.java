/*
 * Binds the interactive zone layout: a BaseFrameLayout root with a LiveInteractiveView, a mask
 * view and a text view. The inflate overloads funnel into bind, which resolves the three children
 * in declaration order and only then constructs the instance. As a result, every field is non-null
 * once an instance exists, and getRoot returns the view given to bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.LiveInteractiveView;
import com.galnera.widget.base.BaseFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveInteractiveZoneLayoutBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final LiveInteractiveView liveInteractiveView;

  /**
   * Typed only as View, so bind accepts any view class under mask_view, and callers get only the
   * base View API from this field.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvInteractiveHolder;

  /**
   * Private; bind is the only caller, after all three lookups have succeeded.
   */
  private FragmentLiveInteractiveZoneLayoutBinding(@NonNull BaseFrameLayout rootView,
      @NonNull LiveInteractiveView liveInteractiveView, @NonNull View maskView,
      @NonNull TextView tvInteractiveHolder) {
    this.rootView = rootView;
    this.liveInteractiveView = liveInteractiveView;
    this.maskView = maskView;
    this.tvInteractiveHolder = tvInteractiveHolder;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveInteractiveZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveInteractiveZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_live_interactive_zone_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveInteractiveZoneLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If live_interactive_view is absent, the first break fires and the message names it before
    // mask_view is ever checked.
    missingId: {
      id = R.id.live_interactive_view;
      LiveInteractiveView liveInteractiveView = ViewBindings.findChildViewById(rootView, id);
      if (liveInteractiveView == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_interactive_holder;
      TextView tvInteractiveHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractiveHolder == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a BaseFrameLayout; any other type throws
      // ClassCastException here.
      return new FragmentLiveInteractiveZoneLayoutBinding((BaseFrameLayout) rootView,
          liveInteractiveView, maskView, tvInteractiveHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
