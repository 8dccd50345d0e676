package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGptEntranceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete BaseConstraintLayout type
   * rather than a plain View.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivLightning;

  @NonNull
  public final BaseLinearLayout llContent;

  @NonNull
  public final BaseLinearLayout llLoading;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final DnTextView tvText;

  private LayoutGptEntranceBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseImageView ivLightning, @NonNull BaseLinearLayout llContent,
      @NonNull BaseLinearLayout llLoading, @NonNull BaseTextView tvContent,
      @NonNull DnTextView tvText) {
    this.rootView = rootView;
    this.ivLightning = ivLightning;
    this.llContent = llContent;
    this.llLoading = llLoading;
    this.tvContent = tvContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGptEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a standalone view. With no parent, the root gets no layout parameters from
    // one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGptEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gpt_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGptEntranceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out to the error path below. Reaching the
    // return means all five views exist.
    missingId: {
      id = R.id.iv_lightning;
      BaseImageView ivLightning = ViewBindings.findChildViewById(rootView, id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.ll_content;
      BaseLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      BaseLinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      DnTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a BaseConstraintLayout, so
      // bind only suits roots of this layout.
      return new LayoutGptEntranceBinding((BaseConstraintLayout) rootView, ivLightning, llContent,
          llLoading, tvContent, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
