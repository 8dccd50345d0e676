/*
 * Binds the layout_live_interactive_zone layout: a DnHXRefreshLayout root, also exposed as
 * interactiveRefreshLayout, wrapping a required RecyclerView. bind returns a binding only once the
 * RecyclerView is found, and both inflate overloads go through bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnHXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveInteractiveZoneBinding implements ViewBinding {
  @NonNull
  private final DnHXRefreshLayout rootView;

  @NonNull
  public final DnHXRefreshLayout interactiveRefreshLayout;

  @NonNull
  public final RecyclerView rvInteractiveZone;

  private LayoutLiveInteractiveZoneBinding(@NonNull DnHXRefreshLayout rootView,
      @NonNull DnHXRefreshLayout interactiveRefreshLayout, @NonNull RecyclerView rvInteractiveZone) {
    this.rootView = rootView;
    this.interactiveRefreshLayout = interactiveRefreshLayout;
    this.rvInteractiveZone = rvInteractiveZone;
  }

  @Override
  @NonNull
  public DnHXRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveInteractiveZoneBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root of another type fails with ClassCastException before
    // rv_interactive_zone is searched for.
    DnHXRefreshLayout interactiveRefreshLayout = (DnHXRefreshLayout) rootView;

    int id = R.id.rv_interactive_zone;
    RecyclerView rvInteractiveZone = ViewBindings.findChildViewById(rootView, id);
    // A missing rv_interactive_zone throws at once, and getResourceName turns
    // R.id.rv_interactive_zone into a name of the form package:id/rv_interactive_zone for the
    // message.
    if (rvInteractiveZone == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutLiveInteractiveZoneBinding((DnHXRefreshLayout) rootView,
        interactiveRefreshLayout, rvInteractiveZone);
  }

  @NonNull
  public static LayoutLiveInteractiveZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveInteractiveZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent and false, so the root gets no layout params
    // from a parent and stays detached. When a parent is given, the params come from it, and
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_interactive_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
