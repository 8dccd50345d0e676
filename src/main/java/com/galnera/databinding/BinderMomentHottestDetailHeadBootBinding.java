/*
 * Binds binder_moment_hottest_detail_head_boot, whose root is a LinearLayout holding one required
 * DnView under view_video_line. inflate produces the tree and passes it to bind, which looks up
 * that single id and either returns the binding or throws, naming the id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BinderMomentHottestDetailHeadBootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnView viewVideoLine;

  private BinderMomentHottestDetailHeadBootBinding(@NonNull LinearLayout rootView,
      @NonNull DnView viewVideoLine) {
    this.rootView = rootView;
    this.viewVideoLine = viewVideoLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMomentHottestDetailHeadBootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMomentHottestDetailHeadBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_moment_hottest_detail_head_boot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMomentHottestDetailHeadBootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With a single lookup, the block has only one break, so reaching the code after it always
    // means view_video_line was not found.
    missingId: {
      id = R.id.view_video_line;
      DnView viewVideoLine = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewVideoLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // when the child was found.
      return new BinderMomentHottestDetailHeadBootBinding((LinearLayout) rootView, viewVideoLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
