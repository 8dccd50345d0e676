/*
 * Inflates the list_item_visual_topic layout, or wraps a view tree that is already inflated, and
 * exposes its root and three descendant views as typed final fields. Both inflate overloads end in
 * bind. bind looks up each required child by id and throws if one is absent, so a binding it
 * returns holds only non-null references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemVisualTopicBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseImageView ivLivePicture;

  @NonNull
  public final BaseFrameLayout picLayout;

  @NonNull
  public final BaseLinearLayout rootLayout;

  @NonNull
  public final DnTextView tvTitle;

  private ListItemVisualTopicBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseImageView ivLivePicture, @NonNull BaseFrameLayout picLayout,
      @NonNull BaseLinearLayout rootLayout, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.ivLivePicture = ivLivePicture;
    this.picLayout = picLayout;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVisualTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters suited to it;
   * attaching is done separately with addView, so a non-null parent is required when
   * attachToParent is true.
   */
  @NonNull
  public static ListItemVisualTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_visual_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVisualTopicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so leaving this block on a failed lookup lets the
    // message below name exactly that view. Lookups run in field order: if both the picture and
    // the title are absent, only the picture's id is reported.
    missingId: {
      id = R.id.iv_live_picture;
      BaseImageView ivLivePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePicture == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      BaseFrameLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never be missing; a root that
      // is not a BaseLinearLayout fails here with ClassCastException instead.
      BaseLinearLayout rootLayout = (BaseLinearLayout) rootView;

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemVisualTopicBinding((BaseLinearLayout) rootView, ivLivePicture, picLayout,
          rootLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
