/*
 * Builds a view holder for the tab_extra layout. inflate creates the tree, and bind finds two
 * DnTextViews by ID under a DnConstraintLayout root. A missing child makes bind throw with that
 * child's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabExtraBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnTextView tvCount;

  @NonNull
  public final DnTextView tvTab;

  private TabExtraBinding(@NonNull DnConstraintLayout rootView, @NonNull DnTextView tvCount,
      @NonNull DnTextView tvTab) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.tab_extra, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabExtraBinding bind(@NonNull View rootView) {
    int id;
    // tv_count is looked up before tv_tab. If tv_count is found but tv_tab is not, id ends as
    // tv_tab and the message names it.
    missingId: {
      id = R.id.tv_count;
      DnTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      DnTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a DnConstraintLayout.
      return new TabExtraBinding((DnConstraintLayout) rootView, tvCount, tvTab);
    }
    // Only reached by a break; the name of the missing ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
