/*
 * Binds the fragmeng_user_del_instructon_affirm layout to typed fields: a TitleBar, two DnTextView
 * items and a DnWebView, under a FrameLayout root. Both inflate variants end in bind. bind looks
 * up each view by id and builds the object only when all four are found, so every public field of
 * an instance is non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmengUserDelInstructonAffirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DnTextView tvAffirm;

  @NonNull
  public final DnTextView tvCancel;

  @NonNull
  public final DnWebView webView;

  /**
   * Private, so the only instances are the ones bind returns after it has checked all four views.
   */
  private FragmengUserDelInstructonAffirmBinding(@NonNull FrameLayout rootView,
      @NonNull TitleBar titleBar, @NonNull DnTextView tvAffirm, @NonNull DnTextView tvCancel,
      @NonNull DnWebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAffirm = tvAffirm;
    this.tvCancel = tvCancel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmengUserDelInstructonAffirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmengUserDelInstructonAffirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the parent only supplies layout parameters, and attaching
    // happens by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragmeng_user_del_instructon_affirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmengUserDelInstructonAffirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      DnTextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      DnTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.webView;
      DnWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new FragmengUserDelInstructonAffirmBinding((FrameLayout) rootView, titleBar, tvAffirm,
          tvCancel, webView);
    }
    // Example: if title_bar and tv_affirm are found but tv_cancel is not, id still holds
    // R.id.tv_cancel, so the message names that entry and webView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
