/*
 * Binds the fragment_webview layout to four required child views under a DnFrameLayout root. Those
 * are a multi-state layout, its DnNestedScrollView wrapper, a progress bar and a recycler view.
 * inflate creates the tree, optionally adds it to a parent and hands the root to bind. bind
 * resolves each id in a fixed order and throws on the first one that is absent, so callers never
 * get a partly filled binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnNestedScrollView;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnRecyclerView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnNestedScrollView multiStateWrapper;

  /**
   * The progress bar stored under the id pb.
   */
  @NonNull
  public final DnProgressBar pb;

  @NonNull
  public final DnRecyclerView recyclerView;

  private FragmentWebviewBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull DnNestedScrollView multiStateWrapper, @NonNull DnProgressBar pb,
      @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.multiStateWrapper = multiStateWrapper;
    this.pb = pb;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the return value as the inflated root rather than parent. parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // This path needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block. id then holds the missing id, and the code after
    // the block turns it into an exception.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.multi_state_wrapper;
      DnNestedScrollView multiStateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (multiStateWrapper == null) {
        break missingId;
      }

      id = R.id.pb;
      DnProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All four views were found. The root must actually be a DnFrameLayout or this cast throws
      // ClassCastException.
      return new FragmentWebviewBinding((DnFrameLayout) rootView, multiStateLayout,
          multiStateWrapper, pb, recyclerView);
    }
    // For example, if pb is missing, the message reads as the prefix followed by the full resource
    // name ending in :id/pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
