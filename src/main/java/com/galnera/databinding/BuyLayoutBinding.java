/*
 * Binds buy_layout, whose views are inflated straight into a parent the caller supplies rather
 * than under a root of their own, so the binding's root is that parent. inflate adds the layout to
 * parent and then binds against parent, so et_count, iv_decrement and iv_increment are searched
 * for below the parent. There is no parentless overload and no attach flag.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DnEditText etCount;

  @NonNull
  public final DnImageView ivDecrement;

  @NonNull
  public final DnImageView ivIncrement;

  private BuyLayoutBinding(@NonNull View rootView, @NonNull DnEditText etCount,
      @NonNull DnImageView ivDecrement, @NonNull DnImageView ivIncrement) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivDecrement = ivDecrement;
    this.ivIncrement = ivIncrement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this explicit check makes a null parent fail
    // here with the message "parent" instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the ids become reachable from parent; that
    // is why bind receives parent and not the result of inflate.
    inflater.inflate(R.layout.buy_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BuyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_count;
      DnEditText etCount = (DnEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_decrement;
      DnImageView ivDecrement = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDecrement == null) {
        break missingId;
      }

      id = R.id.iv_increment;
      DnImageView ivIncrement = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIncrement == null) {
        break missingId;
      }

      // No cast on the root: it is stored as a plain View, so any view passed to bind works as
      // long as all three children are found below it.
      return new BuyLayoutBinding(rootView, etCount, ivDecrement, ivIncrement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
