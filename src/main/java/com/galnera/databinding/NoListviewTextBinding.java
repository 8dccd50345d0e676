/*
 * Binds the no_listview_text layout, rooted at a plain RelativeLayout, to four typed fields. bind
 * looks up denglu_no_login, nothing_ll, nothing_text and nothing_top_img in that order beneath the
 * root, and builds the binding only after all four are found. The first id not found is reported
 * by name in a NullPointerException, so a binding never holds a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoListviewTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dengluNoLogin;

  @NonNull
  public final DnLinearLayout nothingLl;

  @NonNull
  public final TextView nothingText;

  @NonNull
  public final DnImageView nothingTopImg;

  private NoListviewTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dengluNoLogin, @NonNull DnLinearLayout nothingLl,
      @NonNull TextView nothingText, @NonNull DnImageView nothingTopImg) {
    this.rootView = rootView;
    this.dengluNoLogin = dengluNoLogin;
    this.nothingLl = nothingLl;
    this.nothingText = nothingText;
    this.nothingTopImg = nothingTopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoListviewTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with no parent, the layout root's params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoListviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so a true attachToParent with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.no_listview_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoListviewTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if nothing_text and nothing_top_img are both missing, nothing_text is checked first
    // and is the only one named in the exception.
    missingId: {
      id = R.id.denglu_no_login;
      TextView dengluNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (dengluNoLogin == null) {
        break missingId;
      }

      id = R.id.nothing_ll;
      DnLinearLayout nothingLl = ViewBindings.findChildViewById(rootView, id);
      if (nothingLl == null) {
        break missingId;
      }

      id = R.id.nothing_text;
      TextView nothingText = ViewBindings.findChildViewById(rootView, id);
      if (nothingText == null) {
        break missingId;
      }

      id = R.id.nothing_top_img;
      DnImageView nothingTopImg = ViewBindings.findChildViewById(rootView, id);
      if (nothingTopImg == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new NoListviewTextBinding((RelativeLayout) rootView, dengluNoLogin, nothingLl,
          nothingText, nothingTopImg);
    }
    // id here holds the lookup that returned null; getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
