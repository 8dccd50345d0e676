/*
 * Binds the fragment_html_show layout, a DnLinearLayout root holding a DnMultiStateLayout, a
 * DnProgressBar, a TitleBar and a DnWebView, all required. bind looks the four children up in that
 * order and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id. No public field aliases the root, which is reachable only through
 * getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHtmlShowBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnProgressBar pb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DnWebView webView;

  private FragmentHtmlShowBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnProgressBar pb,
      @NonNull TitleBar titleBar, @NonNull DnWebView webView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.pb = pb;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtmlShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtmlShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view gives the root the parent's layout
    // params. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_html_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtmlShowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that child's resource. For
    // example, a layout lacking title_bar passes the multi_state_layout and pb checks and fails
    // with id equal to R.id.title_bar.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.pb;
      DnProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      DnWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing child is reported before a
      // non-DnLinearLayout root can raise ClassCastException.
      return new FragmentHtmlShowBinding((DnLinearLayout) rootView, multiStateLayout, pb, titleBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
