/*
 * Wraps the list_item_visual_feature_end layout. inflate builds the view tree and hands its root
 * to bind, which casts the root and looks up the one text child, then stores both in the fields
 * below. rootView and rootLayout always hold the same object, because bind passes the one root
 * view for both.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemVisualFeatureEndBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseConstraintLayout rootLayout;

  @NonNull
  public final BaseTextView tvContent;

  private ListItemVisualFeatureEndBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout rootLayout, @NonNull BaseTextView tvContent) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVisualFeatureEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVisualFeatureEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take the root's layout params from
    // the parent without adding it. Adding happens below only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.list_item_visual_feature_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVisualFeatureEndBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout root is not a BaseConstraintLayout.
    BaseConstraintLayout rootLayout = (BaseConstraintLayout) rootView;

    BaseTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    // A missing child is reported by its full resource name rather than the bare integer ID, so
    // the message says which view the layout lacks.
    if (tvContent == null) {
      int id = R.id.tv_content;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemVisualFeatureEndBinding((BaseConstraintLayout) rootView, rootLayout,
        tvContent);
  }
}
