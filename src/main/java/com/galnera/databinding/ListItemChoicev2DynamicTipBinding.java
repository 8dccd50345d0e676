/*
 * Binds the list_item_choicev2_dynamic_tip layout, a LinearLayout root holding the ll_btn, tv_num
 * and tv_read_dynamic views. inflate expands the layout and passes its root to bind. bind resolves
 * the three views in that order and builds the binding only when all of them are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemChoicev2DynamicTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReadDynamic;

  /**
   * Only stores the references bind resolved. tvNum and tvReadDynamic share a type, so their
   * argument order matters.
   */
  private ListItemChoicev2DynamicTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtn, @NonNull TextView tvNum, @NonNull TextView tvReadDynamic) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.tvNum = tvNum;
    this.tvReadDynamic = tvReadDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicev2DynamicTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicev2DynamicTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root and parent only contributes layout
    // parameters. Attachment, if asked for, follows by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_choicev2_dynamic_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoicev2DynamicTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing ID, which is then reported.
    int id;
    missingId: {
      // The first null breaks out. For example, with tv_num absent, ll_btn passes, id becomes
      // R.id.tv_num, and the error names tv_num without tv_read_dynamic ever being checked.
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_read_dynamic;
      TextView tvReadDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDynamic == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout root, which holds when rootView came from inflate
      // above.
      return new ListItemChoicev2DynamicTipBinding((LinearLayout) rootView, llBtn, tvNum,
          tvReadDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
