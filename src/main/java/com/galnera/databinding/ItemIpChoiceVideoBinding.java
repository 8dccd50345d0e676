/*
 * Binds the item_ip_choice_video layout, which has a DnLinearLayout root holding a DnRecyclerView
 * and a DnTextView. Inflation routes through bind, which finds the two children by id,
 * recycler_view first, and throws naming the first one missing. Otherwise bind builds the holder
 * with all three views as final references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIpChoiceVideoBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvChoiceVideoCount;

  private ItemIpChoiceVideoBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvChoiceVideoCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvChoiceVideoCount = tvChoiceVideoCount;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpChoiceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpChoiceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the DnLinearLayout root, not the parent, is bound. Passing true for
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_ip_choice_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpChoiceVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // If both children are absent, the exception names recycler_view, because the search stops
      // at the first gap.
      id = R.id.recycler_view;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_choice_video_count;
      DnTextView tvChoiceVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceVideoCount == null) {
        break missingId;
      }

      // Both children were found, so only the cast of the root to DnLinearLayout can still fail
      // here.
      return new ItemIpChoiceVideoBinding((DnLinearLayout) rootView, recyclerView,
          tvChoiceVideoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
