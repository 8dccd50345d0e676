/*
 * Binds the window_live layout to typed fields. The layout is a DnFrameLayout root holding a card,
 * a PLVideoTextureView from the com.pili.pldroid.player library, and close, voice and hint
 * controls. inflate builds the tree and delegates to bind, which resolves nine children by id in a
 * fixed order. The binding is constructed only when every one of those children is found. The
 * first missing child ends the checks with a NullPointerException naming its resource, so children
 * later in the order are never examined.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WindowLiveBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnCardView cvView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flHintAll;

  /**
   * This view is found as a child by id, so it is separate from the root view even though both are
   * DnFrameLayout.
   */
  @NonNull
  public final DnFrameLayout flRoot;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final DnImageView ivVoice;

  @NonNull
  public final DnTextView tvHint;

  @NonNull
  public final PLVideoTextureView videoView;

  private WindowLiveBinding(@NonNull DnFrameLayout rootView, @NonNull DnCardView cvView,
      @NonNull FrameLayout flClose, @NonNull FrameLayout flHintAll, @NonNull DnFrameLayout flRoot,
      @NonNull FrameLayout flVoice, @NonNull DnImageView ivClose, @NonNull DnImageView ivVoice,
      @NonNull DnTextView tvHint, @NonNull PLVideoTextureView videoView) {
    this.rootView = rootView;
    this.cvView = cvView;
    this.flClose = flClose;
    this.flHintAll = flHintAll;
    this.flRoot = flRoot;
    this.flVoice = flVoice;
    this.ivClose = ivClose;
    this.ivVoice = ivVoice;
    this.tvHint = tvHint;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params, and the manual attach below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.window_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLiveBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so that a failed check leaves the right id for
      // the error message.
      id = R.id.cv_view;
      DnCardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_hint_all;
      FrameLayout flHintAll = ViewBindings.findChildViewById(rootView, id);
      if (flHintAll == null) {
        break missingId;
      }

      id = R.id.fl_root;
      DnFrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      FrameLayout flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      DnImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DnTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The video view is checked last, so a layout missing both it and any earlier view reports
      // the earlier one.
      id = R.id.video_view;
      PLVideoTextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The layout root must be a DnFrameLayout, or the cast throws ClassCastException.
      return new WindowLiveBinding((DnFrameLayout) rootView, cvView, flClose, flHintAll, flRoot,
          flVoice, ivClose, ivVoice, tvHint, videoView);
    }
    // For example, if fl_voice is missing, the four lookups before it have succeeded, id holds
    // R.id.fl_voice, and the message ends with a name of the form package:id/fl_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
