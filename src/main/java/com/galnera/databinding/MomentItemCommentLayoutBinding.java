/*
 * Binds the moment_item_comment_layout tree: a LinearLayout root holding a RecyclerView, a
 * TextView and a DnView found by id. inflate feeds its new root to bind. bind casts the root,
 * looks up the three children and builds the binding, or throws NullPointerException naming the
 * first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommentRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final DnView viewCommentLine;

  private MomentItemCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommentRoot, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMoreComment, @NonNull DnView viewCommentLine) {
    this.rootView = rootView;
    this.llCommentRoot = llCommentRoot;
    this.recyclerView = recyclerView;
    this.tvMoreComment = tvMoreComment;
    this.viewCommentLine = viewCommentLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams; attaching is a separate addView, so the LinearLayout
    // itself reaches bind, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentItemCommentLayoutBinding bind(@NonNull View rootView) {
    // The root doubles as llCommentRoot. This cast runs before any lookup, so a root that is not a
    // LinearLayout fails with ClassCastException even if all children exist.
    LinearLayout llCommentRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      // Ids are checked in the order recyclerView, tv_more_comment, view_comment_line, and the
      // first absent one stops the search.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      TextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComment == null) {
        break missingId;
      }

      id = R.id.view_comment_line;
      DnView viewCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentLine == null) {
        break missingId;
      }

      // rootView and llCommentRoot receive the same object.
      return new MomentItemCommentLayoutBinding((LinearLayout) rootView, llCommentRoot, recyclerView,
          tvMoreComment, viewCommentLine);
    }
    // Reached only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
