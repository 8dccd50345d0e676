/*
 * Binds the dialog_login_guide layout: a DnConstraintLayout root and two DnImageView children.
 * Both inflate overloads build the tree and pass its root to bind, the single place that checks
 * for the children. bind looks up iv_login_immediately and then iv_login_no. If either is missing
 * it throws with that id's resource name; otherwise it wraps the root and both images.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoginGuideBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivLoginImmediately;

  @NonNull
  public final DnImageView ivLoginNo;

  private DialogLoginGuideBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivLoginImmediately, @NonNull DnImageView ivLoginNo) {
    this.rootView = rootView;
    this.ivLoginImmediately = ivLoginImmediately;
    this.ivLoginNo = ivLoginNo;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params.
   */
  @NonNull
  public static DialogLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.iv_login_immediately;
      DnImageView ivLoginImmediately = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginImmediately == null) {
        break missingId;
      }

      id = R.id.iv_login_no;
      DnImageView ivLoginNo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginNo == null) {
        break missingId;
      }

      // The cast requires a DnConstraintLayout root; any other type throws ClassCastException.
      return new DialogLoginGuideBinding((DnConstraintLayout) rootView, ivLoginImmediately,
          ivLoginNo);
    }
    // If both images are missing, only iv_login_immediately is named, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
