/*
 * Binds the loading layout, whose DnRelativeLayout root is also exposed as loadingView, and
 * resolves its one required child, a progress bar. inflate creates the view tree and attaches it
 * only on request, then bind fails with the missing id if the progress bar is not found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  /**
   * Refers to the root itself, not to a child view.
   */
  @NonNull
  public final DnRelativeLayout loadingView;

  @NonNull
  public final DnProgressBar triangleLoadingView;

  private LoadingBinding(@NonNull DnRelativeLayout rootView, @NonNull DnRelativeLayout loadingView,
      @NonNull DnProgressBar triangleLoadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.triangleLoadingView = triangleLoadingView;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is assigned, so a root of the wrong type fails with
      // ClassCastException before the missing-view check can run.
      DnRelativeLayout loadingView = (DnRelativeLayout) rootView;

      // The only id checked, so a failure message can name only triangle_loading_view.
      id = R.id.triangle_loading_view;
      DnProgressBar triangleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (triangleLoadingView == null) {
        break missingId;
      }

      return new LoadingBinding((DnRelativeLayout) rootView, loadingView, triangleLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
