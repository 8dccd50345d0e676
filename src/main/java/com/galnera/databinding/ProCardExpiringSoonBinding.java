/*
 * Binds the pro_card_expiring_soon layout, whose FlexboxLayout root holds one required text view.
 * inflate builds the tree, and bind finds that view by id, keeping it and the root in final
 * fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProCardExpiringSoonBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final BaseTextView tvProCopyWriting;

  private ProCardExpiringSoonBinding(@NonNull FlexboxLayout rootView,
      @NonNull BaseTextView tvProCopyWriting) {
    this.rootView = rootView;
    this.tvProCopyWriting = tvProCopyWriting;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProCardExpiringSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProCardExpiringSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.pro_card_expiring_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProCardExpiringSoonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // With a single lookup, a thrown exception always names tv_pro_copy_writing.
    missingId: {
      id = R.id.tv_pro_copy_writing;
      BaseTextView tvProCopyWriting = ViewBindings.findChildViewById(rootView, id);
      if (tvProCopyWriting == null) {
        break missingId;
      }

      // The root must be a FlexboxLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ProCardExpiringSoonBinding((FlexboxLayout) rootView, tvProCopyWriting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
