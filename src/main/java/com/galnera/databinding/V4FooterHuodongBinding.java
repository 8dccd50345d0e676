/*
 * Binds the v4_footer_huodong layout to typed view fields. Both inflate methods build the tree
 * from R.layout.v4_footer_huodong and pass its root to bind, which finds the bottom_bar
 * LinearLayout and two DnButton children by id. Callers then use the public final fields and
 * getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class V4FooterHuodongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final DnButton btnDangzanzhushang;

  @NonNull
  public final DnButton btnLijigoupiao;

  private V4FooterHuodongBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull DnButton btnDangzanzhushang, @NonNull DnButton btnLijigoupiao) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnDangzanzhushang = btnDangzanzhushang;
    this.btnLijigoupiao = btnLijigoupiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V4FooterHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V4FooterHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate would otherwise return parent instead of the
    // layout root, and bind needs the root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.v4_footer_huodong, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V4FooterHuodongBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break out of this labeled block leaves id
    // holding the first view, in this order, that was not found.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_dangzanzhushang;
      DnButton btnDangzanzhushang = ViewBindings.findChildViewById(rootView, id);
      if (btnDangzanzhushang == null) {
        break missingId;
      }

      id = R.id.btn_lijigoupiao;
      DnButton btnLijigoupiao = ViewBindings.findChildViewById(rootView, id);
      if (btnLijigoupiao == null) {
        break missingId;
      }

      return new V4FooterHuodongBinding((LinearLayout) rootView, bottomBar, btnDangzanzhushang,
          btnLijigoupiao);
    }
    // Resolves id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
