/*
 * Builds a typed view holder for collapse_v_two_layout, with three child references under a
 * LinearLayout root. inflate produces the root and delegates to bind. bind looks up ll_look_more,
 * tv_content and tv_more in that order, stopping at the first missing one. The failure is reported
 * as a NullPointerException that carries the resource name of the missing ID.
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

public final class CollapseVTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLookMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  private CollapseVTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLookMore, @NonNull TextView tvContent, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.llLookMore = llLookMore;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapseVTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapseVTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params during inflation. Attaching to it, when
    // requested, happens separately through addView, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.collapse_v_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapseVTwoLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // The three lookups share one exit: a null from any of them breaks here and skips the
    // constructor. If tv_content is absent, for example, id still holds R.id.tv_content when the
    // error message is built.
    missingId: {
      id = R.id.ll_look_more;
      LinearLayout llLookMore = ViewBindings.findChildViewById(rootView, id);
      if (llLookMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new CollapseVTwoLayoutBinding((LinearLayout) rootView, llLookMore, tvContent, tvMore);
    }
    // The numeric ID is turned back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
