/*
 * Holds typed references to the item_choice_customized_for_you layout: a DnConstraintLayout root
 * with two image views and three text views. Both inflate overloads lead into bind, which resolves
 * each id in a fixed order and throws at the first one not found. When all five are present, the
 * private constructor stores them. Code receiving a binding can therefore use every field without
 * null checks.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChoiceCustomizedForYouBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivInternalTrainingCourse;

  @NonNull
  public final DnImageView ivOverseasStudyTour;

  @NonNull
  public final DnTextView tvBusinessCooperation;

  @NonNull
  public final DnTextView tvFeedback;

  @NonNull
  public final DnTextView tvModuleName;

  /**
   * Stores references only; bind has already done all lookup and validation.
   */
  private ItemChoiceCustomizedForYouBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivInternalTrainingCourse, @NonNull DnImageView ivOverseasStudyTour,
      @NonNull DnTextView tvBusinessCooperation, @NonNull DnTextView tvFeedback,
      @NonNull DnTextView tvModuleName) {
    this.rootView = rootView;
    this.ivInternalTrainingCourse = ivInternalTrainingCourse;
    this.ivOverseasStudyTour = ivOverseasStudyTour;
    this.tvBusinessCooperation = tvBusinessCooperation;
    this.tvFeedback = tvFeedback;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceCustomizedForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not applied, so the caller sets
    // LayoutParams if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceCustomizedForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a parent here only shapes the root's LayoutParams, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_choice_customized_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceCustomizedForYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Example: if tv_feedback is missing, the first three lookups pass, id becomes
    // R.id.tv_feedback, the break skips the return, and the throw below names tv_feedback.
    missingId: {
      id = R.id.iv_internal_training_course;
      // Searches the descendants of rootView, not rootView itself.
      DnImageView ivInternalTrainingCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivInternalTrainingCourse == null) {
        break missingId;
      }

      id = R.id.iv_overseas_study_tour;
      DnImageView ivOverseasStudyTour = ViewBindings.findChildViewById(rootView, id);
      if (ivOverseasStudyTour == null) {
        break missingId;
      }

      id = R.id.tv_business_cooperation;
      DnTextView tvBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCooperation == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      DnTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      DnTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a DnConstraintLayout, even when
      // all five ids are present.
      return new ItemChoiceCustomizedForYouBinding((DnConstraintLayout) rootView,
          ivInternalTrainingCourse, ivOverseasStudyTour, tvBusinessCooperation, tvFeedback,
          tvModuleName);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
