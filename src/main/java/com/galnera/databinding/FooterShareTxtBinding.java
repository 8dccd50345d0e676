/*
 * Wraps the footer_share_txt layout, whose only bound view is its RelativeLayout root, exposed
 * both through getRoot and as footerShareTxt. With no child lookups, bind only checks for null and
 * casts.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class FooterShareTxtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footerShareTxt;

  private FooterShareTxtBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerShareTxt) {
    this.rootView = rootView;
    this.footerShareTxt = footerShareTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterShareTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterShareTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_share_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterShareTxtBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // argument into a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout footerShareTxt = (RelativeLayout) rootView;

    return new FooterShareTxtBinding((RelativeLayout) rootView, footerShareTxt);
  }
}
