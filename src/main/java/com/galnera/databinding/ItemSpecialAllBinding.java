/*
 * Binds the item_special_all layout to four typed, final view fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind requires each id to be found among the root's
 * descendants, stops at the first one that is absent with a NullPointerException naming it, and
 * otherwise returns a binding whose root must be a LinearLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpecialAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView specialAdLabel;

  @NonNull
  public final ImageView specialImg;

  @NonNull
  public final DnTextView specialName;

  @NonNull
  public final DnView viewCorner;

  private ItemSpecialAllBinding(@NonNull LinearLayout rootView, @NonNull TextView specialAdLabel,
      @NonNull ImageView specialImg, @NonNull DnTextView specialName,
      @NonNull DnView viewCorner) {
    this.rootView = rootView;
    this.specialAdLabel = specialAdLabel;
    this.specialImg = specialImg;
    this.specialName = specialName;
    this.viewCorner = viewCorner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the root is inflated without container-derived layout
   * params.
   */
  @NonNull
  public static ItemSpecialAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_all, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown, so if both special_img and view_corner are absent, only
   * special_img is reported. A view with a matching id but an incompatible class throws
   * ClassCastException on assignment.
   */
  @NonNull
  public static ItemSpecialAllBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.special_ad_label;
      TextView specialAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialAdLabel == null) {
        break missingId;
      }

      id = R.id.special_img;
      ImageView specialImg = ViewBindings.findChildViewById(rootView, id);
      if (specialImg == null) {
        break missingId;
      }

      id = R.id.special_name;
      DnTextView specialName = ViewBindings.findChildViewById(rootView, id);
      if (specialName == null) {
        break missingId;
      }

      id = R.id.view_corner;
      DnView viewCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewCorner == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemSpecialAllBinding((LinearLayout) rootView, specialAdLabel, specialImg,
          specialName, viewCorner);
    }
    // id still holds the failed lookup; getResourceName throws Resources.NotFoundException if the
    // resources do not contain it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
