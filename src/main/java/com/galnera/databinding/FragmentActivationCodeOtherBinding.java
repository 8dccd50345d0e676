/*
 * Binds the fragment_activation_code_other layout to a DnButton and seven DnTextView fields under
 * a ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind searches
 * for the eight ids in a fixed order and stops at the first one not found. An instance exists only
 * after all eight lookups succeed, so none of its fields is null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentActivationCodeOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnButton button;

  @NonNull
  public final DnTextView tvCode;

  @NonNull
  public final DnTextView tvMemberType;

  @NonNull
  public final DnTextView tvTermsConditions;

  @NonNull
  public final DnTextView tvTermsConditionsP1;

  @NonNull
  public final DnTextView tvTermsConditionsP2;

  @NonNull
  public final DnTextView tvTermsConditionsP3;

  @NonNull
  public final DnTextView tvValidPeriod;

  /**
   * Seven parameters share the type DnTextView, so the compiler cannot catch a swap between them;
   * the order here must match the argument order in bind.
   */
  private FragmentActivationCodeOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnButton button, @NonNull DnTextView tvCode, @NonNull DnTextView tvMemberType,
      @NonNull DnTextView tvTermsConditions, @NonNull DnTextView tvTermsConditionsP1,
      @NonNull DnTextView tvTermsConditionsP2, @NonNull DnTextView tvTermsConditionsP3,
      @NonNull DnTextView tvValidPeriod) {
    this.rootView = rootView;
    this.button = button;
    this.tvCode = tvCode;
    this.tvMemberType = tvMemberType;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTermsConditionsP1 = tvTermsConditionsP1;
    this.tvTermsConditionsP2 = tvTermsConditionsP2;
    this.tvTermsConditionsP3 = tvTermsConditionsP3;
    this.tvValidPeriod = tvValidPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationCodeOtherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationCodeOtherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done below by addView, so the parent only affects
    // layout parameters. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activation_code_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationCodeOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and a later id is searched only after every earlier one has
      // been found.
      id = R.id.button;
      DnButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_code;
      DnTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      DnTextView tvMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      DnTextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // The three terms views are looked up as separate ids, so the layout must hold
      // tv_terms_conditions_p1, tv_terms_conditions_p2 and tv_terms_conditions_p3, each distinct
      // from tv_terms_conditions.
      id = R.id.tv_terms_conditions_p1;
      DnTextView tvTermsConditionsP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionsP1 == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions_p2;
      DnTextView tvTermsConditionsP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionsP2 == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions_p3;
      DnTextView tvTermsConditionsP3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionsP3 == null) {
        break missingId;
      }

      id = R.id.tv_valid_period;
      DnTextView tvValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with tvValidPeriod last; the cast
      // requires a ConstraintLayout root.
      return new FragmentActivationCodeOtherBinding((ConstraintLayout) rootView, button, tvCode,
          tvMemberType, tvTermsConditions, tvTermsConditionsP1, tvTermsConditionsP2,
          tvTermsConditionsP3, tvValidPeriod);
    }
    // Example: if the first five ids resolve but tv_terms_conditions_p2 does not, id holds
    // R.id.tv_terms_conditions_p2, so the message names it and tv_terms_conditions_p3 and
    // tv_valid_period are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
