/*
 * Binds the item_hole_xiu_star_button layout, a plain FrameLayout root with one required
 * DnTextView child, tvHistory. inflate passes the new view to bind, which looks the child up by id
 * and throws with its resource name when it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code item_hole_xiu_star_button.xml}.
 */
public final class ItemHoleXiuStarButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnTextView tvHistory;

  private ItemHoleXiuStarButtonBinding(@NonNull FrameLayout rootView,
      @NonNull DnTextView tvHistory) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoleXiuStarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoleXiuStarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is manual so that bind gets this root, and
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_hole_xiu_star_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoleXiuStarButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_history;
      // Returns null when no child view has this id. A view of another type fails the implicit
      // cast with ClassCastException.
      DnTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      return new ItemHoleXiuStarButtonBinding((FrameLayout) rootView, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
