/*
 * Binds fragment_video_start, whose root DnConstraintLayout is exposed as a field alongside a
 * DnRecyclerView found by id. The root needs no search because bind casts it directly, so only the
 * recycler view can be reported missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoStartBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnConstraintLayout clRootView;

  @NonNull
  public final DnRecyclerView recyclerView;

  private FragmentVideoStartBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout clRootView, @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; addView below does the attaching when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_video_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoStartBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as clRootView.
    DnConstraintLayout clRootView = (DnConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and clRootView are the same object, so getRoot() and clRootView always return the
      // identical view.
      return new FragmentVideoStartBinding((DnConstraintLayout) rootView, clRootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
