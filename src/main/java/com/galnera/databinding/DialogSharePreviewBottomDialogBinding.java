/*
 * Binds the share preview bottom dialog layout, whose root is a DnFrameLayout, to typed fields for
 * ten child views found by id, and exposes the root both through getRoot and the public
 * sharePreviewBottomLayout field. Callers either inflate the layout with one of the two inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which looks up every id in a
 * fixed order and builds the instance through the private constructor. All fields are final and
 * set once, so a binding describes one inflated view tree and keeps no other state.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSharePreviewBottomDialogBinding implements ViewBinding {
  /**
   * The same object as sharePreviewBottomLayout, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final HorizontalScrollView funRootLayout;

  @NonNull
  public final DnTextView ivSave;

  @NonNull
  public final DnImageView ivShareClose;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Not found by id: bind assigns the cast root view here, so this field and getRoot() return one
   * instance.
   */
  @NonNull
  public final DnFrameLayout sharePreviewBottomLayout;

  @NonNull
  public final DnTextView tvReport;

  @NonNull
  public final TextView tvSharing;

  @NonNull
  public final DnTextView tvSwitchBg;

  @NonNull
  public final DnView viewLine;

  /**
   * Private, so instances come only from bind after each looked-up view has been checked to be
   * non-null.
   */
  private DialogSharePreviewBottomDialogBinding(@NonNull DnFrameLayout rootView,
      @NonNull HorizontalScrollView funRootLayout, @NonNull DnTextView ivSave,
      @NonNull DnImageView ivShareClose, @NonNull LinearLayout llProgress,
      @NonNull ContentLoadingProgressBar pbLoading, @NonNull RelativeLayout rlClose,
      @NonNull DnFrameLayout sharePreviewBottomLayout, @NonNull DnTextView tvReport,
      @NonNull TextView tvSharing, @NonNull DnTextView tvSwitchBg, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.funRootLayout = funRootLayout;
    this.ivSave = ivSave;
    this.ivShareClose = ivShareClose;
    this.llProgress = llProgress;
    this.pbLoading = pbLoading;
    this.rlClose = rlClose;
    this.sharePreviewBottomLayout = sharePreviewBottomLayout;
    this.tvReport = tvReport;
    this.tvSharing = tvSharing;
    this.tvSwitchBg = tvSwitchBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePreviewBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_* attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePreviewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets the inflater create layout
    // params for parent's type, and it returns the layout's own root, which bind needs. Attaching
    // is then done by hand, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_share_preview_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePreviewBottomDialogBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after a failed lookup leaves the block, the throw below
    // reports exactly that id.
    int id;
    missingId: {
      id = R.id.fun_root_layout;
      // Lookups run in field order and the first null ends the search: if both tv_report and
      // view_line were absent, only tv_report would be named.
      HorizontalScrollView funRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (funRootLayout == null) {
        break missingId;
      }

      id = R.id.iv_save;
      DnTextView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share_close;
      DnImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ContentLoadingProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // The root must be a DnFrameLayout. Any other type throws ClassCastException here, after the
      // six earlier ids have passed and before tv_report is checked.
      DnFrameLayout sharePreviewBottomLayout = (DnFrameLayout) rootView;

      id = R.id.tv_report;
      DnTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_sharing;
      TextView tvSharing = ViewBindings.findChildViewById(rootView, id);
      if (tvSharing == null) {
        break missingId;
      }

      id = R.id.tv_switch_bg;
      DnTextView tvSwitchBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogSharePreviewBottomDialogBinding((DnFrameLayout) rootView, funRootLayout,
          ivSave, ivShareClose, llProgress, pbLoading, rlClose, sharePreviewBottomLayout, tvReport,
          tvSharing, tvSwitchBg, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
