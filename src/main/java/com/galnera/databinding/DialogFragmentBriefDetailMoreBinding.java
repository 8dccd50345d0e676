/*
 * Holds typed references to the root and four required children of the
 * R.layout.dialog_fragment_brief_detail_more layout. The inflate overloads inflate that layout and
 * hand its root to bind. bind looks up each child in order and builds the binding only when all
 * four are found. Otherwise it throws, naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBriefDetailMoreBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout llCopyUrl;

  @NonNull
  public final LinearLayout llFontSize;

  @NonNull
  public final DnTextView tvDarkMode;

  /**
   * Only bind calls this, and only after all four lookups have succeeded, so no field is ever
   * null.
   */
  private DialogFragmentBriefDetailMoreBinding(@NonNull BaseLinearLayout rootView,
      @NonNull FrameLayout flClose, @NonNull LinearLayout llCopyUrl,
      @NonNull LinearLayout llFontSize, @NonNull DnTextView tvDarkMode) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.llCopyUrl = llCopyUrl;
    this.llFontSize = llFontSize;
    this.tvDarkMode = tvDarkMode;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBriefDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBriefDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind gets the layout's own
    // root. Attaching, when asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_brief_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBriefDetailMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.fl_close;
      // The lookup searches below the root, and the result is cast to FrameLayout on assignment. A
      // child of another class throws ClassCastException instead of being reported missing.
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ll_copy_url;
      LinearLayout llCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (llCopyUrl == null) {
        break missingId;
      }

      id = R.id.ll_font_size;
      LinearLayout llFontSize = ViewBindings.findChildViewById(rootView, id);
      if (llFontSize == null) {
        break missingId;
      }

      id = R.id.tv_dark_mode;
      DnTextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      return new DialogFragmentBriefDetailMoreBinding((BaseLinearLayout) rootView, flClose,
          llCopyUrl, llFontSize, tvDarkMode);
    }
    // id holds whichever lookup failed last. For example, if only ll_font_size is absent, the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
