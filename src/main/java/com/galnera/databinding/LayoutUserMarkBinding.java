/*
 * Binds the layout_user_mark tree: a relative-layout root, also exposed as clUserMarkAll,
 * containing three mark image views. inflate builds the tree and calls bind, which fills the
 * fields by id or throws naming the first missing view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserMarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout clUserMarkAll;

  @NonNull
  public final ImageView ivUserMark1;

  @NonNull
  public final ImageView ivUserMark2;

  @NonNull
  public final ImageView ivUserMark3;

  private LayoutUserMarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clUserMarkAll, @NonNull ImageView ivUserMark1,
      @NonNull ImageView ivUserMark2, @NonNull ImageView ivUserMark3) {
    this.rootView = rootView;
    this.clUserMarkAll = clUserMarkAll;
    this.ivUserMark1 = ivUserMark1;
    this.ivUserMark2 = ivUserMark2;
    this.ivUserMark3 = ivUserMark3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root. The addView below then
    // attaches it when requested, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.layout_user_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserMarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself plays this container role, and the lookup helper searches only below the
      // root, so the root is cast directly. This step sets no id and cannot trigger the
      // missing-view break.
      RelativeLayout clUserMarkAll = (RelativeLayout) rootView;

      // The three marks are checked in number order, so if mark 2 and mark 3 are both absent the
      // error names iv_user_mark_2.
      id = R.id.iv_user_mark_1;
      ImageView ivUserMark1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserMark1 == null) {
        break missingId;
      }

      id = R.id.iv_user_mark_2;
      ImageView ivUserMark2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserMark2 == null) {
        break missingId;
      }

      id = R.id.iv_user_mark_3;
      ImageView ivUserMark3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserMark3 == null) {
        break missingId;
      }

      return new LayoutUserMarkBinding((RelativeLayout) rootView, clUserMarkAll, ivUserMark1,
          ivUserMark2, ivUserMark3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
