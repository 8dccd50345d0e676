package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import annotation.NotNullable;
import annotation.Nullable2;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import binding.LayoutBinding;
import binding.ViewFinder;

/**
 * Holds the image and the left and right text views of item_user_info_browser. A binding exists
 * only when all three were found.
 */
public final class ItemUserInfoBrowserBinding implements LayoutBinding {
  @NotNullable
  private final DnConstraintLayout rootView;

  @NotNullable
  public final ImageView ivImage;

  @NotNullable
  public final DnTextView tvLeftText;

  @NotNullable
  public final DnTextView tvRightText;

  private ItemUserInfoBrowserBinding(@NotNullable DnConstraintLayout rootView,
      @NotNullable ImageView ivImage, @NotNullable DnTextView tvLeftText,
      @NotNullable DnTextView tvRightText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NotNullable
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NotNullable
  public static ItemUserInfoBrowserBinding inflate(@NotNullable LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNullable
  public static ItemUserInfoBrowserBinding inflate(@NotNullable LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Adding happens below, so attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.item_user_info_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNullable
  public static ItemUserInfoBrowserBinding bind(@NotNullable View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // If iv_image is missing, the later IDs are not checked, so the message names only the first
      // absent view.
      id = R.id.iv_image;
      ImageView ivImage = ViewFinder.findChild(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      DnTextView tvLeftText = ViewFinder.findChild(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      DnTextView tvRightText = ViewFinder.findChild(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a DnConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemUserInfoBrowserBinding((DnConstraintLayout) rootView, ivImage, tvLeftText,
          tvRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
