/*
 * Gives typed fields for the include_fm_visual_tab_tips layout, which needs iv_close and iv_tips
 * below a BaseFrameLayout root that also serves as tipsLayout. Both inflate overloads end in bind,
 * which finds the two children in order and throws on the first missing one, so a layout lacking
 * both reports iv_close.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeFmVisualTabTipsBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final BaseFrameLayout tipsLayout;

  private IncludeFmVisualTabTipsBinding(@NonNull BaseFrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTips,
      @NonNull BaseFrameLayout tipsLayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTips = ivTips;
    this.tipsLayout = tipsLayout;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFmVisualTabTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's own layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFmVisualTabTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_fm_visual_tab_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFmVisualTabTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // The root cast happens after both lookups here, so a missing child is reported before a
      // wrong root type raises ClassCastException.
      BaseFrameLayout tipsLayout = (BaseFrameLayout) rootView;

      return new IncludeFmVisualTabTipsBinding((BaseFrameLayout) rootView, ivClose, ivTips,
          tipsLayout);
    }
    // Reached only via break; getResourceName turns the saved numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
