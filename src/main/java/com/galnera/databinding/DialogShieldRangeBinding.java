/*
 * Binds the shield range dialog layout, rooted at a LinearLayout, to a ListView and three
 * DnTextViews. Both inflate overloads end in bind, which resolves the four ids in order and either
 * builds the binding or throws with the name of the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShieldRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final DnTextView tvDetermine;

  @NonNull
  public final DnTextView tvThinkAgain;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * Private, so a binding exists only once bind has found all four views.
   */
  private DialogShieldRangeBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull DnTextView tvDetermine, @NonNull DnTextView tvThinkAgain,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvDetermine = tvDetermine;
    this.tvThinkAgain = tvThinkAgain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShieldRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShieldRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next lines, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shield_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShieldRangeBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to the id just searched for, and the message below
    // reports it.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      DnTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_think_again;
      DnTextView tvThinkAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkAgain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind needs a LinearLayout root and throws
      // ClassCastException for any other view, but only after all four ids are found.
      return new DialogShieldRangeBinding((LinearLayout) rootView, listView, tvDetermine,
          tvThinkAgain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
