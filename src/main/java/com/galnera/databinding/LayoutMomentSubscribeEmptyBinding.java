/*
 * Binds layout_moment_subscribe_empty, whose DnConstraintLayout root holds an image view and a
 * text view. inflate builds the tree and calls bind, which resolves ivEmpty and then tvLogin by
 * id. bind throws, naming the view, if either of them is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentSubscribeEmptyBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivEmpty;

  @NonNull
  public final DnTextView tvLogin;

  private LayoutMomentSubscribeEmptyBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivEmpty, @NonNull DnTextView tvLogin) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentSubscribeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentSubscribeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, it is then added to parent, which must therefore not be null.
    View root = inflater.inflate(R.layout.layout_moment_subscribe_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentSubscribeEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_empty is checked before tv_login, so if both are missing the message names iv_empty.
    missingId: {
      id = R.id.iv_empty;
      DnImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_login;
      DnTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires the root to be a DnConstraintLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new LayoutMomentSubscribeEmptyBinding((DnConstraintLayout) rootView, ivEmpty, tvLogin);
    }
    // Only reachable by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
