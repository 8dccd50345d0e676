/*
 * Wraps the item_interest_margin_bottom layout, whose root is a LinearLayout and the only view
 * kept. inflate builds the view and passes it to bind, which null-checks and casts it without
 * searching for any children.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ItemInterestMarginBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemInterestMarginBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestMarginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestMarginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result, so bind receives the
    // LinearLayout itself. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_interest_margin_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestMarginBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout raises a ClassCastException at this cast.
    return new ItemInterestMarginBottomBinding((LinearLayout) rootView);
  }
}
