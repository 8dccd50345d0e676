/*
 * Gives typed fields for the include_browser_miaotou_open_btn layout, whose root view also serves
 * as flExitBtn. Both inflate overloads end in bind, which looks up iv_exit_icon under the root and
 * either builds the binding or throws naming the missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeBrowserMiaotouOpenBtnBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout flExitBtn;

  @NonNull
  public final DnImageView ivExitIcon;

  /**
   * Private, so each instance comes from bind only after all required views were found.
   */
  private IncludeBrowserMiaotouOpenBtnBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseFrameLayout flExitBtn, @NonNull DnImageView ivExitIcon) {
    this.rootView = rootView;
    this.flExitBtn = flExitBtn;
    this.ivExitIcon = ivExitIcon;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBrowserMiaotouOpenBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBrowserMiaotouOpenBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params while attaching stays
    // manual; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_browser_miaotou_open_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBrowserMiaotouOpenBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Not a lookup: the root itself is cast, so a root of another type throws ClassCastException
      // before iv_exit_icon is checked.
      BaseFrameLayout flExitBtn = (BaseFrameLayout) rootView;

      id = R.id.iv_exit_icon;
      DnImageView ivExitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExitIcon == null) {
        break missingId;
      }

      return new IncludeBrowserMiaotouOpenBtnBinding((BaseFrameLayout) rootView, flExitBtn,
          ivExitIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
