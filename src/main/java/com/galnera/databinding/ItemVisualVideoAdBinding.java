/*
 * Binds the item_visual_video_ad layout to one typed field, the video title text view under a
 * DnLinearLayout root. inflate creates the layout and hands its root to bind, which finds the text
 * view and builds an immutable holder.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisualVideoAdBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnTextView tvVideoTitle;

  private ItemVisualVideoAdBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnTextView tvVideoTitle) {
    this.rootView = rootView;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching is done below, so attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_visual_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualVideoAdBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_video_title;
      DnTextView tvVideoTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a DnLinearLayout throws
      // ClassCastException only once tv_video_title is found.
      return new ItemVisualVideoAdBinding((DnLinearLayout) rootView, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
