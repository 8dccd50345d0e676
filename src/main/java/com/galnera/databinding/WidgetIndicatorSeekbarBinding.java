/*
 * Binds the widget_indicator_seekbar layout, a FrameLayout root with a single DnSeekBar, to typed
 * fields. Both inflate overloads finish in bind, which finds the seek bar by id. If the seek bar
 * is absent, bind throws with its resource name instead of returning a binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetIndicatorSeekbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSeekBar sb;

  private WidgetIndicatorSeekbarBinding(@NonNull FrameLayout rootView, @NonNull DnSeekBar sb) {
    this.rootView = rootView;
    this.sb = sb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIndicatorSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIndicatorSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attaching is done below, so parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.widget_indicator_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIndicatorSeekbarBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.sb;
      DnSeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new WidgetIndicatorSeekbarBinding((FrameLayout) rootView, sb);
    }
    // Only sb is looked up, so this line always reports R.id.sb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
