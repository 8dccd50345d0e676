/*
 * Binds the item_depp_list layout, a DnFrameLayout root around one included deep item. bind
 * locates the include by id and delegates its subtree to ItemDeepBinding.bind, so includeDepp
 * gives access to all inner views once both steps succeed.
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

public final class ItemDeppListBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final ItemDeepBinding includeDepp;

  private ItemDeppListBinding(@NonNull DnFrameLayout rootView, @NonNull ItemDeepBinding includeDepp) {
    this.rootView = rootView;
    this.includeDepp = includeDepp;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds item_depp_list with parent-derived layout params; attaching happens below only when
    // requested.
    View root = inflater.inflate(R.layout.item_depp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeppListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.include_depp;
      // Only presence is checked here; the type of the included root is checked by the cast inside
      // ItemDeepBinding.bind.
      View includeDepp = ViewBindings.findChildViewById(rootView, id);
      if (includeDepp == null) {
        break missingId;
      }
      // Any inner view missing makes this call throw with that inner id, so a returned binding
      // always holds a complete nested binding.
      ItemDeepBinding binding_includeDepp = ItemDeepBinding.bind(includeDepp);

      return new ItemDeppListBinding((DnFrameLayout) rootView, binding_includeDepp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
