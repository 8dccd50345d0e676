package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.NotNullable;
import annotation.Nullable2;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import binding.LayoutBinding;
import binding.ViewFinder;

/**
 * Holds the icon and name views of item_user_icon_dialog, and is built only through inflate or
 * bind.
 */
public final class ItemUserIconDialogBinding implements LayoutBinding {
  @NotNullable
  private final ConstraintLayout rootView;

  @NotNullable
  public final DnImageView ivIcon;

  @NotNullable
  public final DnTextView tvName;

  private ItemUserIconDialogBinding(@NotNullable ConstraintLayout rootView,
      @NotNullable DnImageView ivIcon, @NotNullable DnTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NotNullable
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNullable
  public static ItemUserIconDialogBinding inflate(@NotNullable LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNullable
  public static ItemUserIconDialogBinding inflate(@NotNullable LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the parent supplies layout params without
    // attaching before bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_icon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNullable
  public static ItemUserIconDialogBinding bind(@NotNullable View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      DnImageView ivIcon = ViewFinder.findChild(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewFinder.findChild(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemUserIconDialogBinding((ConstraintLayout) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
