/*
 * Holds typed references to the ConstraintLayout root and four text views of the
 * dialog_fragment_user_info_export_hint layout, so callers avoid repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and creates the instance only if all four are found. Every field is final and
 * non-null, so a binding stays tied to the one tree it was made from.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnTextView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentUserInfoExportHintBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView tvContent1;

  @NonNull
  public final DnTextView tvContent2;

  @NonNull
  public final BaseTextView tvIKnow;

  @NonNull
  public final DnTextView tvTitle;

  private DialogFragmentUserInfoExportHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUISpanTouchFixTextView tvContent1, @NonNull DnTextView tvContent2,
      @NonNull BaseTextView tvIKnow, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvIKnow = tvIKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogFragmentUserInfoExportHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUserInfoExportHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without adding the
    // view; adding is left to the check below. That check calls parent.addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_user_info_export_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUserInfoExportHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.tv_content1;
      QMUISpanTouchFixTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      DnTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      BaseTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogFragmentUserInfoExportHintBinding((ConstraintLayout) rootView, tvContent1,
          tvContent2, tvIKnow, tvTitle);
    }
    // Reached only after a break, so id holds the first lookup that failed. For example, if
    // tv_content1 and tv_content2 are found but tv_i_know is not, the message carries tv_i_know's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
