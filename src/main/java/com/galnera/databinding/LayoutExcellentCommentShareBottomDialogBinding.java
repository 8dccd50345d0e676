/*
 * Binds the layout layout_excellent_comment_share_bottom_dialog. inflate builds the tree, and bind
 * looks up the seven children that have ids in a fixed order. It returns a holder exposing them
 * and the root, which also serves as sharePreviewBottomLayout. A failed lookup ends the search at
 * once, so the thrown message names only the first absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutExcellentCommentShareBottomDialogBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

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
   * Set to the same DnFrameLayout instance as the root, not to a separate child view.
   */
  @NonNull
  public final DnFrameLayout sharePreviewBottomLayout;

  @NonNull
  public final TextView tvSharing;

  @NonNull
  public final DnTextView tvSwitchBg;

  /**
   * Each argument is stored as given. The only caller in this class is bind, which passes a found,
   * non-null view for each.
   */
  private LayoutExcellentCommentShareBottomDialogBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnTextView ivSave, @NonNull DnImageView ivShareClose,
      @NonNull LinearLayout llProgress, @NonNull ContentLoadingProgressBar pbLoading,
      @NonNull RelativeLayout rlClose, @NonNull DnFrameLayout sharePreviewBottomLayout,
      @NonNull TextView tvSharing, @NonNull DnTextView tvSwitchBg) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.ivShareClose = ivShareClose;
    this.llProgress = llProgress;
    this.pbLoading = pbLoading;
    this.rlClose = rlClose;
    this.sharePreviewBottomLayout = sharePreviewBottomLayout;
    this.tvSharing = tvSharing;
    this.tvSwitchBg = tvSwitchBg;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExcellentCommentShareBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root, and the caller attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExcellentCommentShareBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the root is added
    // next and the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_excellent_comment_share_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExcellentCommentShareBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go iv_save, iv_share_close, ll_progress, pb_loading, rl_close, tv_sharing, then
      // tv_switch_bg. If pb_loading and tv_sharing are both absent, the error names pb_loading.
      id = R.id.iv_save;
      // A view under this id that is not a DnTextView throws ClassCastException at this assignment
      // rather than taking the missing-view path.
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
      // Each lookup's type comes from its assignment, so this one needs a
      // ContentLoadingProgressBar under pb_loading.
      ContentLoadingProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // No lookup is made here, because the root is cast. This step never breaks out, and id still
      // holds rl_close's value until the next assignment.
      DnFrameLayout sharePreviewBottomLayout = (DnFrameLayout) rootView;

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

      // The root is cast to DnFrameLayout, so a root of another type throws ClassCastException.
      // That cannot happen once the cast above has succeeded.
      return new LayoutExcellentCommentShareBottomDialogBinding((DnFrameLayout) rootView, ivSave,
          ivShareClose, llProgress, pbLoading, rlClose, sharePreviewBottomLayout, tvSharing,
          tvSwitchBg);
    }
    // If only tv_switch_bg is absent, id holds R.id.tv_switch_bg, and the message ends with a name
    // of the form package:id/tv_switch_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
