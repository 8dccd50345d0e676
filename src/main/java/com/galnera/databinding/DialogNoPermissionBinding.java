/*
 * Binds the dialog_no_permission layout: a ConstraintLayout root, three AppCompatTextView children
 * and two DnTextView children. Both inflate overloads build the tree and pass it to bind. bind
 * looks up the five children by id in the order tv_cancel, tv_content1, tv_content2, tv_title,
 * tv_to_submission. It stops at the first one missing and throws with that id's resource name, so
 * an instance only exists when all five views were found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final DnTextView tvToSubmission;

  private DialogNoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnTextView tvCancel, @NonNull AppCompatTextView tvContent1,
      @NonNull AppCompatTextView tvContent2, @NonNull AppCompatTextView tvTitle,
      @NonNull DnTextView tvToSubmission) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
    this.tvToSubmission = tvToSubmission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params.
   */
  @NonNull
  public static DialogNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookup order decides the error message. If tv_content2 and tv_title are both missing, the
      // break happens at tv_content2, so only that id is reported.
      id = R.id.tv_cancel;
      DnTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_submission;
      DnTextView tvToSubmission = ViewBindings.findChildViewById(rootView, id);
      if (tvToSubmission == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException even
      // though all children were found.
      return new DialogNoPermissionBinding((ConstraintLayout) rootView, tvCancel, tvContent1,
          tvContent2, tvTitle, tvToSubmission);
    }
    // Reached only via a break, so id is always one of the five child ids, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
