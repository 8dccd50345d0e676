/*
 * Binds an agree/disagree bar: a LinearLayout root, also exposed as llAgreeBar, holding agree and
 * disagree LinearLayout groups, two arrow images and three text views. inflate loads the layout
 * without attaching it and passes it to bind. bind looks up seven children by id in a fixed order,
 * takes llAgreeBar from the root partway through, and builds the holder when every lookup
 * succeeds. The first absent child stops the search and its resource name goes into a
 * NullPointerException, so later ids are never checked.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDynamicBottomAgreeBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnImageView ivAgreeArrow;

  @NonNull
  public final DnImageView ivDisagreeArrow;

  @NonNull
  public final LinearLayout llAgree;

  /**
   * Same object as rootView, not a separate child, and no lookup backs it.
   */
  @NonNull
  public final LinearLayout llAgreeBar;

  @NonNull
  public final LinearLayout llDisagree;

  @NonNull
  public final DnTextView tvAgreeNum;

  @NonNull
  public final DnTextView tvAgreeText;

  @NonNull
  public final DnTextView tvDisagreeText;

  private LayoutDynamicBottomAgreeBarBinding(@NonNull LinearLayout rootView,
      @NonNull DnImageView ivAgreeArrow, @NonNull DnImageView ivDisagreeArrow,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llAgreeBar,
      @NonNull LinearLayout llDisagree, @NonNull DnTextView tvAgreeNum,
      @NonNull DnTextView tvAgreeText, @NonNull DnTextView tvDisagreeText) {
    this.rootView = rootView;
    this.ivAgreeArrow = ivAgreeArrow;
    this.ivDisagreeArrow = ivDisagreeArrow;
    this.llAgree = llAgree;
    this.llAgreeBar = llAgreeBar;
    this.llDisagree = llDisagree;
    this.tvAgreeNum = tvAgreeNum;
    this.tvAgreeText = tvAgreeText;
    this.tvDisagreeText = tvDisagreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicBottomAgreeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicBottomAgreeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dynamic_bottom_agree_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicBottomAgreeBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Example: if tv_agree_num is absent, the four lookups before it succeed and the root cast
    // runs. id is then left as R.id.tv_agree_num, and the thrown message ends with its resource
    // name, of the form package:id/tv_agree_num.
    missingId: {
      id = R.id.iv_agree_arrow;
      DnImageView ivAgreeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeArrow == null) {
        break missingId;
      }

      id = R.id.iv_disagree_arrow;
      DnImageView ivDisagreeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDisagreeArrow == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      // No lookup, so nothing can break out here. A root that is not a LinearLayout throws
      // ClassCastException instead, before ll_disagree is searched.
      LinearLayout llAgreeBar = (LinearLayout) rootView;

      id = R.id.ll_disagree;
      LinearLayout llDisagree = ViewBindings.findChildViewById(rootView, id);
      if (llDisagree == null) {
        break missingId;
      }

      id = R.id.tv_agree_num;
      DnTextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNum == null) {
        break missingId;
      }

      id = R.id.tv_agree_text;
      DnTextView tvAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeText == null) {
        break missingId;
      }

      id = R.id.tv_disagree_text;
      DnTextView tvDisagreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagreeText == null) {
        break missingId;
      }

      return new LayoutDynamicBottomAgreeBarBinding((LinearLayout) rootView, ivAgreeArrow, ivDisagreeArrow, llAgree, llAgreeBar, llDisagree, tvAgreeNum, tvAgreeText, tvDisagreeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
