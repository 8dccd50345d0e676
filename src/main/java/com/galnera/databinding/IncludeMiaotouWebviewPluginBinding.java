/*
 * Gives typed fields for the include_miaotou_webview_plugin layout: a ConstraintLayout root, also
 * exposed as clMtPluginRoot, with iv_icon and webview views below it. Both inflate overloads end
 * in bind, which checks iv_icon and then webview and throws on the first one missing, so a layout
 * lacking both is reported as missing iv_icon.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.webview.BaseWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeMiaotouWebviewPluginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clMtPluginRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BaseWebView webview;

  private IncludeMiaotouWebviewPluginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMtPluginRoot, @NonNull ImageView ivIcon,
      @NonNull BaseWebView webview) {
    this.rootView = rootView;
    this.clMtPluginRoot = clMtPluginRoot;
    this.ivIcon = ivIcon;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMiaotouWebviewPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMiaotouWebviewPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added with parent.addView
    // after inflating.
    View root = inflater.inflate(R.layout.include_miaotou_webview_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMiaotouWebviewPluginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException rather than
      // a missing-view error.
      ConstraintLayout clMtPluginRoot = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only when iv_icon was found; id is overwritten so a break below reports webview.
      id = R.id.webview;
      BaseWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new IncludeMiaotouWebviewPluginBinding((ConstraintLayout) rootView, clMtPluginRoot,
          ivIcon, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
