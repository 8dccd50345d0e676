/*
 * Binds the activity_xiugai_mima layout's three DnEditText views and three DnTextView views, held
 * under a DnLinearLayout root, into final references. Callers either inflate the layout with one
 * of the inflate methods, both of which end in bind, or call bind on a root they already have.
 * bind looks up edit_password1, edit_password2, edit_password3, text_exit, text_sure and title in
 * that order and throws on the first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityXiugaiMimaBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnEditText editPassword1;

  @NonNull
  public final DnEditText editPassword2;

  @NonNull
  public final DnEditText editPassword3;

  @NonNull
  public final DnTextView textExit;

  @NonNull
  public final DnTextView textSure;

  @NonNull
  public final DnTextView title;

  /**
   * Private, so instances come only from bind with all six views resolved.
   */
  private ActivityXiugaiMimaBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnEditText editPassword1, @NonNull DnEditText editPassword2,
      @NonNull DnEditText editPassword3, @NonNull DnTextView textExit,
      @NonNull DnTextView textSure, @NonNull DnTextView title) {
    this.rootView = rootView;
    this.editPassword1 = editPassword1;
    this.editPassword2 = editPassword2;
    this.editPassword3 = editPassword3;
    this.textExit = textExit;
    this.textSure = textSure;
    this.title = title;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiugaiMimaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiugaiMimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_xiugai_mima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiugaiMimaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If the three edit fields and text_exit are found but text_sure is not, id holds
    // R.id.text_sure when the block is left, and title is never looked up.
    missingId: {
      id = R.id.edit_password1;
      DnEditText editPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (editPassword1 == null) {
        break missingId;
      }

      id = R.id.edit_password2;
      DnEditText editPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (editPassword2 == null) {
        break missingId;
      }

      id = R.id.edit_password3;
      DnEditText editPassword3 = ViewBindings.findChildViewById(rootView, id);
      if (editPassword3 == null) {
        break missingId;
      }

      id = R.id.text_exit;
      DnTextView textExit = ViewBindings.findChildViewById(rootView, id);
      if (textExit == null) {
        break missingId;
      }

      id = R.id.text_sure;
      DnTextView textSure = ViewBindings.findChildViewById(rootView, id);
      if (textSure == null) {
        break missingId;
      }

      // findChildViewById returns the first match in a depth-first walk of the root's children, so
      // if several views share R.id.title, the earliest one is bound.
      id = R.id.title;
      DnTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a DnLinearLayout.
      return new ActivityXiugaiMimaBinding((DnLinearLayout) rootView, editPassword1, editPassword2,
          editPassword3, textExit, textSure, title);
    }
    // The name is built from the root's Resources in package:type/entry form, for example ending
    // in :id/text_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
