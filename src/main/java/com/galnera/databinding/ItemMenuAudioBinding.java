package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import annotation.MaybeNull;
import annotation.NeverNull;

import binding.ChildViews;
import binding.RootBinding;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;

/**
 * Binds item_menu_audio: a DnConstraintLayout root holding the image and the new-label text.
 */
public final class ItemMenuAudioBinding implements RootBinding {
  @NeverNull
  private final DnConstraintLayout rootView;

  @NeverNull
  public final CircleImageView ivImage;

  @NeverNull
  public final BaseTextView tvNewLabel;

  private ItemMenuAudioBinding(@NeverNull DnConstraintLayout rootView,
      @NeverNull CircleImageView ivImage, @NeverNull BaseTextView tvNewLabel) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvNewLabel = tvNewLabel;
  }

  @Override
  @NeverNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ItemMenuAudioBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same inflate-then-add order as the other bindings. attachToParent true needs a non-null
   * parent, or addView throws.
   */
  @NeverNull
  public static ItemMenuAudioBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ItemMenuAudioBinding bind(@NeverNull View rootView) {
    int id;
    // id always holds the id being searched, so the thrown message names the first absent view.
    // iv_image is checked before tv_new_label.
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ChildViews.findChildById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_new_label;
      BaseTextView tvNewLabel = ChildViews.findChildById(rootView, id);
      if (tvNewLabel == null) {
        break missingId;
      }

      return new ItemMenuAudioBinding((DnConstraintLayout) rootView, ivImage, tvNewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
