/*
 * Gives typed, final access to the views of the fragment_audio_player layout so callers avoid
 * repeated ID lookups. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up twenty-one child views by ID in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. If every view is found, bind passes them to the
 * private constructor. The object keeps only these references, and getRoot returns the top-level
 * DnConstraintLayout that bind received.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;

public final class FragmentAudioPlayerBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached through getRoot. bind gets it by casting the view it is
   * handed, not by looking up an ID.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnConstraintLayout clAudioMenu;

  @NonNull
  public final BaseConstraintLayout clContentAll;

  /**
   * Declared as a plain ConstraintLayout, while the other containers use Dn- or Base-prefixed
   * types. The view found at cl_progress must be assignable to this type, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final DnConstraintLayout clProgressTime;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final DnImageView ivAudioList;

  @NonNull
  public final DnImageView ivColumnImage;

  @NonNull
  public final DnImageView ivImageBg;

  @NonNull
  public final DnImageView ivNext;

  @NonNull
  public final DnImageView ivPlay;

  @NonNull
  public final DnImageView ivPre;

  @NonNull
  public final DnImageView ivSetting;

  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final LinearLayout llRelated;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final DnSeekBar sbProgress;

  @NonNull
  public final DnTextView tvAudioName;

  @NonNull
  public final DnTextView tvColumnName;

  @NonNull
  public final DnTextView tvCurrentTime;

  @NonNull
  public final DnTextView tvRelated;

  @NonNull
  public final DnTextView tvTotalTime;

  /**
   * Called only from bind, after every lookup has returned a view, so each field is non-null from
   * construction on. It copies the references and makes no further checks.
   */
  private FragmentAudioPlayerBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout clAudioMenu, @NonNull BaseConstraintLayout clContentAll,
      @NonNull ConstraintLayout clProgress, @NonNull DnConstraintLayout clProgressTime,
      @NonNull FrameLayout flClose, @NonNull DnImageView ivAudioList,
      @NonNull DnImageView ivColumnImage, @NonNull DnImageView ivImageBg,
      @NonNull DnImageView ivNext, @NonNull DnImageView ivPlay, @NonNull DnImageView ivPre,
      @NonNull DnImageView ivSetting, @NonNull LinearLayout llColumn,
      @NonNull LinearLayout llRelated, @NonNull MultiStateLayout multiStateLayout,
      @NonNull DnSeekBar sbProgress, @NonNull DnTextView tvAudioName,
      @NonNull DnTextView tvColumnName, @NonNull DnTextView tvCurrentTime,
      @NonNull DnTextView tvRelated, @NonNull DnTextView tvTotalTime) {
    this.rootView = rootView;
    this.clAudioMenu = clAudioMenu;
    this.clContentAll = clContentAll;
    this.clProgress = clProgress;
    this.clProgressTime = clProgressTime;
    this.flClose = flClose;
    this.ivAudioList = ivAudioList;
    this.ivColumnImage = ivColumnImage;
    this.ivImageBg = ivImageBg;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.ivSetting = ivSetting;
    this.llColumn = llColumn;
    this.llRelated = llRelated;
    this.multiStateLayout = multiStateLayout;
    this.sbProgress = sbProgress;
    this.tvAudioName = tvAudioName;
    this.tvColumnName = tvColumnName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvRelated = tvRelated;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. A non-null parent still lets the inflater build layout
    // params for the root from its layout_ attributes, and attaching is done by hand below if
    // requested.
    View root = inflater.inflate(R.layout.fragment_audio_player, parent, false);
    // With attachToParent set, parent must be non-null because addView is called on it directly.
    // The root is added before bind runs, so it stays attached even if a lookup then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree already inflated from fragment_audio_player. The argument must be that layout's
   * DnConstraintLayout root, because it is cast to that type once all lookups succeed.
   */
  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. When a lookup fails, the break leaves the labeled
    // block with this value still set, so the code after the block can name the view that was
    // missing.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, and the lookups run in this order. Only
      // the first missing view is reported: if cl_audio_menu and cl_content_all are found but
      // cl_progress is not, id equals R.id.cl_progress at the break and the later views are never
      // searched.
      id = R.id.cl_audio_menu;
      DnConstraintLayout clAudioMenu = ViewBindings.findChildViewById(rootView, id);
      if (clAudioMenu == null) {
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

      id = R.id.iv_image_bg;
      DnImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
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

      // Reached only when all twenty-one lookups returned a non-null view. The root cast throws
      // ClassCastException if the view passed in is not a DnConstraintLayout.
      return new FragmentAudioPlayerBinding((DnConstraintLayout) rootView, clAudioMenu,
          clContentAll, clProgress, clProgressTime, flClose, ivAudioList, ivColumnImage, ivImageBg,
          ivNext, ivPlay, ivPre, ivSetting, llColumn, llRelated, multiStateLayout, sbProgress,
          tvAudioName, tvColumnName, tvCurrentTime, tvRelated, tvTotalTime);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout whose IDs no longer match this class fails here with an unchecked exception instead
    // of a null result, which keeps bind's @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
