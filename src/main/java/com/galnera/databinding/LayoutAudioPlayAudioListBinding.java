/*
 * Binds the layout_audio_play_audio_list resource, rooted in a plain ConstraintLayout, to typed
 * fields for its close area and icon, its list RecyclerView and its title text. inflate inflates
 * the layout and hands the root to bind. bind resolves every child by ID in order and either
 * returns the binding or throws with the name of the missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAudioPlayAudioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DnTextView tvColumnTile;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private LayoutAudioPlayAudioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flClose, @NonNull DnImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull DnTextView tvColumnTile) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvColumnTile = tvColumnTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioPlayAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioPlayAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. A true attachToParent then adds
    // the root with addView, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_audio_play_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioPlayAudioListBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks to the shared throw, leaving id set to that view's
    // ID. Views after it are never searched.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_column_tile;
      DnTextView tvColumnTile = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTile == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. If the root is a different type, this throws
      // ClassCastException instead of the missing-view error.
      return new LayoutAudioPlayAudioListBinding((ConstraintLayout) rootView, flClose, ivClose,
          recyclerView, tvColumnTile);
    }
    // Turns the failing ID into its resource name so the exception text identifies which child was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
