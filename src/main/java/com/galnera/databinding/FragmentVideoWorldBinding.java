/*
 * Binds fragment_video_world to typed fields: a DnFrameLayout root with an image view, a
 * multi-state layout, a recycler view and a top view located by id. inflate builds the tree and
 * passes the root to bind. bind checks the four ids in the order iv_share, multi_state_layout,
 * recycler_view, view_top and throws on the first that finds nothing. The resulting binding holds
 * final references set once in the private constructor.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoWorldBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final BaseImageView ivShare;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final BaseView viewTop;

  private FragmentVideoWorldBinding(@NonNull DnFrameLayout rootView,
      @NonNull BaseImageView ivShare, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull BaseRecyclerView recyclerView, @NonNull BaseView viewTop) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; addView below attaches the root, if at all,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoWorldBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name a missing one.
    int id;
    missingId: {
      id = R.id.iv_share;
      BaseImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // This layout uses the id recycler_view, not the recyclerView id used by other layouts here,
      // so the two R.id constants are distinct and not interchangeable.
      id = R.id.recycler_view;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_top;
      BaseView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // This line is reached only with all four views non-null, which is what lets every field
      // carry @NonNull.
      return new FragmentVideoWorldBinding((DnFrameLayout) rootView, ivShare, multiStateLayout,
          recyclerView, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
