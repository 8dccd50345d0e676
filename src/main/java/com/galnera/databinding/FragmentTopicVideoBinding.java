/*
 * Binds the fragment_topic_video layout, exposing its DnFrameLayout root, a DnMultiStateLayout and
 * the video BaseRecyclerView as final fields. Callers either inflate a fresh tree, which then
 * passes through bind, or call bind on an already inflated view. bind checks that each required
 * child exists before the private constructor stores them, and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTopicVideoBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView rvVideo;

  private FragmentTopicVideoBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView rvVideo) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the tree is built without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; the
    // optional attach below is a separate step.
    View root = inflater.inflate(R.layout.fragment_topic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break the exception names
    // exactly the child that was absent rather than an earlier one that succeeded.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_video;
      BaseRecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // rootView must actually be a DnFrameLayout, or the cast throws ClassCastException.
      return new FragmentTopicVideoBinding((DnFrameLayout) rootView, multiStateLayout, rvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
