/*
 * Wraps the picture_loading_progress_bar layout, whose root is itself the progress view, so bind
 * needs no child lookups: it only checks for null and casts the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleProgressView;

import androidx.viewbinding.ViewBinding;

public final class PictureLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final CircleProgressView rootView;

  @NonNull
  public final CircleProgressView pbLoading;

  private PictureLoadingProgressBarBinding(@NonNull CircleProgressView rootView,
      @NonNull CircleProgressView pbLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public CircleProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureLoadingProgressBarBinding bind(@NonNull View rootView) {
    // NonNull is not enforced at run time, so this check is what makes a null argument fail with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pbLoading and rootView become the same object; a root that is not a CircleProgressView fails
    // here with a ClassCastException.
    CircleProgressView pbLoading = (CircleProgressView) rootView;

    return new PictureLoadingProgressBarBinding((CircleProgressView) rootView, pbLoading);
  }
}
