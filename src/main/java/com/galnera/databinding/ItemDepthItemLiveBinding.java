/*
 * Gives typed access to the eight required children of the item_depth_item_live layout, whose root
 * is a plain ConstraintLayout. The two inflate overloads create the view tree and delegate to
 * bind, which callers can also use directly on a view inflated elsewhere. bind walks a fixed list
 * of ids, stops at the first one not found, and throws with its resource name. Otherwise it casts
 * the root and stores all nine references in final fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthItemLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseFrameLayout flRound;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnTextView tvLiveStatus;

  @NonNull
  public final DnTextView tvLiveStatusBtn;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewRound1;

  @NonNull
  public final DnView viewRound2;

  /**
   * Only bind calls this, after checking every child, so each field is known to be non-null even
   * though the annotations are not enforced at runtime.
   */
  private ItemDepthItemLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseFrameLayout flRound,
      @NonNull DnImageView ivImage, @NonNull DnTextView tvLiveStatus,
      @NonNull DnTextView tvLiveStatusBtn, @NonNull DnTextView tvTitle,
      @NonNull DnView viewRound1, @NonNull DnView viewRound2) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.flRound = flRound;
    this.ivImage = ivImage;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveStatusBtn = tvLiveStatusBtn;
    this.tvTitle = tvTitle;
    this.viewRound1 = viewRound1;
    this.viewRound2 = viewRound2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's own layout attributes have no container to build
    // layout params from, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type. The manual addView below then attaches it, and that call throws if
    // the parent is null.
    View root = inflater.inflate(R.layout.item_depth_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthItemLiveBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    // The label names the block that every failed check leaves. id is updated before each lookup,
    // so it always matches the check that failed.
    missingId: {
      id = R.id.cv_image;
      // A child with the right id but a type other than BaseCardView fails here with
      // ClassCastException, not with the missing-view message.
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.fl_round;
      BaseFrameLayout flRound = ViewBindings.findChildViewById(rootView, id);
      if (flRound == null) {
        break missingId;
      }

      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      DnTextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_status_btn;
      DnTextView tvLiveStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_round_1;
      DnView viewRound1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound1 == null) {
        break missingId;
      }

      id = R.id.view_round_2;
      DnView viewRound2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The root cast runs last, so a wrong
      // root type is detected only after all the children are found.
      return new ItemDepthItemLiveBinding((ConstraintLayout) rootView, cvImage, flRound, ivImage,
          tvLiveStatus, tvLiveStatusBtn, tvTitle, viewRound1, viewRound2);
    }
    // Example: if fl_round is missing, cv_image has passed and id holds R.id.fl_round, so the
    // message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
