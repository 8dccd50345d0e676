/*
 * Wraps an inflated layout_talk_soft tree, exposing its root linear layout, two text views and an
 * arrow view as typed fields. Both inflate methods end in bind, and bind can also be given a tree
 * inflated elsewhere. Each child is found by id once, so the fields stay fixed for the binding's
 * life.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTalkSoftBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnTextView tvAll;

  @NonNull
  public final DnTextView tvOnlySeePublisher;

  @NonNull
  public final DnView viewArrow;

  private LayoutTalkSoftBinding(@NonNull DnLinearLayout rootView, @NonNull DnTextView tvAll,
      @NonNull DnTextView tvOnlySeePublisher, @NonNull DnView viewArrow) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvOnlySeePublisher = tvOnlySeePublisher;
    this.viewArrow = viewArrow;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTalkSoftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTalkSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, and attaching is a separate step so both paths
    // share one inflate call. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_talk_soft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTalkSoftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first miss, so only that view is reported. If
    // tv_all exists but tv_only_see_publisher does not, id still holds R.id.tv_only_see_publisher
    // when the block is left.
    missingId: {
      id = R.id.tv_all;
      DnTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_only_see_publisher;
      DnTextView tvOnlySeePublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlySeePublisher == null) {
        break missingId;
      }

      id = R.id.view_arrow;
      DnView viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      return new LayoutTalkSoftBinding((DnLinearLayout) rootView, tvAll, tvOnlySeePublisher,
          viewArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
