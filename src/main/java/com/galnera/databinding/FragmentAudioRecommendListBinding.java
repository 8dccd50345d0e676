/*
 * Binds fragment_audio_recommend_list, whose root is itself a MultiStateLayout containing a
 * DnRecyclerView. Either inflate overload builds the tree and hands it to bind. bind looks up only
 * the recycler view by ID and throws a NullPointerException naming it if it is absent.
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
import com.galnera.widget.base.DnRecyclerView;

public final class FragmentAudioRecommendListBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  private FragmentAudioRecommendListBinding(@NonNull MultiStateLayout rootView,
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
  public static FragmentAudioRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. A null parent is allowed
    // only when attachToParent is false, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_audio_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioRecommendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root also serves as the multiStateLayout field, so both fields refer to the same
      // object. This cast runs before any ID lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAudioRecommendListBinding((MultiStateLayout) rootView, multiStateLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
