/*
 * Gives typed access to the views of layout_article_star_list_header, whose root is a
 * BaseConstraintLayout. inflate builds the tree and hands it to bind. bind looks up six children
 * by id, stops at the first one it cannot find, and otherwise calls the private constructor.
 * clHeaderAll is not looked up at all; it is the root view itself, so clHeaderAll and getRoot()
 * return the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

public final class LayoutArticleStarListHeaderBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  /**
   * Same instance as rootView, taken from the root in bind rather than found among the children.
   */
  @NonNull
  public final BaseConstraintLayout clHeaderAll;

  @NonNull
  public final BaseLinearLayout headerTitleLayout;

  @NonNull
  public final BaseImageView ivTitle;

  @NonNull
  public final BaseTextView tvDate;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final DnView viewHolderRadius;

  private LayoutArticleStarListHeaderBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout clHeaderAll, @NonNull BaseLinearLayout headerTitleLayout,
      @NonNull BaseImageView ivTitle, @NonNull BaseTextView tvDate, @NonNull DnTextView tvDesc,
      @NonNull BaseTextView tvTitle, @NonNull DnView viewHolderRadius) {
    this.rootView = rootView;
    this.clHeaderAll = clHeaderAll;
    this.headerTitleLayout = headerTitleLayout;
    this.ivTitle = ivTitle;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewHolderRadius = viewHolderRadius;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    // Returns the object that clHeaderAll also holds.
    return rootView;
  }

  @NonNull
  public static LayoutArticleStarListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent-derived layout params; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleStarListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the inflater attaching the view; attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.layout_article_star_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleStarListHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If the root is not a BaseConstraintLayout this cast throws ClassCastException before any
      // child is searched.
      BaseConstraintLayout clHeaderAll = (BaseConstraintLayout) rootView;

      // Each id is assigned before its lookup, so after a break it names the missing child: if
      // tv_date is absent, id is R.id.tv_date and tv_desc onward is never searched.
      id = R.id.header_title_layout;
      BaseLinearLayout headerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_title;
      BaseImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      BaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_holder_radius;
      DnView viewHolderRadius = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderRadius == null) {
        break missingId;
      }

      return new LayoutArticleStarListHeaderBinding((BaseConstraintLayout) rootView, clHeaderAll,
          headerTitleLayout, ivTitle, tvDate, tvDesc, tvTitle, viewHolderRadius);
    }
    // The failure is reported as an unchecked NullPointerException carrying the resource name, so
    // callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
