/*
 * Binds the layout_item_video_tips layout, whose LinearLayout root holds one required TextView;
 * the root is exposed as both rootView and rootLayout. Both inflate overloads inflate the layout
 * and pass the result to bind, which can also be used on its own for a view inflated elsewhere.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemVideoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text;

  private LayoutItemVideoTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVideoTipsBinding bind(@NonNull View rootView) {
    // The cast comes before the text lookup, so a root that isn't a LinearLayout fails with
    // ClassCastException even when text exists.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no labeled block: a missing text throws at once, and
    // the message names the id resource.
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutItemVideoTipsBinding((LinearLayout) rootView, rootLayout, text);
  }

  @NonNull
  public static LayoutItemVideoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVideoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_video_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
