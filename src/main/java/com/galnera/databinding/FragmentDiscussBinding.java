/*
 * Binds the fragment_discuss layout to a holder that exposes its multi-state layout and discussion
 * RecyclerView. inflate builds the view tree and delegates to bind. bind needs both children under
 * a DnFrameLayout root and otherwise throws, naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscussBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView rvDiscuss;

  private FragmentDiscussBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull RecyclerView rvDiscuss) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvDiscuss = rvDiscuss;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Lookups run in field order, so when both views are absent the error reports
    // multi_state_layout, the first one checked.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_discuss;
      RecyclerView rvDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscuss == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a DnFrameLayout.
      return new FragmentDiscussBinding((DnFrameLayout) rootView, multiStateLayout, rvDiscuss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
