/*
 * Binds the activity_ireader_union layout, whose top view is a DnLinearLayout, to five typed
 * fields. inflate builds the tree from that layout and passes the top view to bind. bind finds
 * each child by ID in a fixed order, throws NullPointerException naming the first ID it cannot
 * resolve, and otherwise builds the binding through the private constructor.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.BrowserBottom;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;

public final class ActivityIreaderUnionBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BrowserBottom browserBottom;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DnProgressBar webPb;

  @NonNull
  public final DnWebView webView;

  /**
   * Private. bind calls it only once all five views are non-null.
   */
  private ActivityIreaderUnionBinding(@NonNull DnLinearLayout rootView,
      @NonNull BrowserBottom browserBottom, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull TitleBar titleBar, @NonNull DnProgressBar webPb, @NonNull DnWebView webView) {
    this.rootView = rootView;
    this.browserBottom = browserBottom;
    this.multiStateLayout = multiStateLayout;
    this.titleBar = titleBar;
    this.webPb = webPb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIreaderUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIreaderUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's top view. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_ireader_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIreaderUnionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out with id still holding its ID. For example, if browserBottom is
    // found but multi_state_layout is not, the exception names multi_state_layout.
    missingId: {
      // The ID name is browserBottom in camel case, unlike the snake-case IDs below. It must match
      // the layout's ID as written.
      id = R.id.browserBottom;
      BrowserBottom browserBottom = ViewBindings.findChildViewById(rootView, id);
      if (browserBottom == null) {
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

      id = R.id.web_pb;
      DnProgressBar webPb = ViewBindings.findChildViewById(rootView, id);
      if (webPb == null) {
        break missingId;
      }

      id = R.id.web_view;
      // A view with this ID that is not a DnWebView throws ClassCastException here instead of
      // being reported as missing.
      DnWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root of the wrong type is found
      // last.
      return new ActivityIreaderUnionBinding((DnLinearLayout) rootView, browserBottom,
          multiStateLayout, titleBar, webPb, webView);
    }
    // Converts the failing ID to its resource name for the message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
