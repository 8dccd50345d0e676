/*
 * Binds the list_item_choicev2_dynamic_title layout. inflate expands it and hands the root to
 * bind, which requires ll_more, title_layout and view_red_point, in that order, under a
 * LinearLayout root. It throws naming the first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemChoicev2DynamicTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Typed as a plain View, so any view class at this ID is accepted, unlike bindings that declare
   * a narrower type for the same ID.
   */
  @NonNull
  public final View viewRedPoint;

  /**
   * Assigns the three views bind resolved; it performs no checks itself and relies on bind's null
   * tests.
   */
  private ListItemChoicev2DynamicTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull FrameLayout titleLayout, @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.titleLayout = titleLayout;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicev2DynamicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicev2DynamicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which bind needs, while
    // parent still provides layout parameters. attachToParent set to true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.list_item_choicev2_dynamic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoicev2DynamicTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing ID, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // title_layout must be a FrameLayout or a subclass; the assignment casts it, so another
      // class throws ClassCastException.
      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      return new ListItemChoicev2DynamicTitleBinding((LinearLayout) rootView, llMore, titleLayout,
          viewRedPoint);
    }
    // Only reached after a break, so id is the first missing ID. getResourceName converts it to a
    // readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
