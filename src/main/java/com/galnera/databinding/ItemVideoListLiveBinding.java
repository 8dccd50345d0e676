/*
 * Binds eight child views of R.layout.item_video_list_live, under a ConstraintLayout root, to
 * public final fields. inflate creates the tree detached, attaches it to the parent only when
 * asked, then calls bind. bind tries each id in turn and returns a binding only when all eight are
 * found. On the first miss it throws a NullPointerException carrying that id's resource name, so
 * no instance has a null view.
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

public final class ItemVideoListLiveBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as a ConstraintLayout so callers need no cast.
   */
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

  /**
   * The two numbered views are separate fields, bound from view_round_1 and view_round_2. Any
   * choice between them by index has to be mapped to a field by the caller.
   */
  @NonNull
  public final DnView viewRound1;

  @NonNull
  public final DnView viewRound2;

  /**
   * Private; only bind constructs instances, and it does so after every lookup has returned
   * non-null.
   */
  private ItemVideoListLiveBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVideoListLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attachment, if requested, goes through addView so that bind
    // receives the layout's own root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_list_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListLiveBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it on the id that was not found.
    int id;
    // Lookups run in the listed order and end at the first null. For example, if everything
    // through tv_title is found but view_round_1 is not, view_round_2 is never searched and id
    // holds R.id.view_round_1.
    missingId: {
      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, R.id.cv_image);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.fl_round;
      BaseFrameLayout flRound = ViewBindings.findChildViewById(rootView, R.id.fl_round);
      if (flRound == null) {
        break missingId;
      }

      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      DnTextView tvLiveStatus = ViewBindings.findChildViewById(rootView, R.id.tv_live_status);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_status_btn;
      DnTextView tvLiveStatusBtn = ViewBindings.findChildViewById(rootView, R.id.tv_live_status_btn);
      if (tvLiveStatusBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_round_1;
      DnView viewRound1 = ViewBindings.findChildViewById(rootView, R.id.view_round_1);
      if (viewRound1 == null) {
        break missingId;
      }

      id = R.id.view_round_2;
      DnView viewRound2 = ViewBindings.findChildViewById(rootView, R.id.view_round_2);
      if (viewRound2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemVideoListLiveBinding((ConstraintLayout) rootView, cvImage, flRound, ivImage,
          tvLiveStatus, tvLiveStatusBtn, tvTitle, viewRound1, viewRound2);
    }
    // Reports the missing view by resource name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
