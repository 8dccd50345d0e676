/*
 * Binds the channel dialog fragment layout to typed references for its list container, recycler
 * and title. Both inflate overloads create the tree and delegate to bind, which requires all three
 * children and throws naming the first one it cannot find. getRoot returns the constraint layout
 * at the top of the tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChannelDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnLinearLayout llAll;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvTitle;

  private LayoutChannelDialogFragmentBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnLinearLayout llAll, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so that attaching happens only through addView below; a null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.layout_channel_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_all, recyclerView, tv_title; for example, if both recyclerView
    // and tv_title are absent, id still holds recyclerView when the block is left, so only that ID
    // is reported.
    missingId: {
      id = R.id.ll_all;
      DnLinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a DnConstraintLayout, otherwise this cast throws ClassCastException after
      // all children were found.
      return new LayoutChannelDialogFragmentBinding((DnConstraintLayout) rootView, llAll,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
