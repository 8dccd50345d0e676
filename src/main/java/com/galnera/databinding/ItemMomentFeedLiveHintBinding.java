/*
 * Inflates item_moment_feed_live_hint, whose root is a DnLinearLayout, and binds a description
 * text view and an image view inside it. bind casts the root first, so llLiveStatusAll is that
 * same root, then looks up the two children and throws with the resource name of the first one
 * that is missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentFeedLiveHintBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Alias of rootView; both fields hold the object returned by getRoot().
   */
  @NonNull
  public final DnLinearLayout llLiveStatusAll;

  @NonNull
  public final DnTextView tvLiveDesc;

  /**
   * A plain ImageView; the view with id view_red_point must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView viewRedPoint;

  private ItemMomentFeedLiveHintBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout llLiveStatusAll, @NonNull DnTextView tvLiveDesc,
      @NonNull ImageView viewRedPoint) {
    this.rootView = rootView;
    this.llLiveStatusAll = llLiveStatusAll;
    this.tvLiveDesc = tvLiveDesc;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentFeedLiveHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentFeedLiveHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the DnLinearLayout root that bind casts;
    // addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.item_moment_feed_live_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentFeedLiveHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before either lookup, so a root that is not a DnLinearLayout fails with
      // ClassCastException even when both children exist.
      DnLinearLayout llLiveStatusAll = (DnLinearLayout) rootView;

      id = R.id.tv_live_desc;
      DnTextView tvLiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDesc == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      ImageView viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      return new ItemMomentFeedLiveHintBinding((DnLinearLayout) rootView, llLiveStatusAll,
          tvLiveDesc, viewRedPoint);
    }
    // id can only be tv_live_desc or view_red_point here, because the root cast never breaks out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
