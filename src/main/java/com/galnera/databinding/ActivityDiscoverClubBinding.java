/*
 * Binds the activity_discover_club layout: a DnConstraintLayout root with nine children. The
 * children are two BaseFrameLayouts, two DnImageViews, a nested DnConstraintLayout, a
 * DnLinearLayout, a DnTextView, a DnMultiStateLayout and a DnRecyclerView. inflate inflates the
 * layout and passes its root to bind, which finds each child in a fixed order and throws a
 * NullPointerException naming the first absent id. Otherwise bind builds the binding through the
 * private constructor, so every field of an instance is non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDiscoverClubBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  /**
   * clTitle has the same class as the root but is a separate child view, looked up by cl_title
   * under the root.
   */
  @NonNull
  public final DnConstraintLayout clTitle;

  @NonNull
  public final DnTextView editSearch;

  @NonNull
  public final BaseFrameLayout flBack;

  @NonNull
  public final BaseFrameLayout flContainer;

  @NonNull
  public final DnImageView ivBack;

  @NonNull
  public final DnLinearLayout llSearch;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnImageView searchImg;

  /**
   * Argument order must match the call at the end of bind. flBack and flContainer share a type, as
   * do ivBack and searchImg, so swapping either pair there would compile and bind the wrong views.
   */
  private ActivityDiscoverClubBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout clTitle, @NonNull DnTextView editSearch,
      @NonNull BaseFrameLayout flBack, @NonNull BaseFrameLayout flContainer,
      @NonNull DnImageView ivBack, @NonNull DnLinearLayout llSearch,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView,
      @NonNull DnImageView searchImg) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editSearch = editSearch;
    this.flBack = flBack;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly. With
    // false, parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_discover_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverClubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set, so control skips the return
    // and reaches the throw.
    missingId: {
      id = R.id.cl_title;
      DnConstraintLayout clTitle = (DnConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.edit_search;
      DnTextView editSearch = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.fl_back;
      BaseFrameLayout flBack = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_container;
      BaseFrameLayout flContainer = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      DnImageView ivBack = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      DnLinearLayout llSearch = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // This resource id is spelled recyclerView in camel case, unlike the underscored ids around
      // it. Renaming it in the layout means renaming it here too.
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = (DnRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_img;
      DnImageView searchImg = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a missing child is reported before a root
      // of the wrong class can raise ClassCastException.
      return new ActivityDiscoverClubBinding((DnConstraintLayout) rootView, clTitle, editSearch,
          flBack, flContainer, ivBack, llSearch, multiStateLayout, recyclerView, searchImg);
    }
    // For example, if multi_state_layout is absent, the message names it, and the recyclerView and
    // search_img lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
