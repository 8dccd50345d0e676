/*
 * Binds the empty-subscription layout, exposing its card and the root linear layout. The inflate
 * overloads build the view and pass it to bind. Only card_view is looked up. The root is cast and
 * stored twice, so getRoot and llSubscriptionEmpty refer to the same view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChoiceSubscriptionEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llSubscriptionEmpty;

  private LayoutChoiceSubscriptionEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llSubscriptionEmpty) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llSubscriptionEmpty = llSubscriptionEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiceSubscriptionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoiceSubscriptionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is done by addView below, which needs a
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choice_subscription_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiceSubscriptionEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card_view is the only ID checked, so a missing card is the only case that reaches the
      // exception.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // llSubscriptionEmpty is the root cast rather than a looked-up child. A child search would
      // not find the root itself, and a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout llSubscriptionEmpty = (LinearLayout) rootView;

      // The same cast root fills both the root slot and llSubscriptionEmpty.
      return new LayoutChoiceSubscriptionEmptyBinding((LinearLayout) rootView, cardView,
          llSubscriptionEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
