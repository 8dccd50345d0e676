/*
 * Binds the fragment_important_change layout, whose root is a DnFrameLayout, to typed fields for
 * its three required child views. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks each child up by id and creates the binding only when all three are found.
 * If one is missing, no binding is created and bind throws, naming the first id it could not find.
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
import com.galnera.widget.base.DnRecyclerView;

public final class FragmentImportantChangeBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot(), which narrows the ViewBinding return type to
   * DnFrameLayout.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnNestedScrollView multiStateWrapper;

  @NonNull
  public final DnRecyclerView recyclerView;

  private FragmentImportantChangeBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnNestedScrollView multiStateWrapper,
      @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.multiStateWrapper = multiStateWrapper;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportantChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportantChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root from it, but
    // attachment is always deferred to the step below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_important_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportantChangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves id set to the lookup that failed. For example, if multi_state_layout is found
    // but multi_state_wrapper is not, the message names multi_state_wrapper and recycler_view is
    // never searched.
    missingId: {
      id = R.id.multi_state_layout;
      // findChildViewById is generic, so a view that has this id but a different class fails here
      // with ClassCastException, not with the missing-view message.
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.multi_state_wrapper;
      DnNestedScrollView multiStateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (multiStateWrapper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // given root is not a DnFrameLayout.
      return new FragmentImportantChangeBinding((DnFrameLayout) rootView, multiStateLayout,
          multiStateWrapper, recyclerView);
    }
    // getResourceName returns the full package:type/entry name of the failed id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
