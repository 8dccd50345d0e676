/*
 * Inflates or wraps the fragment_no_bind_wx_dialog layout and exposes its close icon and three
 * text views as non-null fields. Both inflate overloads end in bind, which finds each child by id
 * in field order. It builds the instance only when all four are present and otherwise throws with
 * the resource name of the first absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNoBindWxDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final TextView tvBindHint;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTitle;

  private FragmentNoBindWxDialogBinding(@NonNull CardView rootView, @NonNull DnImageView ivClose,
      @NonNull TextView tvBindHint, @NonNull TextView tvBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBindHint = tvBindHint;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoBindWxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root tag are not applied, and the returned
    // view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoBindWxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, while
    // attachment is done by hand below. So attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_no_bind_wx_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoBindWxDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bind_hint;
      TextView tvBindHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBindHint == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. If the inflated root is not a CardView, this
      // cast throws ClassCastException instead of the missing-view error.
      return new FragmentNoBindWxDialogBinding((CardView) rootView, ivClose, tvBindHint, tvBtn,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
