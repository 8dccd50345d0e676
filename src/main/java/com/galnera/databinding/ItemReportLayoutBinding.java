/*
 * Binds the item_report_layout view, a plain LinearLayout root holding an icon and a name. bind
 * requires iv_icon and tv_name and throws for the first one it cannot find. inflate creates the
 * layout and then calls bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

public final class ItemReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnImageView ivIcon;

  @NonNull
  public final DnTextView tvName;

  private ItemReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull DnImageView ivIcon,
      @NonNull DnTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored through addView after a detached inflate, so parent may be null
    // only when it is false.
    View root = inflater.inflate(R.layout.item_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ids are recorded before each search so the code after the block knows which child was
    // missing.
    missingId: {
      id = R.id.iv_icon;
      DnImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Here the root is a framework LinearLayout rather than a DnLinearLayout, and any other root
      // type throws on this cast.
      return new ItemReportLayoutBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
