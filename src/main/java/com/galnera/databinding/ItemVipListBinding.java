/*
 * Binds the item_vip_list layout. inflate builds the view tree and passes its root to bind, which
 * finds six child views by ID and wraps them together with the LinearLayout root. A missing child
 * stops binding with a NullPointerException naming its ID, so a returned instance has every field
 * set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final DnImageView imgVieYear;

  @NonNull
  public final RelativeLayout layoutYear;

  @NonNull
  public final TextView savePrice;

  @NonNull
  public final TextView textVipprice;

  @NonNull
  public final TextView textYear;

  private ItemVipListBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull DnImageView imgVieYear, @NonNull RelativeLayout layoutYear,
      @NonNull TextView savePrice, @NonNull TextView textVipprice, @NonNull TextView textYear) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgVieYear = imgVieYear;
    this.layoutYear = layoutYear;
    this.savePrice = savePrice;
    this.textVipprice = textVipprice;
    this.textYear = textYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bottom_line, img_vie_year, layout_year, save_price, text_vipprice and text_year in that
   * order; the first one not found ends the search.
   */
  @NonNull
  public static ItemVipListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // bottomLine is typed as plain View, so any view class with this ID satisfies the lookup.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_vie_year;
      DnImageView imgVieYear = ViewBindings.findChildViewById(rootView, id);
      if (imgVieYear == null) {
        break missingId;
      }

      id = R.id.layout_year;
      RelativeLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.save_price;
      TextView savePrice = ViewBindings.findChildViewById(rootView, id);
      if (savePrice == null) {
        break missingId;
      }

      id = R.id.text_vipprice;
      TextView textVipprice = ViewBindings.findChildViewById(rootView, id);
      if (textVipprice == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemVipListBinding((LinearLayout) rootView, bottomLine, imgVieYear, layoutYear,
          savePrice, textVipprice, textYear);
    }
    // Because id was set just before each lookup, it holds the first missing ID here. For example,
    // if save_price is absent, the message names save_price, and text_vipprice and text_year are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
