/*
 * Binds the layout_left_pop layout, a RelativeLayout root holding three DnImageView children and a
 * DnView divider. The root is exposed twice, privately through getRoot and publicly as
 * relPopMoreContent, and bind fills both with the same object after confirming that each required
 * child exists. The inflate overloads end in bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLeftPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnImageView ivComment;

  @NonNull
  public final DnImageView ivFold;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final RelativeLayout relPopMoreContent;

  @NonNull
  public final DnView viewDivider;

  private LayoutLeftPopBinding(@NonNull RelativeLayout rootView, @NonNull DnImageView ivComment,
      @NonNull DnImageView ivFold, @NonNull DnImageView ivShare,
      @NonNull RelativeLayout relPopMoreContent, @NonNull DnView viewDivider) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivFold = ivFold;
    this.ivShare = ivShare;
    this.relPopMoreContent = relPopMoreContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_comment;
      DnImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_fold;
      DnImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root doubles as relPopMoreContent. Because this cast sits between the lookups, a
      // missing iv_comment, iv_fold or iv_share is reported before a non-RelativeLayout root would
      // raise ClassCastException, while a missing view_divider is reported only after the cast.
      RelativeLayout relPopMoreContent = (RelativeLayout) rootView;

      // view_divider is the last lookup: when it is missing, the break leaves id at
      // R.id.view_divider and the message reports that name.
      id = R.id.view_divider;
      DnView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutLeftPopBinding((RelativeLayout) rootView, ivComment, ivFold, ivShare,
          relPopMoreContent, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLeftPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at addView; otherwise parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.layout_left_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
