/*
 * Binds the layout_module_close layout, exposing the DnLinearLayout root twice, as rootView and as
 * nothingLl, plus two DnTextView children. bind casts the root, then resolves tv_auto_close and
 * tv_title in that order, throwing a NullPointerException named after whichever is missing first.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutModuleCloseBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout nothingLl;

  @NonNull
  public final DnTextView tvAutoClose;

  @NonNull
  public final DnTextView tvTitle;

  private LayoutModuleCloseBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout nothingLl, @NonNull DnTextView tvAutoClose,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.nothingLl = nothingLl;
    this.tvAutoClose = tvAutoClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModuleCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModuleCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_module_close, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's own top view for bind to inspect.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModuleCloseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // nothingLl is the root cast, not a child lookup, so it sets no id; the first break can only
      // follow the tv_auto_close assignment, so id always holds a value when the block is left.
      DnLinearLayout nothingLl = (DnLinearLayout) rootView;

      id = R.id.tv_auto_close;
      DnTextView tvAutoClose = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutModuleCloseBinding((DnLinearLayout) rootView, nothingLl, tvAutoClose,
          tvTitle);
    }
    // For example, with tv_auto_close present but tv_title absent, id holds R.id.tv_title here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
