/*
 * Binds the layout_user_info_browser_bottom tree: a plain ConstraintLayout root and one text view
 * found by id. inflate creates the tree unattached, optionally adds it to the parent, and passes
 * it to bind. bind either returns the binding or throws naming the missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserInfoBrowserBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnTextView tvExportUserInfo;

  private LayoutUserInfoBrowserBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnTextView tvExportUserInfo) {
    this.rootView = rootView;
    this.tvExportUserInfo = tvExportUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoBrowserBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBrowserBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters and
    // leaves attachment to the explicit addView. When attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_user_info_browser_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoBrowserBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With a single required child the block has one early exit. If tv_export_user_info is absent,
    // id holds its value and the exception below reports it.
    missingId: {
      id = R.id.tv_export_user_info;
      DnTextView tvExportUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExportUserInfo == null) {
        break missingId;
      }

      return new LayoutUserInfoBrowserBottomBinding((ConstraintLayout) rootView, tvExportUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
