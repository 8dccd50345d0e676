/*
 * Binds the debug log panel: a FrameLayout root holding a content LinearLayout, two
 * AppCompatEditText fields, a close ImageView, a RecyclerView for the log, two Switch views and
 * two TextViews. inflate loads the layout without attaching it and passes the root to bind. bind
 * finds all nine children by id in a fixed order before the private constructor stores them. No
 * child is the root itself, so every field comes from a lookup, and any one of them can be the
 * missing id that gets reported.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDebugLogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatEditText et1;

  @NonNull
  public final AppCompatEditText et2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvLogView;

  @NonNull
  public final Switch siwtch;

  @NonNull
  public final Switch siwtch2;

  @NonNull
  public final TextView tvLogClear;

  @NonNull
  public final TextView tvLogTitle;

  private LayoutDebugLogViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatEditText et1,
      @NonNull AppCompatEditText et2, @NonNull ImageView ivClose, @NonNull RecyclerView rvLogView,
      @NonNull Switch siwtch, @NonNull Switch siwtch2, @NonNull TextView tvLogClear,
      @NonNull TextView tvLogTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.et1 = et1;
    this.et2 = et2;
    this.ivClose = ivClose;
    this.rvLogView = rvLogView;
    this.siwtch = siwtch;
    this.siwtch2 = siwtch2;
    this.tvLogClear = tvLogClear;
    this.tvLogTitle = tvLogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped until the root is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_debug_log_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugLogViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order below, and the block is left at the first null, so later ids are
    // never searched. Example: with rv_log_view absent, contentLayout, et1, et2 and ivClose are
    // found, then id stays R.id.rv_log_view and that name is thrown.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_1;
      AppCompatEditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      AppCompatEditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_log_view;
      RecyclerView rvLogView = ViewBindings.findChildViewById(rootView, id);
      if (rvLogView == null) {
        break missingId;
      }

      id = R.id.siwtch;
      Switch siwtch = ViewBindings.findChildViewById(rootView, id);
      if (siwtch == null) {
        break missingId;
      }

      id = R.id.siwtch2;
      Switch siwtch2 = ViewBindings.findChildViewById(rootView, id);
      if (siwtch2 == null) {
        break missingId;
      }

      id = R.id.tv_log_clear;
      TextView tvLogClear = ViewBindings.findChildViewById(rootView, id);
      if (tvLogClear == null) {
        break missingId;
      }

      id = R.id.tv_log_title;
      TextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a FrameLayout
      // therefore fails here with ClassCastException, not with the missing-id message.
      return new LayoutDebugLogViewBinding((FrameLayout) rootView, contentLayout, et1, et2, ivClose, rvLogView, siwtch, siwtch2, tvLogClear, tvLogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
