/*
 * Binds four child views of R.layout.item_video_list_user_recd_video, under a DnLinearLayout root,
 * to public final fields. inflate creates the tree, attaches it only on request, and delegates to
 * bind. bind finds the ids in a fixed order and builds the binding only when all four exist.
 * Otherwise it throws naming the first missing view, so fields are never null.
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
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoListUserRecdVideoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete DnLinearLayout type.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvRefresh;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewLine;

  /**
   * Private; bind passes the views in parameter order once all four lookups succeed.
   */
  private ItemVideoListUserRecdVideoBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvRefresh,
      @NonNull DnTextView tvTitle, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListUserRecdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListUserRecdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is attached, if at all, by addView.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_list_user_recd_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListUserRecdVideoBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it identifies the missing view.
    int id;
    // The first null ends the block. For example, if recyclerView and tv_refresh are found but
    // tv_title is not, view_line is never searched and id is R.id.tv_title.
    missingId: {
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      DnTextView tvRefresh = ViewBindings.findChildViewById(rootView, R.id.tv_refresh);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a DnLinearLayout.
      return new ItemVideoListUserRecdVideoBinding((DnLinearLayout) rootView, recyclerView,
          tvRefresh, tvTitle, viewLine);
    }
    // Puts the resource name of the missing id into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
