/*
 * Binds the layout_video_rank layout, whose BaseConstraintLayout root is exposed both as rootView
 * and as clRankAll, along with the ivRight image and the tvRankName marquee text. inflate builds
 * the tree and calls bind, which looks up the two children by id and throws on the first one
 * absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.MarqueeTextView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoRankBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseConstraintLayout clRankAll;

  @NonNull
  public final BaseImageView ivRight;

  @NonNull
  public final MarqueeTextView tvRankName;

  /**
   * Only bind calls this, after both child lookups succeed.
   */
  private LayoutVideoRankBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout clRankAll, @NonNull BaseImageView ivRight,
      @NonNull MarqueeTextView tvRankName) {
    this.rootView = rootView;
    this.clRankAll = clRankAll;
    this.ivRight = ivRight;
    this.tvRankName = tvRankName;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any id is set, but every break follows an assignment, so id is
      // always set when the message is built; a wrong root type throws ClassCastException before
      // any lookup.
      BaseConstraintLayout clRankAll = (BaseConstraintLayout) rootView;

      id = R.id.iv_right;
      BaseImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // If iv_right was found but tv_rank_name is absent, the break here makes the message name
      // tv_rank_name.
      id = R.id.tv_rank_name;
      MarqueeTextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      return new LayoutVideoRankBinding((BaseConstraintLayout) rootView, clRankAll, ivRight, tvRankName);
    }
    // Reached only by a break, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
