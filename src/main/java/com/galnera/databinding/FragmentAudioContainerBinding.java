/*
 * Binds the fragment_audio_container layout, a DnFrameLayout root with ten required children, to
 * public final fields. inflate creates the layout and hands its root to bind. bind looks each
 * child up by id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException with that id's resource name. Otherwise it casts the root and calls the
 * private constructor. Because bind is the only caller of that constructor, every field of a built
 * binding refers to a view found under the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.hxrefresh.VisualRefreshHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAudioContainerBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout holeBackgroundView;

  @NonNull
  public final DnLinearLayout holeTextLayout;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final VisualRefreshHeader refreshHeader;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  @NonNull
  public final DnTextView tvHoleRefreshStatus;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewLine;

  @NonNull
  public final BaseView viewTop;

  /**
   * Only stores the views; all checking happens in bind before this is called.
   */
  private FragmentAudioContainerBinding(@NonNull DnFrameLayout rootView,
      @NonNull BaseFrameLayout holeBackgroundView, @NonNull DnLinearLayout holeTextLayout,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView recyclerView,
      @NonNull VisualRefreshHeader refreshHeader, @NonNull DnHXRefreshLayout refreshLayout,
      @NonNull DnTextView tvHoleRefreshStatus, @NonNull DnTextView tvTitle,
      @NonNull DnView viewLine, @NonNull BaseView viewTop) {
    this.rootView = rootView;
    this.holeBackgroundView = holeBackgroundView;
    this.holeTextLayout = holeTextLayout;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvHoleRefreshStatus = tvHoleRefreshStatus;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout's
    // root and not parent. This keeps bind working on the right view.
    View root = inflater.inflate(R.layout.fragment_audio_container, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups, each setting id first. If hole_text_layout and view_top are both missing, the
    // block is left at the second step with id set to hole_text_layout, and view_top is never
    // checked.
    missingId: {
      id = R.id.hole_background_view;
      BaseFrameLayout holeBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (holeBackgroundView == null) {
        break missingId;
      }

      id = R.id.hole_text_layout;
      DnLinearLayout holeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (holeTextLayout == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      VisualRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_hole_refresh_status;
      DnTextView tvHoleRefreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHoleRefreshStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      BaseView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all ten children were found. The root cast raises ClassCastException if
      // the view is not a DnFrameLayout.
      return new FragmentAudioContainerBinding((DnFrameLayout) rootView, holeBackgroundView,
          holeTextLayout, multiStateLayout, recyclerView, refreshHeader, refreshLayout,
          tvHoleRefreshStatus, tvTitle, viewLine, viewTop);
    }
    // Builds the message from the resource name, so the error points at the layout id rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
