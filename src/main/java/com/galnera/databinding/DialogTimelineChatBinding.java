/*
 * Binds the timeline chat dialog layout, whose root is a DnLinearLayout, to an edit field, a back
 * image and a submit text view. Each inflate overload ends in bind, which checks et_content,
 * iv_back and tv_submit in that order. It throws naming the first absent id, or otherwise wraps
 * the cast root and the three views in a new binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTimelineChatBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnEditText etContent;

  @NonNull
  public final DnImageView ivBack;

  @NonNull
  public final DnTextView tvSubmit;

  /**
   * Private, so the only way in is bind, which guarantees each argument is non-null.
   */
  private DialogTimelineChatBinding(@NonNull DnLinearLayout rootView, @NonNull DnEditText etContent,
      @NonNull DnImageView ivBack, @NonNull DnTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimelineChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimelineChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than parent. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_timeline_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimelineChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break always carries the id that was not
    // found.
    missingId: {
      id = R.id.et_content;
      DnEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      DnTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast runs last: a root that is not a DnLinearLayout passes all three lookups and then
      // fails with ClassCastException.
      return new DialogTimelineChatBinding((DnLinearLayout) rootView, etContent, ivBack, tvSubmit);
    }
    // Converts the numeric id into its resource name so the message identifies which layout entry
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
