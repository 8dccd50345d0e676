/*
 * Binds a list item whose DnFrameLayout root wraps one included deep item layout. bind first finds
 * the include by its id, then hands that subtree to ItemDeepBinding.bind, so the inner views are
 * reached through includeDepp instead of separate fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeepListBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final ItemDeepBinding includeDepp;

  private ItemDeepListBinding(@NonNull DnFrameLayout rootView, @NonNull ItemDeepBinding includeDepp) {
    this.rootView = rootView;
    this.includeDepp = includeDepp;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeepListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_deep_list; the parent only supplies layout params and is attached to below
    // when asked.
    View root = inflater.inflate(R.layout.item_deep_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeepListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.include_depp;
      // Looked up as a plain View because only its subtree matters; the inner views are resolved
      // by the nested bind.
      View includeDepp = ViewBindings.findChildViewById(rootView, id);
      if (includeDepp == null) {
        break missingId;
      }
      // The nested bind throws by itself for any absent inner view, naming that inner id rather
      // than include_depp.
      ItemDeepBinding binding_includeDepp = ItemDeepBinding.bind(includeDepp);

      return new ItemDeepListBinding((DnFrameLayout) rootView, binding_includeDepp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
