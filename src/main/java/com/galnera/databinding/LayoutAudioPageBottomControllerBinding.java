/*
 * Binds the layout_audio_page_bottom_controller resource, rooted in a DnFrameLayout, to typed
 * fields for its play area, image, control icons and picture mask. inflate inflates the layout and
 * passes the root to bind. bind searches the root's descendants for each ID in turn. It creates
 * the binding only if all six are found and otherwise throws with the name of the first one
 * missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAudioPageBottomControllerBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnFrameLayout flPlayAll;

  @NonNull
  public final DnImageView ivAudioImage;

  @NonNull
  public final DnImageView ivNext;

  @NonNull
  public final DnImageView ivPlay;

  @NonNull
  public final DnImageView ivUp;

  @NonNull
  public final DnView viewPicLayerMask;

  /**
   * Private so a binding can only come from bind, which guarantees every argument was found.
   */
  private LayoutAudioPageBottomControllerBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnFrameLayout flPlayAll, @NonNull DnImageView ivAudioImage,
      @NonNull DnImageView ivNext, @NonNull DnImageView ivPlay, @NonNull DnImageView ivUp,
      @NonNull DnView viewPicLayerMask) {
    this.rootView = rootView;
    this.flPlayAll = flPlayAll;
    this.ivAudioImage = ivAudioImage;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivUp = ivUp;
    this.viewPicLayerMask = viewPicLayerMask;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioPageBottomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioPageBottomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only shapes the root's layout params, and
    // addView below performs the attach, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_audio_page_bottom_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioPageBottomControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search. On a null result the break jumps past the return, and
    // the code below reads id to name the missing view.
    missingId: {
      id = R.id.fl_play_all;
      DnFrameLayout flPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (flPlayAll == null) {
        break missingId;
      }

      id = R.id.iv_audio_image;
      DnImageView ivAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioImage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      DnImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      DnImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_up;
      DnImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.view_pic_layer_mask;
      DnView viewPicLayerMask = ViewBindings.findChildViewById(rootView, id);
      if (viewPicLayerMask == null) {
        break missingId;
      }

      // The root must be a DnFrameLayout for this cast to pass. A different root type ends in
      // ClassCastException, even though every child was found.
      return new LayoutAudioPageBottomControllerBinding((DnFrameLayout) rootView, flPlayAll,
          ivAudioImage, ivNext, ivPlay, ivUp, viewPicLayerMask);
    }
    // For example, if view_pic_layer_mask is absent, the first five lookups succeed, id is left at
    // that mask's ID, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
