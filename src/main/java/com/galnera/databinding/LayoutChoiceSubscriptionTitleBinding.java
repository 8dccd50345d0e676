/*
 * Binds the subscription title layout, tracking only the "more" container under a linear layout
 * root. The inflate overloads create the view and call bind. bind throws naming ll_more when that
 * child is not found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and the ll_more container found by bind; getRoot returns the root.
 */
public final class LayoutChoiceSubscriptionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  private LayoutChoiceSubscriptionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore) {
    this.rootView = rootView;
    this.llMore = llMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiceSubscriptionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoiceSubscriptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView, not the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_choice_subscription_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiceSubscriptionTitleBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so ll_more is the only ID the exception path can name.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutChoiceSubscriptionTitleBinding((LinearLayout) rootView, llMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
