/*
 * Binds the activity_withdraw_record layout, whose DnLinearLayout root holds one required child,
 * the title_bar TitleBar. Inflating through either inflate method, or calling bind on an existing
 * root, gives a binding only when that child is found; otherwise bind throws naming title_bar.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityWithdrawRecordBinding(@NonNull DnLinearLayout rootView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false. With attachToParent true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // With only one lookup, the error path can only ever report R.id.title_bar.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a DnLinearLayout.
      return new ActivityWithdrawRecordBinding((DnLinearLayout) rootView, titleBar);
    }
    // The name is read from the root's Resources in package:type/entry form, giving a message
    // ending in :id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
