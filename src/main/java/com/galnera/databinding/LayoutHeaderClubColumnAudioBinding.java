package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderClubColumnAudioBinding implements ViewBinding {
  /**
   * Typed as DnConstraintLayout so getRoot can return the concrete class. It is assigned only from
   * the cast in bind.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivAudio;

  @NonNull
  public final DnView lineView;

  @NonNull
  public final DnSwitchCompat switchNotify;

  @NonNull
  public final DnTextView tvAudioDesc;

  @NonNull
  public final DnTextView tvNoticeTitle;

  private LayoutHeaderClubColumnAudioBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseImageView ivAudio, @NonNull DnView lineView,
      @NonNull DnSwitchCompat switchNotify, @NonNull DnTextView tvAudioDesc,
      @NonNull DnTextView tvNoticeTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivAudio = ivAudio;
    this.lineView = lineView;
    this.switchNotify = switchNotify;
    this.tvAudioDesc = tvAudioDesc;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderClubColumnAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderClubColumnAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps the root unattached. The code can
    // then decide on addView below and still bind the same root view in every case.
    View root = inflater.inflate(R.layout.layout_header_club_column_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderClubColumnAudioBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by a break on the first null lookup. The statement after it uses id to
    // name the missing view, so each assignment to id must come before its lookup.
    missingId: {
      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      BaseImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.line_view;
      DnView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.switch_notify;
      DnSwitchCompat switchNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchNotify == null) {
        break missingId;
      }

      id = R.id.tv_audio_desc;
      DnTextView tvAudioDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDesc == null) {
        break missingId;
      }

      // Last check: if only tv_notice_title is absent, the first five lookups succeed and the
      // exception names tv_notice_title.
      id = R.id.tv_notice_title;
      DnTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new LayoutHeaderClubColumnAudioBinding((DnConstraintLayout) rootView, cvImage, ivAudio,
          lineView, switchNotify, tvAudioDesc, tvNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
