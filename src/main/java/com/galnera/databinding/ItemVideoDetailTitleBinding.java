/*
 * Binds the item_video_detail_title layout: a DnLinearLayout root holding DnTextViews under
 * tv_see_all and tv_title. inflate builds the tree and delegates to bind. bind finds both text
 * views before casting the root and calling the private constructor, so getRoot, tvSeeAll and
 * tvTitle are all non-null once an instance exists.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoDetailTitleBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnTextView tvSeeAll;

  @NonNull
  public final DnTextView tvTitle;

  private ItemVideoDetailTitleBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnTextView tvSeeAll, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout itself; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_video_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // tv_see_all is tried before tv_title, so when both are absent the exception names tv_see_all.
    missingId: {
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

      // The root cast comes last; a root of another type throws ClassCastException after both
      // lookups succeed.
      return new ItemVideoDetailTitleBinding((DnLinearLayout) rootView, tvSeeAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
