/*
 * Binds the fragment_activation_code_member layout to a DnButton, a DnEditText and two DnTextView
 * fields under a DnLinearLayout root. Callers either inflate the layout or pass an existing view
 * to bind. Both paths share bind's lookup, which builds the object only when every listed id
 * resolves and otherwise throws an exception naming the first absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentActivationCodeMemberBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnButton button;

  @NonNull
  public final DnEditText editText;

  @NonNull
  public final DnTextView noticeForUse;

  @NonNull
  public final DnTextView tvNoticeForUseText;

  /**
   * Reached only through bind, which has already checked each argument for null.
   */
  private FragmentActivationCodeMemberBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnButton button, @NonNull DnEditText editText, @NonNull DnTextView noticeForUse,
      @NonNull DnTextView tvNoticeForUseText) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.noticeForUse = noticeForUse;
    this.tvNoticeForUseText = tvNoticeForUseText;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    // Returns the same view passed to bind, typed as DnLinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static FragmentActivationCodeMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationCodeMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters can be resolved. addView
    // below attaches the root only when asked, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.fragment_activation_code_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationCodeMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      DnButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit_text;
      DnEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.notice_for_use;
      DnTextView noticeForUse = ViewBindings.findChildViewById(rootView, id);
      if (noticeForUse == null) {
        break missingId;
      }

      id = R.id.tv_notice_for_use_text;
      DnTextView tvNoticeForUseText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeForUseText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a DnLinearLayout; any other root type ends in
      // ClassCastException.
      return new FragmentActivationCodeMemberBinding((DnLinearLayout) rootView, button, editText,
          noticeForUse, tvNoticeForUseText);
    }
    // Example: if button and edit_text resolve but notice_for_use does not, id holds
    // R.id.notice_for_use, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
