/*
 * Binds the dialog_pay_live_hint_layout tree, whose root is a DnCardView holding six text views
 * and a LinearLayout. The inflate overloads build the tree and pass its root to bind. bind looks
 * up each child by id and throws at the first one missing. The root is kept both in private
 * rootView, for getRoot, and in the public cvRoot field. bind sets both from the same view, so
 * they always refer to one object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPayLiveHintLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as cvRoot.
   */
  @NonNull
  private final DnCardView rootView;

  @NonNull
  public final DnTextView bottomText;

  /**
   * Not a separate child. bind fills it with the root itself, so changes made through cvRoot
   * affect the whole dialog.
   */
  @NonNull
  public final DnCardView cvRoot;

  @NonNull
  public final DnTextView level1Content;

  @NonNull
  public final DnTextView level1Title;

  @NonNull
  public final DnTextView level2Title;

  @NonNull
  public final LinearLayout llButtonAll;

  @NonNull
  public final DnTextView textLeft;

  @NonNull
  public final DnTextView textRight;

  private DialogPayLiveHintLayoutBinding(@NonNull DnCardView rootView,
      @NonNull DnTextView bottomText, @NonNull DnCardView cvRoot,
      @NonNull DnTextView level1Content, @NonNull DnTextView level1Title,
      @NonNull DnTextView level2Title, @NonNull LinearLayout llButtonAll,
      @NonNull DnTextView textLeft, @NonNull DnTextView textRight) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.cvRoot = cvRoot;
    this.level1Content = level1Content;
    this.level1Title = level1Title;
    this.level2Title = level2Title;
    this.llButtonAll = llButtonAll;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public DnCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params.
   */
  @NonNull
  public static DialogPayLiveHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayLiveHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_live_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayLiveHintLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // bottom_text is checked before the root is cast, so a missing bottom_text throws
      // NullPointerException even when the root is not a DnCardView.
      id = R.id.bottom_text;
      DnTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, once bottom_text has been found.
      DnCardView cvRoot = (DnCardView) rootView;

      id = R.id.level_1_content;
      DnTextView level1Content = ViewBindings.findChildViewById(rootView, id);
      if (level1Content == null) {
        break missingId;
      }

      id = R.id.level_1_title;
      DnTextView level1Title = ViewBindings.findChildViewById(rootView, id);
      if (level1Title == null) {
        break missingId;
      }

      id = R.id.level_2_title;
      DnTextView level2Title = ViewBindings.findChildViewById(rootView, id);
      if (level2Title == null) {
        break missingId;
      }

      // The only child typed as a plain LinearLayout; the remaining children are DnTextView.
      id = R.id.ll_button_all;
      LinearLayout llButtonAll = ViewBindings.findChildViewById(rootView, id);
      if (llButtonAll == null) {
        break missingId;
      }

      id = R.id.text_left;
      DnTextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      DnTextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // The root is passed twice, once as the getRoot view and once as cvRoot, both the same
      // object.
      return new DialogPayLiveHintLayoutBinding((DnCardView) rootView, bottomText, cvRoot,
          level1Content, level1Title, level2Title, llButtonAll, textLeft, textRight);
    }
    // id is the first missing child in lookup order. For example, if level_1_title and text_right
    // are both absent, the message names level_1_title and text_right is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
