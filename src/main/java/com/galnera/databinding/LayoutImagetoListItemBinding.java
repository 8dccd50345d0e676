/*
 * Wraps the layout_imageto_list_item layout, whose root is a LinearLayout, in an object whose
 * public final fields hold its image group, message image, container, fail icon, user icon and
 * time views. inflate builds the tree and delegates to bind. bind resolves each child by id in a
 * fixed order and returns an instance only if all of them exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutImagetoListItemBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot. It is not looked up, since the lookups search
   * only below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnFrameLayout imageGroup;

  @NonNull
  public final AppCompatImageView imageMessage;

  @NonNull
  public final LinearLayout layoutMychatImg;

  @NonNull
  public final ImageView mysendFailImg;

  @NonNull
  public final ImageView tbMyUserIcon;

  @NonNull
  public final DnTextView tvTime;

  /**
   * Called only from bind once every lookup has returned a non-null view, so none of these fields
   * can hold null.
   */
  private LayoutImagetoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull DnFrameLayout imageGroup, @NonNull AppCompatImageView imageMessage,
      @NonNull LinearLayout layoutMychatImg, @NonNull ImageView mysendFailImg,
      @NonNull ImageView tbMyUserIcon, @NonNull DnTextView tvTime) {
    this.rootView = rootView;
    this.imageGroup = imageGroup;
    this.imageMessage = imageMessage;
    this.layoutMychatImg = layoutMychatImg;
    this.mysendFailImg = mysendFailImg;
    this.tbMyUserIcon = tbMyUserIcon;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagetoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagetoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns this layout's root rather than
    // the parent. Attaching, when requested, is done separately before bind.
    View root = inflater.inflate(R.layout.layout_imageto_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagetoListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from image_group to tv_time, and the first null exits the block with id left on
    // the failed entry, skipping the rest.
    missingId: {
      id = R.id.image_group;
      // findChildViewById checks the root's descendants only. A view found with the wrong class
      // throws ClassCastException at this assignment rather than yielding null.
      DnFrameLayout imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.image_message;
      AppCompatImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.layout_mychat_img;
      LinearLayout layoutMychatImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMychatImg == null) {
        break missingId;
      }

      id = R.id.mysend_fail_img;
      ImageView mysendFailImg = ViewBindings.findChildViewById(rootView, id);
      if (mysendFailImg == null) {
        break missingId;
      }

      id = R.id.tb_my_user_icon;
      ImageView tbMyUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbMyUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new LayoutImagetoListItemBinding((LinearLayout) rootView, imageGroup, imageMessage,
          layoutMychatImg, mysendFailImg, tbMyUserIcon, tvTime);
    }
    // Reached only through a break, so id names the first missing view, for example
    // ":id/mysend_fail_img" at the end of the resource name if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
