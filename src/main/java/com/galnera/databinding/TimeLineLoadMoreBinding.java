/*
 * Inflates or wraps the time_line_load_more layout and keeps its LinearLayout root plus one
 * LinearLayout found beneath it. Both inflate overloads finish in bind, so every path runs the
 * same lookup. A missing child fails at once with a NullPointerException that names the missing
 * ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;

public final class TimeLineLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvTimeLineLoadMoreRoot;

  private TimeLineLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvTimeLineLoadMoreRoot) {
    this.rootView = rootView;
    this.cvTimeLineLoadMoreRoot = cvTimeLineLoadMoreRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that a non-null parent only supplies layout params.
    // Adding the view is left to the check below, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.time_line_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_time_line_load_more_root;
      LinearLayout cvTimeLineLoadMoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeLineLoadMoreRoot == null) {
        break missingId;
      }

      return new TimeLineLoadMoreBinding((LinearLayout) rootView, cvTimeLineLoadMoreRoot);
    }
    // id still holds the ID that failed, so getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
