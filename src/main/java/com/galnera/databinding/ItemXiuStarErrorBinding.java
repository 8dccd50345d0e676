/*
 * Binds the item_xiu_star_error layout: a DnConstraintLayout root holding two DnTextView children,
 * iv_error and tv_desc. Both inflate overloads funnel into bind. bind finds iv_error, then
 * tv_desc, by id and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemXiuStarErrorBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnTextView ivError;

  @NonNull
  public final DnTextView tvDesc;

  private ItemXiuStarErrorBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnTextView ivError, @NonNull DnTextView tvDesc) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiuStarErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiuStarErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attach is false. The optional addView then attaches
    // that same root, so bind receives the root, never the parent.
    View root = inflater.inflate(R.layout.item_xiu_star_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiuStarErrorBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_error;
      DnTextView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // If iv_error was found but tv_desc is not, id now holds tv_desc, and that is the name the
      // exception reports.
      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemXiuStarErrorBinding((DnConstraintLayout) rootView, ivError, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
