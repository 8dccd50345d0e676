/*
 * Binds the item_newest_morining layout, a DnLinearLayout row holding a content container, a date
 * text, a logo image and an empty bottom view, to final fields. inflate creates the row and passes
 * it to bind, which can also be used on a root that is already inflated. bind resolves the four
 * children in a fixed order and throws a NullPointerException naming the first missing one, so it
 * never returns a binding with an unset field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewestMoriningBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to DnLinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnConstraintLayout clContentAll;

  @NonNull
  public final DnTextView tvDate;

  @NonNull
  public final DnImageView tvLogo;

  @NonNull
  public final DnView viewBottomEmpty;

  private ItemNewestMoriningBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnConstraintLayout clContentAll, @NonNull DnTextView tvDate,
      @NonNull DnImageView tvLogo, @NonNull DnView viewBottomEmpty) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.tvDate = tvDate;
    this.tvLogo = tvLogo;
    this.viewBottomEmpty = viewBottomEmpty;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewestMoriningBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params, so layout_ attributes on its top
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewestMoriningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row, not the parent; the row is added by hand
    // afterwards and then bound.
    View root = inflater.inflate(R.layout.item_newest_morining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewestMoriningBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cl_content_all, tv_date, tv_logo, view_bottom_empty; id is set before each one,
    // so on a break it holds the first id not found, for example tv_date when only the date text
    // is absent.
    missingId: {
      id = R.id.cl_content_all;
      DnConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.tv_date;
      DnTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      DnImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.view_bottom_empty;
      DnView viewBottomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomEmpty == null) {
        break missingId;
      }

      return new ItemNewestMoriningBinding((DnLinearLayout) rootView, clContentAll, tvDate, tvLogo,
          viewBottomEmpty);
    }
    // Resolves the failing id to its resource name so the exception text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
