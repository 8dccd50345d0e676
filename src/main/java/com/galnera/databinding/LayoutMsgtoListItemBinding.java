/*
 * Gives typed access to a list item layout, layout_msgto_list_item, whose LinearLayout root holds
 * a layoutChat container, a mycontent text view, two ImageViews (mysendFailImg and tbMyUserIcon)
 * and a time label. Both inflate overloads end in bind. bind resolves the five children in a fixed
 * order and either returns an immutable holder or throws for the first one absent.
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

public final class LayoutMsgtoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final DnTextView mycontent;

  @NonNull
  public final ImageView mysendFailImg;

  @NonNull
  public final ImageView tbMyUserIcon;

  @NonNull
  public final DnTextView tvTime;

  private LayoutMsgtoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChat, @NonNull DnTextView mycontent,
      @NonNull ImageView mysendFailImg, @NonNull ImageView tbMyUserIcon,
      @NonNull DnTextView tvTime) {
    this.rootView = rootView;
    this.layoutChat = layoutChat;
    this.mycontent = mycontent;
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
  public static LayoutMsgtoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the row comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgtoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView does that when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_msgto_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgtoListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // layout_chat and tv_time use the same R.id constants as in LayoutMsgfromListItemBinding, so
      // both row bindings look up those two views by identical ids.
      id = R.id.layout_chat;
      LinearLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.mycontent;
      DnTextView mycontent = ViewBindings.findChildViewById(rootView, id);
      if (mycontent == null) {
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

      return new LayoutMsgtoListItemBinding((LinearLayout) rootView, layoutChat, mycontent,
          mysendFailImg, tbMyUserIcon, tvTime);
    }
    // Only a break reaches here, leaving id at the failed lookup; e.g. if mycontent is missing,
    // the message names mycontent and the fail image, icon and time lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
