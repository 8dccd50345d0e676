/*
 * Holds typed references to the item_choice_order layout: a LinearLayout root and four text views.
 * The inflate overloads build the layout and call bind. Bind finds each id in order and, if one is
 * absent, throws an exception naming it; on success it builds a binding whose fields are all
 * non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChoiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnTextView tvColumnTitle;

  @NonNull
  public final DnTextView tvPayTime;

  @NonNull
  public final DnTextView tvPrice;

  @NonNull
  public final DnTextView tvQuote;

  /**
   * Private; instances come only from bind after all four views are found.
   */
  private ItemChoiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull DnTextView tvColumnTitle, @NonNull DnTextView tvPayTime,
      @NonNull DnTextView tvPrice, @NonNull DnTextView tvQuote) {
    this.rootView = rootView;
    this.tvColumnTitle = tvColumnTitle;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvQuote = tvQuote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a parent only supplies LayoutParams; attaching follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choice_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Example: if tv_pay_time is absent, tvColumnTitle is found, id is then set to
    // R.id.tv_pay_time, the null check breaks out, and the exception names tv_pay_time.
    missingId: {
      id = R.id.tv_column_title;
      DnTextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      DnTextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DnTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      DnTextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemChoiceOrderBinding((LinearLayout) rootView, tvColumnTitle, tvPayTime,
          tvPrice, tvQuote);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named; later ones are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
