/*
 * Binds the item_video_world_column layout, whose BaseConstraintLayout root holds an avatar image,
 * a HorizontalRecyclerView, four text views, a divider and one more view. Callers either inflate
 * it or pass an existing tree to bind. In both cases bind resolves all eight children in order and
 * returns a binding only when none is missing, otherwise it throws with the name of the first
 * absent id. Callers then reach the children through the public fields without searching again.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoWorldColumnBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final HorizontalRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvFansCount;

  @NonNull
  public final DnTextView tvSeeMore;

  @NonNull
  public final DnTextView tvUsername;

  @NonNull
  public final DnTextView tvVideoCount;

  @NonNull
  public final DnView viewDivider;

  @NonNull
  public final BaseView viewReact;

  /**
   * Private so instances come only from bind, which passes each child after confirming it is
   * non-null.
   */
  private ItemVideoWorldColumnBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseImageView ivAvatar, @NonNull HorizontalRecyclerView recyclerView,
      @NonNull DnTextView tvFansCount, @NonNull DnTextView tvSeeMore,
      @NonNull DnTextView tvUsername, @NonNull DnTextView tvVideoCount,
      @NonNull DnView viewDivider, @NonNull BaseView viewReact) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvFansCount = tvFansCount;
    this.tvSeeMore = tvSeeMore;
    this.tvUsername = tvUsername;
    this.tvVideoCount = tvVideoCount;
    this.viewDivider = viewDivider;
    this.viewReact = viewReact;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    // Returns the root with its concrete type, so callers need no cast to use BaseConstraintLayout
    // members.
    return rootView;
  }

  @NonNull
  public static ItemVideoWorldColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWorldColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; inflating with attach set would return parent
    // instead of this layout's root. When attachToParent is true the root is added by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_world_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWorldColumnBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is read only after a break, to name the missing
    // view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The recycler view is matched by id and declared type only; nothing here sets an adapter or
      // layout manager, so that is left to the caller.
      id = R.id.recycler_view;
      HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      DnTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      DnTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      DnTextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.view_divider;
      DnView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_react;
      BaseView viewReact = ViewBindings.findChildViewById(rootView, id);
      if (viewReact == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast still throws ClassCastException if
      // rootView is not a BaseConstraintLayout.
      return new ItemVideoWorldColumnBinding((BaseConstraintLayout) rootView, ivAvatar, recyclerView,
          tvFansCount, tvSeeMore, tvUsername, tvVideoCount, viewDivider, viewReact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
