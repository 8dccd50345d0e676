/*
 * Binds the layout_main_hole layout, whose root is a MultiStateLayout wrapping a BaseFrameLayout
 * container and a bottom control made of a DnLinearLayout, a DnView and a DnTextView. inflate
 * produces the view tree and defers to bind, which resolves the four children by ID, reuses the
 * root for holeMultiStateLayout, and either returns a binding with every field set or throws
 * naming the missing view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainHoleBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final BaseFrameLayout fragmentHoleContainer;

  @NonNull
  public final DnLinearLayout holeBottomControl;

  @NonNull
  public final DnView holeControlLine;

  @NonNull
  public final DnTextView holeControlTv;

  @NonNull
  public final MultiStateLayout holeMultiStateLayout;

  private LayoutMainHoleBinding(@NonNull MultiStateLayout rootView,
      @NonNull BaseFrameLayout fragmentHoleContainer, @NonNull DnLinearLayout holeBottomControl,
      @NonNull DnView holeControlLine, @NonNull DnTextView holeControlTv,
      @NonNull MultiStateLayout holeMultiStateLayout) {
    this.rootView = rootView;
    this.fragmentHoleContainer = fragmentHoleContainer;
    this.holeBottomControl = holeBottomControl;
    this.holeControlLine = holeControlLine;
    this.holeControlTv = holeControlTv;
    this.holeMultiStateLayout = holeMultiStateLayout;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_hole, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so it may be null when attachToParent is false, as in
      // the one-argument overload.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; with hole_control_line absent, the
    // container and hole_bottom_control are found, id ends as R.id.hole_control_line, and
    // hole_control_tv is never searched.
    missingId: {
      id = R.id.fragment_hole_container;
      BaseFrameLayout fragmentHoleContainer =
          (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHoleContainer == null) {
        break missingId;
      }

      id = R.id.hole_bottom_control;
      DnLinearLayout holeBottomControl =
          (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (holeBottomControl == null) {
        break missingId;
      }

      id = R.id.hole_control_line;
      DnView holeControlLine = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (holeControlLine == null) {
        break missingId;
      }

      id = R.id.hole_control_tv;
      DnTextView holeControlTv = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (holeControlTv == null) {
        break missingId;
      }

      // No lookup is made for holeMultiStateLayout: it is the root cast to MultiStateLayout, the
      // same object later passed as rootView, so it and getRoot are one view.
      MultiStateLayout holeMultiStateLayout = (MultiStateLayout) rootView;

      return new LayoutMainHoleBinding((MultiStateLayout) rootView, fragmentHoleContainer,
          holeBottomControl, holeControlLine, holeControlTv, holeMultiStateLayout);
    }
    // The message appends the resource name of id, so it reports exactly one missing view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
