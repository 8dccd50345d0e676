/*
 * Wraps the item_news_title layout; the binding holds only its DnFrameLayout root because no child
 * views are exposed.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;

// Binding wrapper that exposes the root view of the item_news_title layout.
public final class ItemNewsTitleBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  private ItemNewsTitleBinding(@NonNull DnFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done below so the returned view is
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_news_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTitleBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, hence the explicit null test.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    } else {
      // A root that is not a DnFrameLayout throws ClassCastException.
      return new ItemNewsTitleBinding((DnFrameLayout) rootView);
    }
  }
}
