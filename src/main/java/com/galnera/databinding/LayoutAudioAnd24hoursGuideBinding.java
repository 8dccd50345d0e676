/*
 * Binds the views of layout_audio_and_24hours_guide, a ConstraintLayout holding five BaseImageView
 * children, to final fields. inflate produces the tree and delegates to bind. bind resolves every
 * child by id before calling the private constructor, so an instance exists only when all five
 * views are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;

public final class LayoutAudioAnd24hoursGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseImageView iv24hoursGuideFooter;

  @NonNull
  public final BaseImageView iv24hoursGuideHeader;

  @NonNull
  public final BaseImageView ivAudioGuideBottom;

  @NonNull
  public final BaseImageView ivAudioGuideTop;

  @NonNull
  public final BaseImageView ivIKnow;

  /**
   * Only bind calls this; each field is set once here and never reassigned.
   */
  private LayoutAudioAnd24hoursGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseImageView iv24hoursGuideFooter, @NonNull BaseImageView iv24hoursGuideHeader,
      @NonNull BaseImageView ivAudioGuideBottom, @NonNull BaseImageView ivAudioGuideTop,
      @NonNull BaseImageView ivIKnow) {
    this.rootView = rootView;
    this.iv24hoursGuideFooter = iv24hoursGuideFooter;
    this.iv24hoursGuideHeader = iv24hoursGuideHeader;
    this.ivAudioGuideBottom = ivAudioGuideBottom;
    this.ivAudioGuideTop = ivAudioGuideTop;
    this.ivIKnow = ivIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioAnd24hoursGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent or parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioAnd24hoursGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; the root is added below
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_audio_and_24hours_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioAnd24hoursGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break out of this block skips the constructor; id then holds the first view that was not
    // found, for example R.id.iv_audio_guide_top when the two 24hours images and the bottom image
    // were found but the top one was not.
    missingId: {
      id = R.id.iv_24hours_guide_footer;
      BaseImageView iv24hoursGuideFooter = ViewBindings.findChildViewById(rootView, id);
      if (iv24hoursGuideFooter == null) {
        break missingId;
      }

      id = R.id.iv_24hours_guide_header;
      BaseImageView iv24hoursGuideHeader = ViewBindings.findChildViewById(rootView, id);
      if (iv24hoursGuideHeader == null) {
        break missingId;
      }

      id = R.id.iv_audio_guide_bottom;
      BaseImageView ivAudioGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioGuideBottom == null) {
        break missingId;
      }

      id = R.id.iv_audio_guide_top;
      BaseImageView ivAudioGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioGuideTop == null) {
        break missingId;
      }

      id = R.id.iv_i_know;
      BaseImageView ivIKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivIKnow == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAudioAnd24hoursGuideBinding((ConstraintLayout) rootView, iv24hoursGuideFooter,
          iv24hoursGuideHeader, ivAudioGuideBottom, ivAudioGuideTop, ivIKnow);
    }
    // Converts the missing id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
