/*
 * Inflates or binds the company-list-with-permission layout and exposes three children as final
 * fields: a fragment container, a multi-state layout and a title bar. The layout's root must be a
 * DnLinearLayout. Both inflate overloads end in bind, which resolves the children by id in a fixed
 * order and either builds the binding or throws NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyListWithPermissionBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnFrameLayout fragmentContainer;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCompanyListWithPermissionBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnFrameLayout fragmentContainer, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.multiStateLayout = multiStateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyListWithPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyListWithPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView below, so bind receives the inflated root
    // rather than parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_company_list_with_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyListWithPermissionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block past the return, so id still holds the failed lookup. For
    // example, if only title_bar is missing, the two earlier views are found and the error names
    // title_bar.
    missingId: {
      id = R.id.fragment_container;
      DnFrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a DnLinearLayout.
      return new ActivityCompanyListWithPermissionBinding((DnLinearLayout) rootView,
          fragmentContainer, multiStateLayout, titleBar);
    }
    // getResourceName turns the int id into a package:type/entry name, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
