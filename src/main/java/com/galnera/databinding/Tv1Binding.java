/*
 * Wraps the tv1 layout: a BaseFrameLayout root and the DnTextView with ID textview inside it.
 * inflate builds the tree and passes it to bind, which finds the child or throws
 * NullPointerException naming the missing ID.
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
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnTextView;

public final class Tv1Binding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final DnTextView textview;

  private Tv1Binding(@NonNull BaseFrameLayout rootView, @NonNull DnTextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is created unattached; a non-null parent only provides layout params, and addView
    // below runs just when attachToParent is true.
    View root = inflater.inflate(R.layout.tv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tv1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textview;
      // The lookup covers descendants of the root only, so textview cannot be the root view
      // itself.
      DnTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root must be a BaseFrameLayout, or the cast throws ClassCastException.
      return new Tv1Binding((BaseFrameLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
