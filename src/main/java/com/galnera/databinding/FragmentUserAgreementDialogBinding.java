/*
 * Binds the fragment_user_agreement_dialog layout: a FrameLayout root, a title, a hint and two
 * action text views. inflate produces the tree, optionally adds it to a parent, and passes the
 * root to bind. bind resolves the four children in the order tv_agree, tv_hint, tv_no_agree,
 * tv_title, and throws on the first one it cannot find. A returned holder therefore always has all
 * five references set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAgree;

  /**
   * The hint uses QMUISpanTouchFixTextView rather than a plain TextView, so the tv_hint view in
   * the layout must be of that class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvHint;

  @NonNull
  public final TextView tvNoAgree;

  @NonNull
  public final TextView tvTitle;

  private FragmentUserAgreementDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAgree, @NonNull QMUISpanTouchFixTextView tvHint,
      @NonNull TextView tvNoAgree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvHint = tvHint;
    this.tvNoAgree = tvNoAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the FrameLayout root comes back for bind; attaching is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAgreementDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup. For example, if tv_agree and tv_hint are found
    // but tv_no_agree is not, the break leaves id at tv_no_agree, and tv_title is never searched.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      QMUISpanTouchFixTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or it throws ClassCastException.
      return new FragmentUserAgreementDialogBinding((FrameLayout) rootView, tvAgree, tvHint,
          tvNoAgree, tvTitle);
    }
    // Resolves the last attempted ID to its resource name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
