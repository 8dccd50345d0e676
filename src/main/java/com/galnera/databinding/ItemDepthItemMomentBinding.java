/*
 * Collects the eight required children of the item_depth_item_moment layout into typed final
 * fields, with the root cast to DnConstraintLayout. The children come in two parallel sets,
 * suffixed 0 and 1, each holding a constraint layout, an image view and two text views, and each
 * child is looked up by its own id. inflate builds the tree and delegates to bind. bind either
 * returns a fully populated holder or throws before any holder exists.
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
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthItemMomentBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a different view from the root even though both have the
   * same class.
   */
  @NonNull
  public final DnConstraintLayout cl0All;

  @NonNull
  public final DnConstraintLayout cl1All;

  @NonNull
  public final DnImageView tvAvatar0;

  @NonNull
  public final DnImageView tvAvatar1;

  @NonNull
  public final DnTextView tvContent0;

  @NonNull
  public final DnTextView tvContent1;

  @NonNull
  public final DnTextView tvTitle0;

  @NonNull
  public final DnTextView tvTitle1;

  private ItemDepthItemMomentBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout cl0All, @NonNull DnConstraintLayout cl1All,
      @NonNull DnImageView tvAvatar0, @NonNull DnImageView tvAvatar1,
      @NonNull DnTextView tvContent0, @NonNull DnTextView tvContent1, @NonNull DnTextView tvTitle0,
      @NonNull DnTextView tvTitle1) {
    this.rootView = rootView;
    this.cl0All = cl0All;
    this.cl1All = cl1All;
    this.tvAvatar0 = tvAvatar0;
    this.tvAvatar1 = tvAvatar1;
    this.tvContent0 = tvContent0;
    this.tvContent1 = tvContent1;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent; attaching the returned root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The flag is applied by hand next, which requires a non-null
    // parent when it is true.
    View root = inflater.inflate(R.layout.item_depth_item_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthItemMomentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    // Lookup order is cl_0_all and cl_1_all, then the avatars, contents and titles for 0 and 1.
    // The first absent id in this order is the one reported.
    missingId: {
      id = R.id.cl_0_all;
      DnConstraintLayout cl0All = ViewBindings.findChildViewById(rootView, id);
      if (cl0All == null) {
        break missingId;
      }

      id = R.id.cl_1_all;
      DnConstraintLayout cl1All = ViewBindings.findChildViewById(rootView, id);
      if (cl1All == null) {
        break missingId;
      }

      id = R.id.tv_avatar_0;
      // Typed as DnImageView; if the view with id tv_avatar_0 is of another class, this assignment
      // throws ClassCastException.
      DnImageView tvAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar0 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_1;
      DnImageView tvAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar1 == null) {
        break missingId;
      }

      id = R.id.tv_content_0;
      DnTextView tvContent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent0 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      DnTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title_0;
      DnTextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      DnTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what backs the constructor's non-null
      // annotations.
      return new ItemDepthItemMomentBinding((DnConstraintLayout) rootView, cl0All, cl1All,
          tvAvatar0, tvAvatar1, tvContent0, tvContent1, tvTitle0, tvTitle1);
    }
    // Only reachable through a break. The NullPointerException carries no cause, just the resource
    // name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
