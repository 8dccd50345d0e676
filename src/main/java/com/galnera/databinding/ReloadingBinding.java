/*
 * Builds a view holder for the reloading layout. inflate creates the tree and hands the root to
 * bind. bind finds an image, a linear layout and a text view by ID under a RelativeLayout root and
 * returns them in one holder. The root also fills the reloadRl field, so getRoot and reloadRl
 * return the same view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnImageView ivMultiState;

  @NonNull
  public final DnLinearLayout reLoadView;

  @NonNull
  public final RelativeLayout reloadRl;

  @NonNull
  public final TextView tvMultiState;

  private ReloadingBinding(@NonNull RelativeLayout rootView, @NonNull DnImageView ivMultiState,
      @NonNull DnLinearLayout reLoadView, @NonNull RelativeLayout reloadRl,
      @NonNull TextView tvMultiState) {
    this.rootView = rootView;
    this.ivMultiState = ivMultiState;
    this.reLoadView = reLoadView;
    this.reloadRl = reloadRl;
    this.tvMultiState = tvMultiState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When requested, attachment happens by hand on the next
    // line.
    View root = inflater.inflate(R.layout.reloading, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReloadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, if
    // iv_multi_state and reLoadView are found but tv_multi_state is not, the message names
    // tv_multi_state.
    missingId: {
      id = R.id.iv_multi_state;
      DnImageView ivMultiState = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiState == null) {
        break missingId;
      }

      id = R.id.reLoadView;
      DnLinearLayout reLoadView = ViewBindings.findChildViewById(rootView, id);
      if (reLoadView == null) {
        break missingId;
      }

      // Taken from the root itself rather than by ID, so this step never changes id and never
      // causes a break. The cast throws ClassCastException for a root of any other type.
      RelativeLayout reloadRl = (RelativeLayout) rootView;

      id = R.id.tv_multi_state;
      TextView tvMultiState = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiState == null) {
        break missingId;
      }

      return new ReloadingBinding((RelativeLayout) rootView, ivMultiState, reLoadView, reloadRl,
          tvMultiState);
    }
    // Reached only through a break; the resource name of the last ID tried goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
