/*
 * Binds the activity_vip_about layout: a DnLinearLayout root with a MultiStateLayout and an
 * ArticleWebView found among its children. inflate creates the views and hands them to bind. bind
 * looks up multi_state_layout and then webview, and throws with the name of the first missing id,
 * so a returned binding never holds a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.ArticleWebView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVipAboutBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final ArticleWebView webview;

  private ActivityVipAboutBinding(@NonNull DnLinearLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull ArticleWebView webview) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multi_state_layout;
      // MultiStateLayout comes from the cn.refactor library. The cast needs the view at this id in
      // the layout to be that class.
      MultiStateLayout multiStateLayout =
          (MultiStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      ArticleWebView webview = (ArticleWebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to DnLinearLayout only after both lookups succeed.
      return new ActivityVipAboutBinding((DnLinearLayout) rootView, multiStateLayout, webview);
    }
    // id still holds the failed lookup's id here; for example, it is webview when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
