/*
 * Binds the layout_user_center_float tree, whose constraint-layout root also serves as
 * clFloatScribeAll and holds an avatar image, two text views and a background view. inflate
 * produces the tree and delegates to bind. bind fills the fields from child lookups and either
 * returns the binding or throws naming the first missing id.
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
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserCenterFloatBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final DnConstraintLayout clFloatScribeAll;

  @NonNull
  public final DnImageView ivFloatAvatar;

  @NonNull
  public final DnTextView tvFollow;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnView viewBg;

  private LayoutUserCenterFloatBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout clFloatScribeAll, @NonNull DnImageView ivFloatAvatar,
      @NonNull DnTextView tvFollow, @NonNull DnTextView tvUserName, @NonNull DnView viewBg) {
    this.rootView = rootView;
    this.clFloatScribeAll = clFloatScribeAll;
    this.ivFloatAvatar = ivFloatAvatar;
    this.tvFollow = tvFollow;
    this.tvUserName = tvUserName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only, and attaching is left to the addView call below.
    // That call runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_center_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterFloatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken from the root before any id is set, because the lookup helper searches only children
      // and could never find it. A root of another type fails this cast with ClassCastException
      // rather than the missing-view error.
      DnConstraintLayout clFloatScribeAll = (DnConstraintLayout) rootView;

      // From here each step stores its id first so the break can report it. With the avatar
      // present but tv_follow absent, the error names tv_follow and the last two lookups do not
      // run.
      id = R.id.iv_float_avatar;
      DnImageView ivFloatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      DnTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      DnView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new LayoutUserCenterFloatBinding((DnConstraintLayout) rootView, clFloatScribeAll,
          ivFloatAvatar, tvFollow, tvUserName, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
