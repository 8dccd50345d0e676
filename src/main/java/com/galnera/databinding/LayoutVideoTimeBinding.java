/*
 * Binds a layout whose root is itself the only view, a single DnTextView exposed both through
 * getRoot() and as tvVideoTime.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutVideoTimeBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  @NonNull
  public final DnTextView tvVideoTime;

  private LayoutVideoTimeBinding(@NonNull DnTextView rootView, @NonNull DnTextView tvVideoTime) {
    this.rootView = rootView;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoTimeBinding bind(@NonNull View rootView) {
    // There are no children to search, so a null view is the only failure reported here, and the
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the inflated root is not a DnTextView; tvVideoTime
    // and the root end up as the same object.
    DnTextView tvVideoTime = (DnTextView) rootView;

    return new LayoutVideoTimeBinding((DnTextView) rootView, tvVideoTime);
  }
}
