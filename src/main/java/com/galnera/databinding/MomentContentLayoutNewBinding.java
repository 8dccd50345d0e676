/*
 * Binds moment_content_layout_new, a layout made of a single DnTextView that is both the root and
 * tvContent. With no children to find, bind only checks for null and casts.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;

public final class MomentContentLayoutNewBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  @NonNull
  public final DnTextView tvContent;

  private MomentContentLayoutNewBinding(@NonNull DnTextView rootView,
      @NonNull DnTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentContentLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentContentLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_content_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentContentLayoutNewBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is the only guard against a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent and the root are the same object; a root of another type fails here with
    // ClassCastException.
    DnTextView tvContent = (DnTextView) rootView;

    return new MomentContentLayoutNewBinding((DnTextView) rootView, tvContent);
  }
}
