/*
 * Wraps the layout_imagefrom_list_item layout, whose root is a LinearLayout, in an object whose
 * public final fields hold its image, frame, icon and time views. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id in a fixed order and either returns an
 * instance through the private constructor or throws a NullPointerException naming the first
 * missing id.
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

public final class LayoutImagefromListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageMessage;

  @NonNull
  public final DnFrameLayout layoutChatImg;

  @NonNull
  public final ImageView tbOtherUserIcon;

  @NonNull
  public final DnTextView tvTime;

  /**
   * bind is the only caller and has already rejected any null reference before this runs.
   */
  private LayoutImagefromListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageMessage, @NonNull DnFrameLayout layoutChatImg,
      @NonNull ImageView tbOtherUserIcon, @NonNull DnTextView tvTime) {
    this.rootView = rootView;
    this.imageMessage = imageMessage;
    this.layoutChatImg = layoutChatImg;
    this.tbOtherUserIcon = tbOtherUserIcon;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagefromListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagefromListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own LinearLayout root even when a parent
    // is given, so the cast in bind applies to the right view; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.layout_imagefrom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagefromListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the entry that failed. For example, a missing
    // tb_other_user_icon leaves id at R.id.tb_other_user_icon, and tv_time is never searched.
    missingId: {
      id = R.id.image_message;
      AppCompatImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.layout_chat_img;
      DnFrameLayout layoutChatImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatImg == null) {
        break missingId;
      }

      id = R.id.tb_other_user_icon;
      ImageView tbOtherUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbOtherUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new LayoutImagefromListItemBinding((LinearLayout) rootView, imageMessage,
          layoutChatImg, tbOtherUserIcon, tvTime);
    }
    // getResourceName yields the package:type/entry form of the failed id, so the message points
    // at the exact layout child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
