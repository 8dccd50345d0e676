/*
 * Binds the fragment_feedback layout with a LinearLayout root. The inflate overloads create the
 * view tree and pass it to bind, which looks up five required children in a fixed order and builds
 * one immutable instance from them. Any absent child stops binding with a NullPointerException
 * naming its id, so a returned binding never holds a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnEditText etSendText;

  @NonNull
  public final DnImageView ivChooseImage;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind is the only caller, so every field is set once from a successful lookup.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull DnEditText etSendText,
      @NonNull DnImageView ivChooseImage, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull DnRecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etSendText = etSendText;
    this.ivChooseImage = ivChooseImage;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, matching the cast applied in bind.
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives the LinearLayout root, not parent; attaching,
    // when requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookup order decides which id is reported: if both et_send_text and title_bar are absent,
    // the message names et_send_text.
    missingId: {
      id = R.id.et_send_text;
      DnEditText etSendText = ViewBindings.findChildViewById(rootView, id);
      if (etSendText == null) {
        break missingId;
      }

      id = R.id.iv_choose_image;
      DnImageView ivChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImage == null) {
        break missingId;
      }

      // Uses the id multi_state_layout, which is a different resource id from the multiStateLayout
      // id used by other bindings.
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five children
      // were found.
      return new FragmentFeedbackBinding((LinearLayout) rootView, etSendText, ivChooseImage,
          multiStateLayout, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
