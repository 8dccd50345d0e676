/*
 * Binds the activity_video_upload layout: a DnFrameLayout root holding a title bar, title and
 * introduction edit fields, cover, preview, replace and retry views with their ConstraintLayout
 * groups, a circular progress bar with a progress text, and a submit text view. inflate creates
 * the tree and passes it to bind. bind resolves 27 children by id, one at a time, and returns a
 * binding only when every one exists; otherwise it throws naming the first missing id. Callers
 * reach each view through the public final fields and the root through getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircularProgressBar;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoUploadBinding implements ViewBinding {
  /**
   * This is the only root reference. Unlike the player bindings, this layout has no separate
   * public field for the root view.
   */
  @NonNull
  private final DnFrameLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility changes every view it
   * references, so each of the five groups switches several views at once.
   */
  @NonNull
  public final Group groupCover;

  @NonNull
  public final Group groupPreview;

  @NonNull
  public final Group groupReplace;

  @NonNull
  public final Group groupRetry;

  @NonNull
  public final Group groupUpload;

  @NonNull
  public final BaseImageView ivAddCover;

  @NonNull
  public final DnImageView ivPreview;

  @NonNull
  public final DnImageView ivReplace;

  @NonNull
  public final BaseImageView ivRetry;

  @NonNull
  public final BaseImageView ivVideo;

  /**
   * The field is typed as the app's CircularProgressBar, so bind's cast throws ClassCastException
   * if the layout puts a different view class under the progressBar id.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tvAddCover, tvRetry and tvSubmitReview are BaseTextView, while the other text views are
   * DnTextView. Each cast in bind must match the class used in the layout.
   */
  @NonNull
  public final BaseTextView tvAddCover;

  @NonNull
  public final DnTextView tvCopywriter;

  /**
   * This field is declared as an edit text despite the tv prefix, as tvTitle is. The field type
   * follows the class bind casts to, not the name.
   */
  @NonNull
  public final DnEditText tvIntroduce;

  @NonNull
  public final DnTextView tvPreview;

  @NonNull
  public final DnTextView tvProgress;

  @NonNull
  public final DnTextView tvReplace;

  @NonNull
  public final BaseTextView tvRetry;

  @NonNull
  public final BaseTextView tvSubmitReview;

  @NonNull
  public final DnEditText tvTitle;

  @NonNull
  public final DnView viewContent;

  @NonNull
  public final DnView viewHeader;

  @NonNull
  public final DnView viewLine;

  @NonNull
  public final BaseView viewMask;

  @NonNull
  public final DnView viewPreview;

  @NonNull
  public final DnView viewReplace;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityVideoUploadBinding(@NonNull DnFrameLayout rootView, @NonNull Group groupCover,
      @NonNull Group groupPreview, @NonNull Group groupReplace, @NonNull Group groupRetry,
      @NonNull Group groupUpload, @NonNull BaseImageView ivAddCover,
      @NonNull DnImageView ivPreview, @NonNull DnImageView ivReplace,
      @NonNull BaseImageView ivRetry, @NonNull BaseImageView ivVideo,
      @NonNull CircularProgressBar progressBar, @NonNull TitleBar titleBar,
      @NonNull BaseTextView tvAddCover, @NonNull DnTextView tvCopywriter,
      @NonNull DnEditText tvIntroduce, @NonNull DnTextView tvPreview,
      @NonNull DnTextView tvProgress, @NonNull DnTextView tvReplace, @NonNull BaseTextView tvRetry,
      @NonNull BaseTextView tvSubmitReview, @NonNull DnEditText tvTitle, @NonNull DnView viewContent,
      @NonNull DnView viewHeader, @NonNull DnView viewLine, @NonNull BaseView viewMask,
      @NonNull DnView viewPreview, @NonNull DnView viewReplace) {
    this.rootView = rootView;
    this.groupCover = groupCover;
    this.groupPreview = groupPreview;
    this.groupReplace = groupReplace;
    this.groupRetry = groupRetry;
    this.groupUpload = groupUpload;
    this.ivAddCover = ivAddCover;
    this.ivPreview = ivPreview;
    this.ivReplace = ivReplace;
    this.ivRetry = ivRetry;
    this.ivVideo = ivVideo;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvAddCover = tvAddCover;
    this.tvCopywriter = tvCopywriter;
    this.tvIntroduce = tvIntroduce;
    this.tvPreview = tvPreview;
    this.tvProgress = tvProgress;
    this.tvReplace = tvReplace;
    this.tvRetry = tvRetry;
    this.tvSubmitReview = tvSubmitReview;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.viewHeader = viewHeader;
    this.viewLine = viewLine;
    this.viewMask = viewMask;
    this.viewPreview = viewPreview;
    this.viewReplace = viewReplace;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_video_upload, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so the returned binding refers to views that are
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUploadBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. After a break it still names the view that
    // failed, and the message below reports that name.
    int id;
    // Lookups run in alphabetical order of id name. If several views are missing, the exception
    // names the one earliest in that order; for example, group_preview is reported before
    // tv_title.
    missingId: {
      id = R.id.group_cover;
      // findChildViewById searches the root's children and their subtrees, never the root itself.
      // It returns null rather than throwing when the id is absent.
      Group groupCover = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.group_preview;
      Group groupPreview = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPreview == null) {
        break missingId;
      }

      id = R.id.group_replace;
      Group groupReplace = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupReplace == null) {
        break missingId;
      }

      id = R.id.group_retry;
      Group groupRetry = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRetry == null) {
        break missingId;
      }

      id = R.id.group_upload;
      Group groupUpload = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupUpload == null) {
        break missingId;
      }

      id = R.id.iv_add_cover;
      BaseImageView ivAddCover = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddCover == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      DnImageView ivPreview = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_replace;
      DnImageView ivReplace = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReplace == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      BaseImageView ivRetry = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.iv_video;
      BaseImageView ivVideo = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // This is the only camel-case id here. The constant must match the layout's id exactly, or
      // the lookup returns null and bind throws.
      id = R.id.progressBar;
      CircularProgressBar progressBar =
          (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_cover;
      BaseTextView tvAddCover = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddCover == null) {
        break missingId;
      }

      id = R.id.tv_copywriter;
      DnTextView tvCopywriter = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopywriter == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      DnEditText tvIntroduce = (DnEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      DnTextView tvPreview = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      DnTextView tvProgress = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      DnTextView tvReplace = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      BaseTextView tvRetry = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_submit_review;
      BaseTextView tvSubmitReview = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitReview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnEditText tvTitle = (DnEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      DnView viewContent = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_header;
      DnView viewHeader = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // viewMask is a BaseView, not a DnView like the other plain views, so its cast differs from
      // its neighbours.
      BaseView viewMask = (BaseView) ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_preview;
      DnView viewPreview = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      id = R.id.view_replace;
      DnView viewReplace = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewReplace == null) {
        break missingId;
      }

      // This line is reached only when all 27 lookups succeed. The root cast to DnFrameLayout
      // happens last, so a root of another class fails with ClassCastException even after every
      // child was found.
      return new ActivityVideoUploadBinding((DnFrameLayout) rootView, groupCover, groupPreview,
          groupReplace, groupRetry, groupUpload, ivAddCover, ivPreview, ivReplace, ivRetry, ivVideo,
          progressBar, titleBar, tvAddCover, tvCopywriter, tvIntroduce, tvPreview, tvProgress,
          tvReplace, tvRetry, tvSubmitReview, tvTitle, viewContent, viewHeader, viewLine, viewMask,
          viewPreview, viewReplace);
    }
    // getResourceName returns the full package:type/entry form, so for an absent view_mask the
    // message ends in id/view_mask.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at bind time, so a layout missing a view fails here rather than
    // through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
