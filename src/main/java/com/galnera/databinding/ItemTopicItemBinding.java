/*
 * Wraps the item_topic_item layout so callers can reach its icon and name views through typed
 * fields. Both inflate overloads build the view tree from the layout and pass it to bind. Bind can
 * also be called on a tree inflated elsewhere. It resolves both children once and either returns a
 * complete holder or throws.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTopicItemBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView ivIcon;

  @NonNull
  public final DnTextView tvName;

  private ItemTopicItemBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView ivIcon,
      @NonNull DnTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout parameters for the
    // root. The addView call below does the attaching, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Control reaches the code after this block only through a break, because the success path
    // returns from inside it.
    missingId: {
      id = R.id.iv_icon;
      DnImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root of the bound tree must be a DnLinearLayout, or this cast throws
      // ClassCastException after both lookups have succeeded.
      return new ItemTopicItemBinding((DnLinearLayout) rootView, ivIcon, tvName);
    }
    // Here id still holds the last id tried. If tv_name is absent, the message ends with a name of
    // the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
