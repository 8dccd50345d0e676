/*
 * Builds a typed view holder for country_itme_parent: a LinearLayout root holding a single
 * DnTextView. inflate creates the root and delegates to bind. bind looks up parent_textview and
 * either constructs the binding or throws a NullPointerException naming that ID.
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

public final class CountryItmeParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnTextView parentTextview;

  private CountryItmeParentBinding(@NonNull LinearLayout rootView,
      @NonNull DnTextView parentTextview) {
    this.rootView = rootView;
    this.parentTextview = parentTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItmeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItmeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. addView is used only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.country_itme_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItmeParentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // With only one lookup, a break from this block always means parent_textview was not found
    // under the root.
    missingId: {
      id = R.id.parent_textview;
      DnTextView parentTextview = ViewBindings.findChildViewById(rootView, id);
      if (parentTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element has to be of that type.
      return new CountryItmeParentBinding((LinearLayout) rootView, parentTextview);
    }
    // Resolving the ID to its resource name gives a readable error message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
