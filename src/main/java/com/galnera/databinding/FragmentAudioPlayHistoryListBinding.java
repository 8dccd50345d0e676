/*
 * Binds the fragment_audio_play_history_list layout, whose root is itself the MultiStateLayout, so
 * one view serves as both getRoot() and the multiStateLayout field. bind casts the root, then
 * needs only the recyclerView child. If that child is absent, a NullPointerException naming its id
 * is thrown.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAudioPlayHistoryListBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  private FragmentAudioPlayHistoryListBinding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout, with attaching done by hand. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_play_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

    // The cast above runs first, so a root that is not a MultiStateLayout fails with
    // ClassCastException before recyclerView is looked for.
    int id;
    missingId: {
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and multiStateLayout are the same object, passed twice.
      return new FragmentAudioPlayHistoryListBinding((MultiStateLayout) rootView, multiStateLayout,
          recyclerView);
    }
    // Reports the recyclerView id by name, the only id that can be missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
