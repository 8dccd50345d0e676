/*
 * Binds the item_news_day_picture layout: a BaseLinearLayout root holding a BaseView, a
 * DnFrameLayout and two DnViews. One of the DnViews is named lineView and the other topHolderView.
 * inflate creates the root and attaches it only when asked, then hands it to bind. bind looks up
 * the four children in order and fails on the first absent one. The holder's fields are final, so
 * they stay tied to the tree that was bound.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsDayPictureBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseView imageView;

  @NonNull
  public final DnFrameLayout lineLayout;

  @NonNull
  public final DnView lineView;

  @NonNull
  public final DnView topHolderView;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private ItemNewsDayPictureBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseView imageView, @NonNull DnFrameLayout lineLayout, @NonNull DnView lineView,
      @NonNull DnView topHolderView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lineLayout = lineLayout;
    this.lineView = lineView;
    this.topHolderView = topHolderView;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDayPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is left to addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_day_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDayPictureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all four failed lookups one exit, where id holds the id of the first
    // child that could not be found.
    missingId: {
      id = R.id.image_view;
      // imageView is declared as BaseView, not an image widget, so the view under image_view must
      // be a BaseView or a subclass of it.
      BaseView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_layout;
      DnFrameLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.line_view;
      DnView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.top_holder_view;
      DnView topHolderView = ViewBindings.findChildViewById(rootView, id);
      if (topHolderView == null) {
        break missingId;
      }

      // Reached only with all four children present; the cast requires the root to be a
      // BaseLinearLayout.
      return new ItemNewsDayPictureBinding((BaseLinearLayout) rootView, imageView, lineLayout,
          lineView, topHolderView);
    }
    // The integer id becomes a qualified resource name, for example one ending in
    // id/top_holder_view when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
