/*
 * Binds the item_chat_v2_number_warn layout: a DnConstraintLayout root with one
 * QMUISpanTouchFixTextView, tv_number_warn, from the QMUI library. Both inflate overloads funnel
 * into bind, which looks the text view up by id and wraps it with the root, throwing if it is
 * absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatV2NumberWarnBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView tvNumberWarn;

  private ItemChatV2NumberWarnBinding(@NonNull DnConstraintLayout rootView,
      @NonNull QMUISpanTouchFixTextView tvNumberWarn) {
    this.rootView = rootView;
    this.tvNumberWarn = tvNumberWarn;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatV2NumberWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatV2NumberWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; with attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_chat_v2_number_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatV2NumberWarnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_number_warn;
      QMUISpanTouchFixTextView tvNumberWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberWarn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a DnConstraintLayout.
      return new ItemChatV2NumberWarnBinding((DnConstraintLayout) rootView, tvNumberWarn);
    }
    // Resolves the id to its resource name so the exception reports which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
