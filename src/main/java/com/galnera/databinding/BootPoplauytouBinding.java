/*
 * Binds boot_poplauytou, a RelativeLayout root with two required DnTextViews, tv_hot and tv_time.
 * Either inflate overload builds the tree and hands it to bind; bind can also wrap a tree that
 * already exists. bind checks tv_hot before tv_time, so when both are missing, the error names
 * tv_hot.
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

public final class BootPoplauytouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnTextView tvHot;

  @NonNull
  public final DnTextView tvTime;

  private BootPoplauytouBinding(@NonNull RelativeLayout rootView, @NonNull DnTextView tvHot,
      @NonNull DnTextView tvTime) {
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BootPoplauytouBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BootPoplauytouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the inflated root rather than the parent, which
    // is the view bind needs as its rootView.
    View root = inflater.inflate(R.layout.boot_poplauytou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BootPoplauytouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_hot;
      DnTextView tvHot = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown after both
      // children were found.
      return new BootPoplauytouBinding((RelativeLayout) rootView, tvHot, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
