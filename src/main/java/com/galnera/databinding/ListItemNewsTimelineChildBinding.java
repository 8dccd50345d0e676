/*
 * Binds the views of the list_item_news_timeline_child layout, whose FrameLayout root is itself
 * exposed as flRoot. inflate creates the tree and calls bind. bind takes the root, then finds six
 * children by id in order and throws on the first missing one. All views are fixed when the
 * instance is created.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.VoteView;

public final class ListItemNewsTimelineChildBinding implements ViewBinding {
  /**
   * Same object as flRoot, because bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child lookup: bind assigns the root view itself, so this field is never missing.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final TextView tvJoinPersonNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VoteView voteView;

  private ListItemNewsTimelineChildBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivImage, @NonNull ImageView ivMask,
      @NonNull TextView tvJoinPersonNum, @NonNull TextView tvLabel, @NonNull TextView tvTitle,
      @NonNull VoteView voteView) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivImage = ivImage;
    this.ivMask = ivMask;
    this.tvJoinPersonNum = tvJoinPersonNum;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsTimelineChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsTimelineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_news_timeline_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsTimelineChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is set, so a root that is not a FrameLayout throws ClassCastException
      // before any lookup.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Each lookup sets id first, so a break leaves id naming the absent view. For example, if
      // vote_view is missing, the five earlier lookups succeed and the message names
      // R.id.vote_view.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_join_person_num;
      TextView tvJoinPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vote_view;
      VoteView voteView = ViewBindings.findChildViewById(rootView, id);
      if (voteView == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root is passed as both rootView and
      // flRoot.
      return new ListItemNewsTimelineChildBinding((FrameLayout) rootView, flRoot, ivImage, ivMask,
          tvJoinPersonNum, tvLabel, tvTitle, voteView);
    }
    // Only the first missing id in lookup order is reported, even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
