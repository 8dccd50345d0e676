/*
 * Wraps the views of the fragment_visual_feature layout, built either by inflate or by bind on an
 * existing root. bind finds three children by ID and throws for the first one that is missing. The
 * root is stored twice: as the private root behind getRoot and as the public rootView field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseMultiStateLayout;
import com.galnera.widget.base.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVisualFeatureBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same object as the public rootView field, since
   * bind passes the cast root for both.
   */
  @NonNull
  private final BaseFrameLayout root;

  @NonNull
  public final BaseMultiStateLayout multiStateLayout;

  /**
   * Public handle to the root itself. It is set from a cast, not a lookup, because
   * findChildViewById only searches below the root and would never return it.
   */
  @NonNull
  public final BaseFrameLayout rootView;

  @NonNull
  public final BaseRecyclerView rvVisualFeature;

  @NonNull
  public final BaseLinearLayout slidDemoLayout;

  private FragmentVisualFeatureBinding(@NonNull BaseFrameLayout root,
      @NonNull BaseMultiStateLayout multiStateLayout, @NonNull BaseFrameLayout rootView,
      @NonNull BaseRecyclerView rvVisualFeature, @NonNull BaseLinearLayout slidDemoLayout) {
    this.root = root;
    this.multiStateLayout = multiStateLayout;
    this.rootView = rootView;
    this.rvVisualFeature = rvVisualFeature;
    this.slidDemoLayout = slidDemoLayout;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVisualFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_visual_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multi_state_layout;
      BaseMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // This cast sits between the lookups but cannot report a missing ID. A root that is not a
      // BaseFrameLayout throws ClassCastException here, before the remaining two lookups run.
      BaseFrameLayout rootView_ = (BaseFrameLayout) rootView;

      id = R.id.rv_visual_feature;
      BaseRecyclerView rvVisualFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvVisualFeature == null) {
        break missingId;
      }

      id = R.id.slid_demo_layout;
      BaseLinearLayout slidDemoLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidDemoLayout == null) {
        break missingId;
      }

      return new FragmentVisualFeatureBinding((BaseFrameLayout) rootView, multiStateLayout,
          rootView_, rvVisualFeature, slidDemoLayout);
    }
    // id still holds whichever of the three lookups failed, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
