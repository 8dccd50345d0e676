/*
 * Builds a typed view holder for debug_list_item_select_user: a LinearLayout root with an
 * ImageView and two TextViews. inflate produces the root and calls bind. bind exposes the root a
 * second time as itemUser, then looks up iv_chose, tv_desc and tv_title. The first one that is
 * missing is named in a NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DebugListItemSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemUser;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DebugListItemSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemUser, @NonNull ImageView ivChose, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemUser = itemUser;
    this.ivChose = ivChose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugListItemSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugListItemSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the item root. It is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.debug_list_item_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugListItemSelectUserBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // itemUser is the root view itself, cast rather than looked up, so it cannot trigger the
      // missing-view path. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemUser = (LinearLayout) rootView;

      // The lookups start here, and any null breaks to the error path.
      id = R.id.iv_chose;
      ImageView ivChose = ViewBindings.findChildViewById(rootView, id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the private root returned by getRoot and
      // once as itemUser.
      return new DebugListItemSelectUserBinding((LinearLayout) rootView, itemUser, ivChose, tvDesc,
          tvTitle);
    }
    // The ID whose lookup failed is turned into its resource name, so the message identifies which
    // of the three views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
