/*
 * Binds the fragment_diamond_member layout to its frame-layout root and four descendants: a
 * multi-state layout, a nested scroll view, a recycler view and a progress bar. inflate produces
 * the tree detached, optionally adds it to a parent and hands it to bind. bind checks the four ids
 * one after another and returns the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnNestedScrollView;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiamondMemberBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  /**
   * Found by its own id and not assumed to contain the other views. Each lookup searches the whole
   * subtree under the root, so the nesting of these four views can change without touching this
   * class.
   */
  @NonNull
  public final DnNestedScrollView multiStateWrapper;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnProgressBar webPb;

  private FragmentDiamondMemberBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull DnNestedScrollView multiStateWrapper, @NonNull DnRecyclerView recyclerView,
      @NonNull DnProgressBar webPb) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.multiStateWrapper = multiStateWrapper;
    this.recyclerView = recyclerView;
    this.webPb = webPb;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiamondMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiamondMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diamond_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiamondMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.multi_state_wrapper;
      DnNestedScrollView multiStateWrapper = (DnNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (multiStateWrapper == null) {
        break missingId;
      }

      // Uses the camelCase id recyclerView, while the ids before and after it are snake_case, so
      // the layout must declare it with exactly that spelling.
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = (DnRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.web_pb;
      DnProgressBar webPb = (DnProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webPb == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is reported only after all four children were
      // found.
      return new FragmentDiamondMemberBinding((DnFrameLayout) rootView, multiStateLayout,
          multiStateWrapper, recyclerView, webPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
