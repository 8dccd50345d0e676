/*
 * Wraps one inflated layout rooted in a BaseConstraintLayout and holds sixteen required children
 * of several view types, two of which come from the QMUI library. The flow matches the other
 * bindings: the inflate overloads call bind, and bind looks up each child by ID, throws at the
 * first missing one, or builds the instance. The root is stored twice, once privately for getRoot
 * and once as the public rootView field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseScrollView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegistrationAgreementPrivacyPolicyBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind gives it the same object as the public rootView field.
   */
  @NonNull
  private final BaseConstraintLayout root;

  @NonNull
  public final BaseView background;

  @NonNull
  public final DnFrameLayout flHint;

  @NonNull
  public final DnFrameLayout flPrivacy;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it is always identical to
   * root.
   */
  @NonNull
  public final BaseConstraintLayout rootView;

  @NonNull
  public final BaseScrollView scrollview;

  @NonNull
  public final BaseScrollView scrollviewHint;

  @NonNull
  public final BaseTextView tvAgreement;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvDisagree;

  @NonNull
  public final BaseTextView tvHintAgreement;

  @NonNull
  public final QMUISpanTouchFixTextView tvHintContent;

  @NonNull
  public final DnTextView tvHintTitle;

  @NonNull
  public final DnTextView tvHintTouristMode;

  @NonNull
  public final QMUISpanTouchFixTextView tvHyperlinks;

  @NonNull
  public final DnTextView tvRegistrationAgreementPrivacyPolicy;

  @NonNull
  public final BaseView viewHintHolder;

  @NonNull
  public final BaseView viewHolder;

  /**
   * Private and called only from bind, which supplies the same root object for both root and
   * rootView.
   */
  private ActivityRegistrationAgreementPrivacyPolicyBinding(
      @NonNull BaseConstraintLayout root, @NonNull BaseView background,
      @NonNull DnFrameLayout flHint, @NonNull DnFrameLayout flPrivacy,
      @NonNull BaseConstraintLayout rootView, @NonNull BaseScrollView scrollview,
      @NonNull BaseScrollView scrollviewHint, @NonNull BaseTextView tvAgreement,
      @NonNull DnTextView tvContent, @NonNull DnTextView tvDisagree,
      @NonNull BaseTextView tvHintAgreement, @NonNull QMUISpanTouchFixTextView tvHintContent,
      @NonNull DnTextView tvHintTitle, @NonNull DnTextView tvHintTouristMode,
      @NonNull QMUISpanTouchFixTextView tvHyperlinks,
      @NonNull DnTextView tvRegistrationAgreementPrivacyPolicy, @NonNull BaseView viewHintHolder,
      @NonNull BaseView viewHolder) {
    this.root = root;
    this.background = background;
    this.flHint = flHint;
    this.flPrivacy = flPrivacy;
    this.rootView = rootView;
    this.scrollview = scrollview;
    this.scrollviewHint = scrollviewHint;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvHintAgreement = tvHintAgreement;
    this.tvHintContent = tvHintContent;
    this.tvHintTitle = tvHintTitle;
    this.tvHintTouristMode = tvHintTouristMode;
    this.tvHyperlinks = tvHyperlinks;
    this.tvRegistrationAgreementPrivacyPolicy = tvRegistrationAgreementPrivacyPolicy;
    this.viewHintHolder = viewHintHolder;
    this.viewHolder = viewHolder;
  }

  /**
   * Returns the private root, which is the same object as the public rootView field.
   */
  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the root stays detached.
   */
  @NonNull
  public static ActivityRegistrationAgreementPrivacyPolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static ActivityRegistrationAgreementPrivacyPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_registration_agreement_privacy_policy, parent, false);
    // Attaching happens before binding, so a later missing-view exception leaves the root already
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inside this method, rootView names the View parameter, not the field of the same name, which
   * is why the cast root below uses the local name rootView1.
   */
  @NonNull
  public static ActivityRegistrationAgreementPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.background;
      // The found view is cast to the declared type at assignment, so an ID on a view of another
      // class fails with ClassCastException, not the missing-view message.
      BaseView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.fl_hint;
      DnFrameLayout flHint = ViewBindings.findChildViewById(rootView, id);
      if (flHint == null) {
        break missingId;
      }

      id = R.id.fl_privacy;
      DnFrameLayout flPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (flPrivacy == null) {
        break missingId;
      }

      // This cast sits between lookups: if the root is not a BaseConstraintLayout, the
      // ClassCastException here comes before any check of scrollview or later IDs, even if one of
      // those is missing.
      BaseConstraintLayout rootView1 = (BaseConstraintLayout) rootView;

      id = R.id.scrollview;
      BaseScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.scrollview_hint;
      BaseScrollView scrollviewHint = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewHint == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      BaseTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      DnTextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_hint_agreement;
      BaseTextView tvHintAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvHintAgreement == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      QMUISpanTouchFixTextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      DnTextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint_tourist_mode;
      DnTextView tvHintTouristMode = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTouristMode == null) {
        break missingId;
      }

      id = R.id.tv_hyperlinks;
      QMUISpanTouchFixTextView tvHyperlinks = ViewBindings.findChildViewById(rootView, id);
      if (tvHyperlinks == null) {
        break missingId;
      }

      id = R.id.tv_registration_agreement_privacy_policy;
      DnTextView tvRegistrationAgreementPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationAgreementPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.view_hint_holder;
      BaseView viewHintHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHintHolder == null) {
        break missingId;
      }

      id = R.id.view_holder;
      BaseView viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Casts the root a second time; the object is the same as rootView1, so both constructor
      // arguments refer to one view.
      return new ActivityRegistrationAgreementPrivacyPolicyBinding((BaseConstraintLayout) rootView,
          background, flHint, flPrivacy, rootView1, scrollview, scrollviewHint, tvAgreement,
          tvContent, tvDisagree, tvHintAgreement, tvHintContent, tvHintTitle, tvHintTouristMode,
          tvHyperlinks, tvRegistrationAgreementPrivacyPolicy, viewHintHolder, viewHolder);
    }
    // id still holds the first ID whose lookup returned null; its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
