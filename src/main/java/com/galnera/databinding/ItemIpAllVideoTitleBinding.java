/*
 * Wraps the item_ip_all_video_title layout, whose root is a DnTextView and the only view held.
 * inflate creates the view and passes it to bind. bind rejects null and casts the view without
 * looking up any children.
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

public final class ItemIpAllVideoTitleBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  private ItemIpAllVideoTitleBinding(@NonNull DnTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpAllVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpAllVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the DnTextView root itself. Attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ip_all_video_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpAllVideoTitleBinding bind(@NonNull View rootView) {
    // There are no children to resolve. A root of any other class fails at the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemIpAllVideoTitleBinding((DnTextView) rootView);
  }
}
