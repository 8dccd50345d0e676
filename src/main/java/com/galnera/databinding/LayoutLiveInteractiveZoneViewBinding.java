/*
 * Binds the layout_live_interactive_zone_view layout, whose only view is a LiveInteractiveView
 * that serves as both the root and the liveInteractiveView field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.LiveInteractiveView;

import androidx.viewbinding.ViewBinding;

public final class LayoutLiveInteractiveZoneViewBinding implements ViewBinding {
  @NonNull
  private final LiveInteractiveView rootView;

  @NonNull
  public final LiveInteractiveView liveInteractiveView;

  private LayoutLiveInteractiveZoneViewBinding(@NonNull LiveInteractiveView rootView,
      @NonNull LiveInteractiveView liveInteractiveView) {
    this.rootView = rootView;
    this.liveInteractiveView = liveInteractiveView;
  }

  @Override
  @NonNull
  public LiveInteractiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveInteractiveZoneViewBinding bind(@NonNull View rootView) {
    // bind has no child lookups, so this explicit check is what rejects a null view; it throws
    // NullPointerException with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type raises ClassCastException here rather than the missing-view error
    // the child lookups give.
    LiveInteractiveView liveInteractiveView = (LiveInteractiveView) rootView;

    return new LayoutLiveInteractiveZoneViewBinding((LiveInteractiveView) rootView,
        liveInteractiveView);
  }

  @NonNull
  public static LayoutLiveInteractiveZoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveInteractiveZoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_interactive_zone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
