/*
 * Builds a typed view holder for country_itme_children, whose root is a DnRelativeLayout holding a
 * DnTextView and an ImageView. inflate produces the root and passes it to bind. bind finds
 * second_textview and then select_country, and constructs the binding only if both exist.
 * Otherwise it throws a NullPointerException that names the first ID it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryItmeChildrenBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final DnTextView secondTextview;

  @NonNull
  public final ImageView selectCountry;

  private CountryItmeChildrenBinding(@NonNull DnRelativeLayout rootView,
      @NonNull DnTextView secondTextview, @NonNull ImageView selectCountry) {
    this.rootView = rootView;
    this.secondTextview = secondTextview;
    this.selectCountry = selectCountry;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItmeChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItmeChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned root is the item itself. When
    // attachToParent is true, the root is then added to the parent explicitly.
    View root = inflater.inflate(R.layout.country_itme_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItmeChildrenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each lookup either yields a non-null view or breaks out of the labeled block. Reaching the
    // return statement therefore means both views were found.
    missingId: {
      id = R.id.second_textview;
      DnTextView secondTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondTextview == null) {
        break missingId;
      }

      id = R.id.select_country;
      ImageView selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a DnRelativeLayout; any other root type throws
      // ClassCastException.
      return new CountryItmeChildrenBinding((DnRelativeLayout) rootView, secondTextview, selectCountry);
    }
    // The numeric ID left in id is turned into its resource name so the failure points to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
