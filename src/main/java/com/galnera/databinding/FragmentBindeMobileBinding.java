/*
 * Binds fragment_binde_mobile, whose root is a CardView holding two DnImageViews and three
 * TextViews. Both inflate overloads end in bind, which looks up each view by ID in a fixed order.
 * If any view is absent, bind throws a NullPointerException carrying that view's resource name.
 * Otherwise it builds an object that holds the five views plus the root for getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

public final class FragmentBindeMobileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DnImageView back;

  @NonNull
  public final DnImageView ivAd;

  @NonNull
  public final TextView tvGotobind;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhoneBindHint;

  /**
   * Reached only from bind once every view is known to exist, so all fields are non-null.
   */
  private FragmentBindeMobileBinding(@NonNull CardView rootView, @NonNull DnImageView back,
      @NonNull DnImageView ivAd, @NonNull TextView tvGotobind, @NonNull TextView tvHint,
      @NonNull TextView tvPhoneBindHint) {
    this.rootView = rootView;
    this.back = back;
    this.ivAd = ivAd;
    this.tvGotobind = tvGotobind;
    this.tvHint = tvHint;
    this.tvPhoneBindHint = tvPhoneBindHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, only afterwards through addView. A non-null parent still
    // yields layout params for the root, and attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.fragment_binde_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindeMobileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order back, iv_ad, tv_gotobind, tv_hint, tv_phone_bind_hint. If back and iv_ad
      // exist but tv_gotobind does not, id holds R.id.tv_gotobind when control breaks out, and
      // that name appears in the exception.
      id = R.id.back;
      DnImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      DnImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tv_gotobind;
      TextView tvGotobind = ViewBindings.findChildViewById(rootView, id);
      if (tvGotobind == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_bind_hint;
      TextView tvPhoneBindHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBindHint == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless bind was handed the layout's CardView.
      return new FragmentBindeMobileBinding((CardView) rootView, back, ivAd, tvGotobind, tvHint,
          tvPhoneBindHint);
    }
    // Maps the failing numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
