/*
 * Wraps the list_item_choicev2_mine_order_dynamic_tip layout. The binding exposes no child views,
 * so it holds only its LinearLayout root.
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

public final class ListItemChoicev2MineOrderDynamicTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemChoicev2MineOrderDynamicTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicev2MineOrderDynamicTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicev2MineOrderDynamicTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; attaching it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_choicev2_mine_order_dynamic_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoicev2MineOrderDynamicTipBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on rootView itself. A null throws here even though
    // the parameter is marked @NonNull, because the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ListItemChoicev2MineOrderDynamicTipBinding((LinearLayout) rootView);
  }
}
