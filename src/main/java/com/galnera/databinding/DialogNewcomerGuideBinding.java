/*
 * Binds the dialog_newcomer_guide layout: a DnConstraintLayout root with two DnImageView children,
 * iv_next and iv_right_now. inflate builds the tree and hands it to bind. bind finds both images
 * by id and builds the instance only when both exist. A missing image ends in a
 * NullPointerException naming its resource.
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

public final class DialogNewcomerGuideBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivNext;

  @NonNull
  public final DnImageView ivRightNow;

  private DialogNewcomerGuideBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivNext, @NonNull DnImageView ivRightNow) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivRightNow = ivRightNow;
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
  public static DialogNewcomerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewcomerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call; the root is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_newcomer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewcomerGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.iv_next;
      DnImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_right_now;
      DnImageView ivRightNow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightNow == null) {
        break missingId;
      }

      // The cast requires a DnConstraintLayout root; any other type throws ClassCastException.
      return new DialogNewcomerGuideBinding((DnConstraintLayout) rootView, ivNext, ivRightNow);
    }
    // id is the first failed lookup: iv_next if it is missing, otherwise iv_right_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
