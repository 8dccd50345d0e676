/*
 * Gives typed access to a list item layout, layout_msgfrom_list_item, whose LinearLayout root
 * holds a content text view, a layoutChat container, an ImageView icon and a time label. Both
 * inflate overloads end in bind. bind looks up the four children in order and either returns the
 * holder or throws for the first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMsgfromListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnTextView content;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final ImageView tbOtherUserIcon;

  @NonNull
  public final DnTextView tvTime;

  private LayoutMsgfromListItemBinding(@NonNull LinearLayout rootView, @NonNull DnTextView content,
      @NonNull LinearLayout layoutChat, @NonNull ImageView tbOtherUserIcon,
      @NonNull DnTextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.layoutChat = layoutChat;
    this.tbOtherUserIcon = tbOtherUserIcon;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgfromListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the inflater uses parent only for layout params; addView below
    // does the attaching, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msgfrom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups search below the root, so an id set on the root view itself is never matched.
      id = R.id.content;
      DnTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      LinearLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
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

      // The unchecked cast makes bind throw ClassCastException for a root that is not a
      // LinearLayout, but only after all four children were found.
      return new LayoutMsgfromListItemBinding((LinearLayout) rootView, content, layoutChat,
          tbOtherUserIcon, tvTime);
    }
    // id still holds the id whose lookup returned null; e.g. for a missing tv_time, the exception
    // names tv_time after the other three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
