/*
 * Typed view holder for item_depth_item_event, whose root must be a BaseFrameLayout. inflate
 * creates the tree, optionally attaches it, then passes it to bind. bind resolves seven children
 * by id in a fixed order and builds the holder only when all of them are found. Otherwise it
 * throws, naming the first missing id. Fields are set once in the constructor and never change.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthItemEventBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseView bannerMask;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseConstraintLayout eventLayout;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseTextView tvJoinNum;

  @NonNull
  public final DnTextView tvSponsor;

  @NonNull
  public final BaseTextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemDepthItemEventBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseView bannerMask, @NonNull BaseCardView cvImage,
      @NonNull BaseConstraintLayout eventLayout, @NonNull BaseImageView ivImage,
      @NonNull BaseTextView tvJoinNum, @NonNull DnTextView tvSponsor,
      @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.bannerMask = bannerMask;
    this.cvImage = cvImage;
    this.eventLayout = eventLayout;
    this.ivImage = ivImage;
    this.tvJoinNum = tvJoinNum;
    this.tvSponsor = tvSponsor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, at this step it only supplies layout params. Attaching is done by
    // hand below, so the returned root is always the inflated view. A true flag with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_depth_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthItemEventBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    // Each failed lookup jumps past the return to the error code below. On success the method
    // returns from inside the block, so the throw is never reached.
    missingId: {
      id = R.id.banner_mask;
      // Looks among the descendants of rootView. If rootView is not a ViewGroup, every lookup
      // yields null and the first id, banner_mask, is the one reported.
      BaseView bannerMask = ViewBindings.findChildViewById(rootView, id);
      if (bannerMask == null) {
        break missingId;
      }

      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.event_layout;
      BaseConstraintLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      BaseTextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root of the wrong type shows up
      // as a ClassCastException rather than a missing-view error.
      return new ItemDepthItemEventBinding((BaseFrameLayout) rootView, bannerMask, cvImage,
          eventLayout, ivImage, tvJoinNum, tvSponsor, tvTitle);
    }
    // Resolves id to its full package:type/entry name. An id with no resource entry would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
