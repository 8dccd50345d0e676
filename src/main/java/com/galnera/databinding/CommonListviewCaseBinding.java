/*
 * Builds a typed view holder for common_listview_case: a LinearLayout root that holds a
 * CommonListView and a TitleBar. inflate creates the root and calls bind. bind looks up the list
 * first, then the title bar, and stops at the first one that is missing. The error message then
 * names that missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.CommonListView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonListviewCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListView commentListview;

  @NonNull
  public final TitleBar titleBar;

  private CommonListviewCaseBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListView commentListview, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.commentListview = commentListview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListviewCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListviewCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params without adding it.
    // addView below does the attaching only when the caller asks for it.
    View root = inflater.inflate(R.layout.common_listview_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListviewCaseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Both lookups must succeed before the constructor runs. A null from either one breaks out of
    // the labeled block and leads to the exception below.
    missingId: {
      id = R.id.comment_listview;
      CommonListView commentListview = ViewBindings.findChildViewById(rootView, id);
      if (commentListview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the layout file, or this cast fails.
      return new CommonListviewCaseBinding((LinearLayout) rootView, commentListview, titleBar);
    }
    // The failing ID is resolved to its resource name, for example one ending in title_bar when
    // the second lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
