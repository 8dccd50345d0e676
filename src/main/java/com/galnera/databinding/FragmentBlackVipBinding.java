/*
 * Binds fragment_black_vip, whose root is a DnFrameLayout containing a DnMultiStateLayout, a
 * DnNestedScrollView, a DnRecyclerView and a DnProgressBar. Inflation through either overload
 * feeds bind. bind resolves the four views by ID in order and throws a NullPointerException naming
 * the first one that cannot be found. Once built, the object only holds the references, and
 * getRoot returns the root given to bind.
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

public final class FragmentBlackVipBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnNestedScrollView multiStateWrapper;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnProgressBar webPb;

  private FragmentBlackVipBinding(@NonNull DnFrameLayout rootView,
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
  public static FragmentBlackVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlackVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params, and attachment happens afterwards
    // by hand. A null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_black_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlackVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is multi_state_layout, multi_state_wrapper, recyclerView, then web_pb, and id tracks
      // the current step. For instance, if only web_pb is absent, the first three lookups succeed,
      // id is R.id.web_pb at the break, and the message names web_pb.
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

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.web_pb;
      DnProgressBar webPb = ViewBindings.findChildViewById(rootView, id);
      if (webPb == null) {
        break missingId;
      }

      // Reached only with all four views found. The view passed to bind must be a DnFrameLayout
      // for this cast to succeed, otherwise ClassCastException is thrown.
      return new FragmentBlackVipBinding((DnFrameLayout) rootView, multiStateLayout,
          multiStateWrapper, recyclerView, webPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
