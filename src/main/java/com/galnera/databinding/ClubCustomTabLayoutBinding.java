/*
 * Binds club_custom_tab_layout to typed fields under a BaseConstraintLayout root: a
 * BaseLinearLayout container, a plain View, a TextView and a DnView. inflate builds the tree and
 * hands it to bind, which checks ll_tab, red_dot, tab and view_bottom_line in that order and
 * throws on the first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClubCustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseLinearLayout llTab;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tab;

  @NonNull
  public final DnView viewBottomLine;

  private ClubCustomTabLayoutBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseLinearLayout llTab, @NonNull View redDot, @NonNull TextView tab,
      @NonNull DnView viewBottomLine) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.redDot = redDot;
    this.tab = tab;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.club_custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubCustomTabLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_tab;
      BaseLinearLayout llTab = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.red_dot;
      // Stored as a plain View, so this lookup can fail only by absence, never by type.
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tab;
      // Cast to the framework TextView, so any TextView subclass under this id is accepted.
      TextView tab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      DnView viewBottomLine = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root cast is the last check: a tree whose children all match still fails with
      // ClassCastException if its root is not a BaseConstraintLayout.
      return new ClubCustomTabLayoutBinding((BaseConstraintLayout) rootView, llTab, redDot, tab,
          viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
