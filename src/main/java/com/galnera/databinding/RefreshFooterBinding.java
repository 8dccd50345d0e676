/*
 * Builds a view holder for the refresh_footer layout, whose root contains three container views, a
 * progress bar and two DnTextViews. inflate creates the tree and passes its root to bind. bind
 * casts the root, finds six children by ID in a fixed order, and builds one holder whose fields
 * are final. The root is stored twice: as the private rootView behind getRoot and as the public
 * flRefreshFooterRoot, which are the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshFooterBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  /**
   * The same object as rootView. bind takes it from the cast root rather than finding it by ID.
   */
  @NonNull
  public final DnFrameLayout flRefreshFooterRoot;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final DnTextView loadingText;

  @NonNull
  public final DnTextView tvPrompt;

  private RefreshFooterBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnFrameLayout flRefreshFooterRoot, @NonNull FrameLayout loadMoreLoadEndView,
      @NonNull FrameLayout loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView,
      @NonNull ProgressBar loadingProgress, @NonNull DnTextView loadingText,
      @NonNull DnTextView tvPrompt) {
    this.rootView = rootView;
    this.flRefreshFooterRoot = flRefreshFooterRoot;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Adding the root is done by hand below, so
    // it cannot be added twice.
    View root = inflater.inflate(R.layout.refresh_footer, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup. A root that is not a DnFrameLayout therefore throws
    // ClassCastException even when every child is present.
    DnFrameLayout flRefreshFooterRoot = (DnFrameLayout) rootView;

    int id;
    // id always holds the ID of the lookup in progress. Breaking out of this block sends that ID
    // to the error message below. For example, if load_more_loading_view is absent, the first two
    // lookups pass and the message names load_more_loading_view.
    missingId: {
      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      DnTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      DnTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as flRefreshFooterRoot, so both fields refer to
      // the same DnFrameLayout.
      return new RefreshFooterBinding((DnFrameLayout) rootView, flRefreshFooterRoot,
          loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress,
          loadingText, tvPrompt);
    }
    // The numeric ID is converted to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
