/*
 * Binds the item_xiu_star_button layout: a FrameLayout root holding btn_twin_layout and
 * tv_history. inflate creates the view tree and passes it to bind. bind resolves both children by
 * id, in that order, and throws a NullPointerException naming the first id not found instead of
 * returning a partial binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemXiuStarButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseLinearLayout btnTwinLayout;

  @NonNull
  public final DnTextView tvHistory;

  private ItemXiuStarButtonBinding(@NonNull FrameLayout rootView,
      @NonNull BaseLinearLayout btnTwinLayout, @NonNull DnTextView tvHistory) {
    this.rootView = rootView;
    this.btnTwinLayout = btnTwinLayout;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiuStarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiuStarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself. A null parent is fine only while
    // attachToParent is false, because addView is then skipped.
    View root = inflater.inflate(R.layout.item_xiu_star_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiuStarButtonBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_twin_layout;
      // findChildViewById returns null when no descendant has this id, and that null sends control
      // to the error path below.
      BaseLinearLayout btnTwinLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnTwinLayout == null) {
        break missingId;
      }

      id = R.id.tv_history;
      DnTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout or a subclass.
      return new ItemXiuStarButtonBinding((FrameLayout) rootView, btnTwinLayout, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
