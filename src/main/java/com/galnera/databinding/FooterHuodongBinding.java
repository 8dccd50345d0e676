/*
 * Wraps the footer_huodong layout, whose root DnLinearLayout also serves as bottomBar, and exposes
 * its back image, two DnButtons and shareHuodong image as final fields. inflate builds the tree
 * and passes its root to bind, which looks up the four child ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterHuodongBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView back;

  @NonNull
  public final DnLinearLayout bottomBar;

  @NonNull
  public final DnButton btnDangzanzhushang;

  @NonNull
  public final DnButton btnLijigoupiao;

  @NonNull
  public final DnImageView shareHuodong;

  private FooterHuodongBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView back,
      @NonNull DnLinearLayout bottomBar, @NonNull DnButton btnDangzanzhushang,
      @NonNull DnButton btnLijigoupiao, @NonNull DnImageView shareHuodong) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.btnDangzanzhushang = btnDangzanzhushang;
    this.btnLijigoupiao = btnLijigoupiao;
    this.shareHuodong = shareHuodong;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_huodong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHuodongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.back;
      DnImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // No lookup here: bottomBar is the root view cast to DnLinearLayout, so bottomBar and
      // getRoot() are the same object, and id is left unchanged so a later failure still reports a
      // real lookup.
      DnLinearLayout bottomBar = (DnLinearLayout) rootView;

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

      id = R.id.share_huodong;
      DnImageView shareHuodong = ViewBindings.findChildViewById(rootView, id);
      if (shareHuodong == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FooterHuodongBinding((DnLinearLayout) rootView, back, bottomBar,
          btnDangzanzhushang, btnLijigoupiao, shareHuodong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
