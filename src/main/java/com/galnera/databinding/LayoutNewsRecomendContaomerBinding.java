/*
 * Binds the layout_news_recomend_contaomer layout to typed fields: its FrameLayout root, which is
 * also exposed as newsRecomendContaomerLayout, and one NewsRecommendViewFlipper child. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere. bind
 * checks the root type and the child before the private constructor runs, so every instance holds
 * non-null views.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.news.widget.NewsRecommendViewFlipper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewsRecomendContaomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout newsRecomendContaomerLayout;

  @NonNull
  public final NewsRecommendViewFlipper viewFlipper;

  private LayoutNewsRecomendContaomerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout newsRecomendContaomerLayout,
      @NonNull NewsRecommendViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.newsRecomendContaomerLayout = newsRecomendContaomerLayout;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsRecomendContaomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsRecomendContaomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_recomend_contaomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsRecomendContaomerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when the flipper exists.
      FrameLayout newsRecomendContaomerLayout = (FrameLayout) rootView;

      id = R.id.viewFlipper;
      NewsRecommendViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new LayoutNewsRecomendContaomerBinding((FrameLayout) rootView,
          newsRecomendContaomerLayout, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
