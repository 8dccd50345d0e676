/*
 * Binds the activity_interest layout, rooted at a DnLinearLayout, to four typed fields. inflate
 * creates the tree and hands its top view to bind. bind finds each child by ID in a fixed order
 * and throws NullPointerException naming the first ID it cannot find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.titlebar.TitleBar;

public final class ActivityInterestBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnFrameLayout flSave;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private. bind is the only caller, and only after all four lookups succeed.
   */
  private ActivityInterestBinding(@NonNull DnLinearLayout rootView, @NonNull DnFrameLayout flSave,
      @NonNull MultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flSave = flSave;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the inflater returns the layout's top view. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported below.
    int id;
    // A break skips the return, and id still holds the ID that failed. For example, it is
    // R.id.multi_state_layout if fl_save was found but that view was not.
    missingId: {
      id = R.id.fl_save;
      DnFrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // The ID name is recycler_View with a capital V. It must match the layout's ID exactly,
      // since resource names are case-sensitive.
      id = R.id.recycler_View;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting here means a top view that is not a DnLinearLayout fails with ClassCastException,
      // but only after all four children were found.
      return new ActivityInterestBinding((DnLinearLayout) rootView, flSave, multiStateLayout,
          recyclerView, titleBar);
    }
    // Builds the message from the full resource name of the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
