/*
 * Inflates or wraps the layout that holds a single switch row under a title bar, and exposes those
 * views as typed fields. Both inflate overloads end in bind, which checks the three required
 * children in a fixed order and casts the root to DnLinearLayout. The first missing child stops
 * the lookup and is reported by its resource name in a NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingLargessBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnSwitchCompat largessSw;

  @NonNull
  public final RelativeLayout settingLargessCheckRl;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind after all three views have been found.
   */
  private ActivitySettingLargessBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnSwitchCompat largessSw, @NonNull RelativeLayout settingLargessCheckRl,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.largessSw = largessSw;
    this.settingLargessCheckRl = settingLargessCheckRl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLargessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLargessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root is returned. When attachToParent is true the
    // view is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_largess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLargessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so if several views are missing, only the first absent id is
    // reported.
    missingId: {
      id = R.id.largess_sw;
      DnSwitchCompat largessSw = ViewBindings.findChildViewById(rootView, id);
      if (largessSw == null) {
        break missingId;
      }

      id = R.id.setting_largess_check_rl;
      RelativeLayout settingLargessCheckRl = ViewBindings.findChildViewById(rootView, id);
      if (settingLargessCheckRl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, since findChildViewById searches only its children. A
      // root of another class throws ClassCastException instead of the missing-view error.
      return new ActivitySettingLargessBinding((DnLinearLayout) rootView, largessSw,
          settingLargessCheckRl, titleBar);
    }
    // id still holds the id of the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
