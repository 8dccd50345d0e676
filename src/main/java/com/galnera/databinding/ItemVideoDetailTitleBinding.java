package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import annotation.NotNullable;
import annotation.Nullable2;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import binding.LayoutBinding;
import binding.ViewFinder;

/**
 * Holds the title and see-all text views of item_video_detail_title, with a DnLinearLayout root.
 */
public final class ItemVideoDetailTitleBinding implements LayoutBinding {
  @NotNullable
  private final DnLinearLayout rootView;

  @NotNullable
  public final DnTextView tvSeeAll;

  @NotNullable
  public final DnTextView tvTitle;

  private ItemVideoDetailTitleBinding(@NotNullable DnLinearLayout rootView,
      @NotNullable DnTextView tvSeeAll, @NotNullable DnTextView tvTitle) {
    this.rootView = rootView;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NotNullable
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NotNullable
  public static ItemVideoDetailTitleBinding inflate(@NotNullable LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNullable
  public static ItemVideoDetailTitleBinding inflate(@NotNullable LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent only supplies layout params, and attachToParent true needs it
    // to be non-null.
    View root = inflater.inflate(R.layout.item_video_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNullable
  public static ItemVideoDetailTitleBinding bind(@NotNullable View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_see_all;
      DnTextView tvSeeAll = ViewFinder.findChild(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // Reached only when tv_see_all was found, so a layout missing both views reports tv_see_all.
      id = R.id.tv_title;
      DnTextView tvTitle = ViewFinder.findChild(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a DnLinearLayout.
      return new ItemVideoDetailTitleBinding((DnLinearLayout) rootView, tvSeeAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
