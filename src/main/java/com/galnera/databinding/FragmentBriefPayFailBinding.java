/*
 * Binds the only required child of the fragment_brief_pay_fail layout, the tv_know text view,
 * together with its DnFrameLayout root. Both inflate methods end in bind, which looks the id up
 * once and either builds the binding or throws a NullPointerException naming tv_know.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBriefPayFailBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnTextView tvKnow;

  private FragmentBriefPayFailBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnTextView tvKnow) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_brief_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefPayFailBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: a failed lookup throws directly.
    int id = R.id.tv_know;
    DnTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
    if (tvKnow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens only after the lookup succeeds, so a wrong root type gives
    // ClassCastException instead of the missing-id error.
    return new FragmentBriefPayFailBinding((DnFrameLayout) rootView, tvKnow);
  }
}
