/*
 * Gives typed access to the views of the fragment_podcast_play layout: a DnConstraintLayout root
 * and 30 child views, among them image buttons, text labels, a seek bar, several containers and a
 * MultiStateLayout. A caller either inflates the layout through one of the two inflate overloads,
 * which both end in bind, or passes a root it already has straight to bind. bind resolves every
 * child by its ID and calls the private constructor only once all 30 are found, so a binding
 * object never holds a null view. Every field is final and set once, so the references stay fixed
 * to the views found at bind time.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot, while callers use the public final fields to reach individual children without further
 * lookups.
 */
public final class FragmentPodcastPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type matches the cast bind applies to the
   * root it receives.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnView bottomLine;

  @NonNull
  public final DnConstraintLayout clAudioMenu;

  @NonNull
  public final BaseConstraintLayout clBottomMenu;

  @NonNull
  public final BaseConstraintLayout clContentAll;

  /**
   * Unlike its Dn-prefixed neighbours this is a plain ConstraintLayout, and bind looks it up with
   * that type, so the layout class, this field, the constructor and bind must change together.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final DnConstraintLayout clProgressTime;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final DnImageView ivAgree;

  @NonNull
  public final DnImageView ivAudioList;

  @NonNull
  public final DnImageView ivColumnImage;

  @NonNull
  public final DnImageView ivComment;

  @NonNull
  public final DnImageView ivImageBg;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnImageView ivNext;

  @NonNull
  public final DnImageView ivPlay;

  @NonNull
  public final DnImageView ivPre;

  @NonNull
  public final DnImageView ivSetting;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final LinearLayout llRelated;

  /**
   * Required like every other child: if the layout lacks it, bind throws instead of leaving this
   * field null.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final DnSeekBar sbProgress;

  @NonNull
  public final DnTextView tvAgreeNum;

  @NonNull
  public final DnTextView tvAudioName;

  @NonNull
  public final DnTextView tvColumnName;

  @NonNull
  public final DnTextView tvComment;

  @NonNull
  public final DnTextView tvCommentNum;

  @NonNull
  public final DnTextView tvCurrentTime;

  @NonNull
  public final DnTextView tvRelated;

  @NonNull
  public final DnTextView tvTotalTime;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, eleven
   * DnImageView in a row for example, so swapping two arguments in bind would still compile but
   * wire each field to the wrong view; the argument order must follow this list exactly.
   */
  private FragmentPodcastPlayBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnView bottomLine, @NonNull DnConstraintLayout clAudioMenu,
      @NonNull BaseConstraintLayout clBottomMenu, @NonNull BaseConstraintLayout clContentAll,
      @NonNull ConstraintLayout clProgress, @NonNull DnConstraintLayout clProgressTime,
      @NonNull FrameLayout flClose, @NonNull DnImageView ivAgree, @NonNull DnImageView ivAudioList,
      @NonNull DnImageView ivColumnImage, @NonNull DnImageView ivComment,
      @NonNull DnImageView ivImageBg, @NonNull DnImageView ivMore, @NonNull DnImageView ivNext,
      @NonNull DnImageView ivPlay, @NonNull DnImageView ivPre, @NonNull DnImageView ivSetting,
      @NonNull DnImageView ivShare, @NonNull LinearLayout llColumn, @NonNull LinearLayout llRelated,
      @NonNull MultiStateLayout multiStateLayout, @NonNull DnSeekBar sbProgress,
      @NonNull DnTextView tvAgreeNum, @NonNull DnTextView tvAudioName,
      @NonNull DnTextView tvColumnName, @NonNull DnTextView tvComment,
      @NonNull DnTextView tvCommentNum, @NonNull DnTextView tvCurrentTime,
      @NonNull DnTextView tvRelated, @NonNull DnTextView tvTotalTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clAudioMenu = clAudioMenu;
    this.clBottomMenu = clBottomMenu;
    this.clContentAll = clContentAll;
    this.clProgress = clProgress;
    this.clProgressTime = clProgressTime;
    this.flClose = flClose;
    this.ivAgree = ivAgree;
    this.ivAudioList = ivAudioList;
    this.ivColumnImage = ivColumnImage;
    this.ivComment = ivComment;
    this.ivImageBg = ivImageBg;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.llColumn = llColumn;
    this.llRelated = llRelated;
    this.multiStateLayout = multiStateLayout;
    this.sbProgress = sbProgress;
    this.tvAgreeNum = tvAgreeNum;
    this.tvAudioName = tvAudioName;
    this.tvColumnName = tvColumnName;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvCurrentTime = tvCurrentTime;
    this.tvRelated = tvRelated;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Returns the same root that bind received, already cast to DnConstraintLayout.
   */
  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root of the XML have no parent to build
    // layout params from, and nothing is attached; the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attach is always false
    // here; attaching with the inflater would make it return the parent instead of the layout's
    // own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_podcast_play, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the parent is dereferenced here, so a caller
      // asking to attach must pass a non-null parent.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a child is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Any break leaves this block and falls to the error path below with id still holding the ID
    // that failed; the block itself ends in a return, so success never reaches that path.
    missingId: {
      // id is set before each lookup so the error path can name the view that failed. Lookups run
      // in this fixed order, so when several views are missing only the first in this list is
      // reported: with both iv_play and tv_total_time absent, the message names iv_play.
      id = R.id.bottom_line;
      // findChildViewById returns null when no view under the root has this ID; the result is cast
      // to the declared type on assignment, so a view of another class with this ID raises
      // ClassCastException here rather than reaching the error path.
      DnView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_audio_menu;
      DnConstraintLayout clAudioMenu = ViewBindings.findChildViewById(rootView, id);
      if (clAudioMenu == null) {
        break missingId;
      }

      id = R.id.cl_bottom_menu;
      BaseConstraintLayout clBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMenu == null) {
        break missingId;
      }

      id = R.id.cl_content_all;
      BaseConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.cl_progress_time;
      DnConstraintLayout clProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (clProgressTime == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      DnImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_audio_list;
      DnImageView ivAudioList = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioList == null) {
        break missingId;
      }

      id = R.id.iv_column_image;
      DnImageView ivColumnImage = ViewBindings.findChildViewById(rootView, id);
      if (ivColumnImage == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      DnImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_image_bg;
      DnImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      DnImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      DnImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      DnImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      DnImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_column;
      LinearLayout llColumn = ViewBindings.findChildViewById(rootView, id);
      if (llColumn == null) {
        break missingId;
      }

      id = R.id.ll_related;
      LinearLayout llRelated = ViewBindings.findChildViewById(rootView, id);
      if (llRelated == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      DnSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_agree_num;
      DnTextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNum == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      DnTextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      DnTextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      DnTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      DnTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      DnTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_related;
      DnTextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      DnTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root is cast to DnConstraintLayout only after all 30 children were found, so a root of
      // another class fails here with ClassCastException even though every child lookup passed.
      return new FragmentPodcastPlayBinding((DnConstraintLayout) rootView, bottomLine, clAudioMenu,
          clBottomMenu, clContentAll, clProgress, clProgressTime, flClose, ivAgree, ivAudioList,
          ivColumnImage, ivComment, ivImageBg, ivMore, ivNext, ivPlay, ivPre, ivSetting, ivShare,
          llColumn, llRelated, multiStateLayout, sbProgress, tvAgreeNum, tvAudioName, tvColumnName,
          tvComment, tvCommentNum, tvCurrentTime, tvRelated, tvTotalTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. Example: if the first
    // fourteen lookups succeed and iv_play returns null, id is R.id.iv_play and the message ends
    // with that name, ending in id/iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
