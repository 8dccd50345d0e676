/*
 * Binds a layout whose only required child is a DnTextView under R.id.tv_comment_switch, held in a
 * DnLinearLayout root. inflate produces the root, and bind checks for that child, throwing if it
 * is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentSwitchHeadViewBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnTextView tvCommentSwitch;

  private ItemCommentSwitchHeadViewBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnTextView tvCommentSwitch) {
    this.rootView = rootView;
    this.tvCommentSwitch = tvCommentSwitch;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSwitchHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSwitchHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_comment_switch_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSwitchHeadViewBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its ID is reported.
    int id;
    missingId: {
      id = R.id.tv_comment_switch;
      DnTextView tvCommentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSwitch == null) {
        break missingId;
      }

      // Casting the root requires it to be a DnLinearLayout; any other type raises
      // ClassCastException rather than the missing-view error.
      return new ItemCommentSwitchHeadViewBinding((DnLinearLayout) rootView, tvCommentSwitch);
    }
    // This line is reachable only when the single lookup returned null, so id is always
    // R.id.tv_comment_switch here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
