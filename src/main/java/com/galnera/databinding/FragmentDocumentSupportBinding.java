/*
 * Wraps the fragment_document_support layout, whose root is itself a DnMultiStateLayout with no
 * child views bound. bind does no id lookups and only casts the given view, so getRoot and the
 * root field refer to the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentDocumentSupportBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnMultiStateLayout root;

  private FragmentDocumentSupportBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnMultiStateLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_document_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentSupportBinding bind(@NonNull View rootView) {
    // There are no child ids to report, so this explicit null check is the only guard before the
    // cast, in place of a missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type fails this cast with ClassCastException.
    DnMultiStateLayout root = (DnMultiStateLayout) rootView;

    return new FragmentDocumentSupportBinding((DnMultiStateLayout) rootView, root);
  }
}
