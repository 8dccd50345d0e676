/*
 * Inflates the fragment_tiger_group_apply_result_page layout and exposes its root DnLinearLayout,
 * a TitleBar and a DnTextView for a phone field. The inflate overloads inflate detached,
 * optionally add the root to a parent, and pass it to bind, which resolves title_bar then
 * tv_phone. bind builds the object only when both are found, otherwise it throws
 * NullPointerException with the missing ID's resource name.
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
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTigerGroupApplyResultPageBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DnTextView tvPhone;

  private FragmentTigerGroupApplyResultPageBinding(@NonNull DnLinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull DnTextView tvPhone) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTigerGroupApplyResultPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTigerGroupApplyResultPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is added to the parent at most once, through the addView below.
    View root = inflater.inflate(R.layout.fragment_tiger_group_apply_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTigerGroupApplyResultPageBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.title_bar;
      // Searched first, so if both children are missing the message names title_bar.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      DnTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to DnLinearLayout here; another root class throws ClassCastException
      // after both lookups have already succeeded.
      return new FragmentTigerGroupApplyResultPageBinding((DnLinearLayout) rootView, titleBar,
          tvPhone);
    }
    // Resolves the failing numeric ID to its resource name, e.g. a name ending in id/tv_phone when
    // only the phone field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
