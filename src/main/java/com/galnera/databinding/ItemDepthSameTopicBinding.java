/*
 * Binds the item_depth_same_topic layout, holding typed references to its DnLinearLayout root and
 * eleven child views, two of them separate divider views. inflate builds the tree from that layout
 * and passes it to bind. bind resolves the children by ID in a fixed order and constructs the
 * binding only when none is missing. bind may also be given a tree inflated elsewhere.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthSameTopicBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseConstraintLayout clContentAll;

  /**
   * Looked up as a DnLinearLayout here, while ItemDepthSameChannelBinding reads the same
   * cl_max_image ID as a DnConstraintLayout, so code handling both bindings cannot assume one type
   * for this field.
   */
  @NonNull
  public final DnLinearLayout clMaxImage;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvModuleName;

  @NonNull
  public final DnTextView tvSeeAll;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnView viewListTopDivider;

  @NonNull
  public final DnView viewTopDivider;

  /**
   * Private; bind is the only caller and passes only views it has checked against null.
   */
  private ItemDepthSameTopicBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseConstraintLayout clContentAll, @NonNull DnLinearLayout clMaxImage,
      @NonNull BaseImageView ivAvatar, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView tvDesc, @NonNull DnTextView tvModuleName, @NonNull DnTextView tvSeeAll,
      @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName,
      @NonNull DnView viewListTopDivider, @NonNull DnView viewTopDivider) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.clMaxImage = clMaxImage;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvModuleName = tvModuleName;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewListTopDivider = viewListTopDivider;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthSameTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and without parent layout params; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthSameTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching through addView below keeps root as the
    // inflated layout rather than the parent that inflate would return.
    View root = inflater.inflate(R.layout.item_depth_same_topic, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthSameTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id is updated before every lookup, so a break leaves it on the failed ID. If only
    // view_top_divider is missing, the first ten checks pass and the message names that last ID.
    missingId: {
      id = R.id.cl_content_all;
      // A view with this ID but of a different class fails the generic cast with
      // ClassCastException, not with the missing-view exception.
      BaseConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.cl_max_image;
      DnLinearLayout clMaxImage = ViewBindings.findChildViewById(rootView, id);
      if (clMaxImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      DnTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      DnTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_list_top_divider;
      DnView viewListTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewListTopDivider == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      DnView viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // rootView must itself be a DnLinearLayout for this cast to succeed.
      return new ItemDepthSameTopicBinding((DnLinearLayout) rootView, clContentAll, clMaxImage,
          ivAvatar, recyclerView, tvDesc, tvModuleName, tvSeeAll, tvTitle, tvUserName,
          viewListTopDivider, viewTopDivider);
    }
    // Converts the failed ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
