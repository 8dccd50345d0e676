/*
 * Binds the dialog_notification_time_layout tree: a DnFrameLayout root, a BaseFrameLayout content
 * area, two BaseRelativeLayout containers and a DnTextView. The inflate overloads build the tree
 * and pass its root to bind. bind looks up content_layout, loop_view_left, loop_view_right and
 * tv_confirm in that order. The first one absent aborts with a NullPointerException naming it;
 * otherwise all four children and the root are wrapped in final non-null fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNotificationTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout contentLayout;

  @NonNull
  public final BaseRelativeLayout loopViewLeft;

  @NonNull
  public final BaseRelativeLayout loopViewRight;

  @NonNull
  public final DnTextView tvConfirm;

  private DialogNotificationTimeLayoutBinding(@NonNull DnFrameLayout rootView,
      @NonNull BaseFrameLayout contentLayout, @NonNull BaseRelativeLayout loopViewLeft,
      @NonNull BaseRelativeLayout loopViewRight, @NonNull DnTextView tvConfirm) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loopViewLeft = loopViewLeft;
    this.loopViewRight = loopViewRight;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params.
   */
  @NonNull
  public static DialogNotificationTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_notification_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationTimeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.content_layout;
      BaseFrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The left and right containers share a type, so each is found only by its own id; swapping
      // the ids would bind them to the wrong fields without any error.
      id = R.id.loop_view_left;
      BaseRelativeLayout loopViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (loopViewLeft == null) {
        break missingId;
      }

      id = R.id.loop_view_right;
      BaseRelativeLayout loopViewRight = ViewBindings.findChildViewById(rootView, id);
      if (loopViewRight == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      DnTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires a DnFrameLayout root; any other type throws ClassCastException.
      return new DialogNotificationTimeLayoutBinding((DnFrameLayout) rootView, contentLayout,
          loopViewLeft, loopViewRight, tvConfirm);
    }
    // If, for example, only loop_view_right is missing, the first two lookups pass and the message
    // names loop_view_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
