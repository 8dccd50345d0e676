/*
 * Binds the loading_empty layout, which has no required children: the root DnRelativeLayout is
 * stored twice, as the root and as loadingView. bind therefore needs no id lookups and cannot
 * raise the missing-view error.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LoadingEmptyBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final DnRelativeLayout loadingView;

  private LoadingEmptyBinding(@NonNull DnRelativeLayout rootView,
      @NonNull DnRelativeLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingEmptyBinding bind(@NonNull View rootView) {
    // Needed because nothing below dereferences the root. A cast of null succeeds in Java, so
    // without this check a null argument would yield a binding whose references are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; a root of another type fails here with ClassCastException.
    DnRelativeLayout loadingView = (DnRelativeLayout) rootView;

    return new LoadingEmptyBinding((DnRelativeLayout) rootView, loadingView);
  }
}
