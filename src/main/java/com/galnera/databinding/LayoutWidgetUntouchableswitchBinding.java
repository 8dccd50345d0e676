/*
 * Wraps the layout_widget_untouchableswitch layout, whose root is itself a DnSwitchCompat with no
 * children to look up. Both inflate overloads end in bind, which only checks for null and casts
 * the root, so the binding exposes nothing beyond getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.DnSwitchCompat;

public final class LayoutWidgetUntouchableswitchBinding implements ViewBinding {
  @NonNull
  private final DnSwitchCompat rootView;

  private LayoutWidgetUntouchableswitchBinding(@NonNull DnSwitchCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnSwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetUntouchableswitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetUntouchableswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_untouchableswitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetUntouchableswitchBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, this explicit check is the only validation. A null argument
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than DnSwitchCompat fails this cast with ClassCastException.
    return new LayoutWidgetUntouchableswitchBinding((DnSwitchCompat) rootView);
  }
}
