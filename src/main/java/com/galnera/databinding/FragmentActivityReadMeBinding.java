/*
 * Binds the fragment_activity_read_me layout to three plain TextView fields under a CardView root.
 * inflate creates the view tree and passes its root to bind, which resolves tv_btn, tv_read_me and
 * tv_title in that order. bind throws as soon as one of them is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentActivityReadMeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvReadMe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all three TextView lookups have returned non-null.
   */
  private FragmentActivityReadMeBinding(@NonNull CardView rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvReadMe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvReadMe = tvReadMe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityReadMeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no parent-derived layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityReadMeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and addView below handles attaching.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activity_read_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityReadMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_read_me;
      TextView tvReadMe = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView or the cast throws ClassCastException.
      return new FragmentActivityReadMeBinding((CardView) rootView, tvBtn, tvReadMe, tvTitle);
    }
    // Example: a layout lacking only tv_title leaves id at R.id.tv_title, and the exception
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
