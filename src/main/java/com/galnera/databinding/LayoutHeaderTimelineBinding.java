/*
 * Binds the timeline header, whose root is itself the text view, so tvText and getRoot return the
 * same DnTextView. inflate creates the view and passes it to bind, which only null-checks and
 * casts the root.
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

public final class LayoutHeaderTimelineBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  @NonNull
  public final DnTextView tvText;

  private LayoutHeaderTimelineBinding(@NonNull DnTextView rootView, @NonNull DnTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the header root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_header_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTimelineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText is the root, not a descendant, so a root of any other class fails this cast with
    // ClassCastException.
    DnTextView tvText = (DnTextView) rootView;

    return new LayoutHeaderTimelineBinding((DnTextView) rootView, tvText);
  }
}
