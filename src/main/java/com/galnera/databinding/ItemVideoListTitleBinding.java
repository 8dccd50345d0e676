/*
 * Binds the two child views of R.layout.item_video_list_title, under a ConstraintLayout root, to
 * public final fields. inflate builds the tree and passes it to bind, which finds tv_see_all and
 * then tv_title. bind returns a binding only when both exist and throws otherwise.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnTextView tvSeeAll;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * Private, so every instance comes from bind with both views found.
   */
  private ItemVideoListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnTextView tvSeeAll, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView only when asked. A null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListTitleBinding bind(@NonNull View rootView) {
    int id;
    // If tv_see_all is missing, the break skips the tv_title lookup and id stays R.id.tv_see_all
    // for the message.
    missingId: {
      id = R.id.tv_see_all;
      DnTextView tvSeeAll = ViewBindings.findChildViewById(rootView, R.id.tv_see_all);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemVideoListTitleBinding((ConstraintLayout) rootView, tvSeeAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
