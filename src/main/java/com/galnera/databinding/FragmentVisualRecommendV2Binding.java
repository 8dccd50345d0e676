/*
 * Binds fragment_visual_recommend_v2, a layout whose root must be a BaseFrameLayout, to two typed
 * fields: a DnMultiStateLayout and a BaseRecyclerView. Either inflate overload creates the tree
 * and then calls bind, and bind looks up both ids before building the object. If either id is
 * absent, no binding is built and an exception naming that id is thrown.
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
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnMultiStateLayout;

public final class FragmentVisualRecommendV2Binding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView rvVisual;

  private FragmentVisualRecommendV2Binding(@NonNull BaseFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView rvVisual) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvVisual = rvVisual;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisualRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is left false so that inflate returns the inflated root itself, which bind
    // needs. parent is still passed so the root gets layout params generated by that container.
    View root = inflater.inflate(R.layout.fragment_visual_recommend_v2, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualRecommendV2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block acts as an early exit: any failed lookup breaks out with id still holding
    // the id that failed.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_visual;
      BaseRecyclerView rvVisual = ViewBindings.findChildViewById(rootView, id);
      if (rvVisual == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast throws ClassCastException if the
      // root is not a BaseFrameLayout.
      return new FragmentVisualRecommendV2Binding((BaseFrameLayout) rootView, multiStateLayout,
          rvVisual);
    }
    // For example, if rv_visual is missing, id still equals R.id.rv_visual here, and its full name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
