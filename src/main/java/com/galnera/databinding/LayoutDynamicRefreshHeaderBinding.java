/*
 * Wraps the layout layout_dynamic_refresh_header. inflate builds its view tree and hands the root
 * to bind. bind finds the one required text view and returns a holder for the RelativeLayout root
 * and that view, or throws if the view is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDynamicRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnTextView tvRefreshHeader;

  private LayoutDynamicRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull DnTextView tvRefreshHeader) {
    this.rootView = rootView;
    this.tvRefreshHeader = tvRefreshHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching stays false
    // here and is done below under the caller's flag, so when attachToParent is true the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dynamic_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicRefreshHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_refresh_header;
      // A view under this id that is not a DnTextView throws ClassCastException at this assignment
      // rather than taking the missing-view path.
      DnTextView tvRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshHeader == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout throws ClassCastException here.
      return new LayoutDynamicRefreshHeaderBinding((RelativeLayout) rootView, tvRefreshHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
