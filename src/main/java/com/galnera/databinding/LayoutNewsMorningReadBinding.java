/*
 * Binds the views of the layout_news_morning_read layout to typed final fields: four text views
 * and two image views, paired by the suffixes 0 and 1. Either inflate overload inflates the layout
 * and passes its root to bind. bind returns a binding only once every child id is found, and
 * otherwise throws a NullPointerException naming the first id that is missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewsMorningReadBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnTextView tvContent0;

  @NonNull
  public final DnTextView tvContent1;

  @NonNull
  public final DnImageView tvPoint0;

  @NonNull
  public final DnImageView tvPoint1;

  @NonNull
  public final DnTextView tvTitle0;

  @NonNull
  public final DnTextView tvTitle1;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private LayoutNewsMorningReadBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnTextView tvContent0, @NonNull DnTextView tvContent1,
      @NonNull DnImageView tvPoint0, @NonNull DnImageView tvPoint1,
      @NonNull DnTextView tvTitle0, @NonNull DnTextView tvTitle1) {
    this.rootView = rootView;
    this.tvContent0 = tvContent0;
    this.tvContent1 = tvContent1;
    this.tvPoint0 = tvPoint0;
    this.tvPoint1 = tvPoint1;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsMorningReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsMorningReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params based on parent without
    // adding it; when attachToParent is true, the next lines add it, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_news_morning_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failure there leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNewsMorningReadBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    // Lookups go in this order, and any break jumps past the return to the error path, with id set
    // to the first id not found.
    missingId: {
      id = R.id.tv_content_0;
      DnTextView tvContent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent0 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      DnTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_point_0;
      DnImageView tvPoint0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint0 == null) {
        break missingId;
      }

      id = R.id.tv_point_1;
      DnImageView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_title_0;
      DnTextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      DnTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root must be a DnConstraintLayout; the cast runs after all six lookups pass and throws
      // ClassCastException for any other type.
      return new LayoutNewsMorningReadBinding((DnConstraintLayout) rootView, tvContent0, tvContent1,
          tvPoint0, tvPoint1, tvTitle0, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
