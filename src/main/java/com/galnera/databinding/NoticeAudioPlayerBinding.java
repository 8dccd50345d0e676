/*
 * Binds the notice_audio_player layout, whose root is a LinearLayout, to six typed views using
 * only framework widget types. inflate creates the tree and calls bind. bind looks up six ids in a
 * fixed order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoticeAudioPlayerBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. It is held apart from audioPlayerNoticeLy, which
   * bind finds by id beneath this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioPlayerNoticeAuthorTv;

  @NonNull
  public final ImageView audioPlayerNoticeCloseImg;

  @NonNull
  public final LinearLayout audioPlayerNoticeLy;

  @NonNull
  public final ImageView audioPlayerNoticeNextImg;

  @NonNull
  public final ImageView audioPlayerNoticePlayImg;

  @NonNull
  public final TextView audioPlayerNoticeTitleTv;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private NoticeAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioPlayerNoticeAuthorTv,
      @NonNull ImageView audioPlayerNoticeCloseImg, @NonNull LinearLayout audioPlayerNoticeLy,
      @NonNull ImageView audioPlayerNoticeNextImg, @NonNull ImageView audioPlayerNoticePlayImg,
      @NonNull TextView audioPlayerNoticeTitleTv) {
    this.rootView = rootView;
    this.audioPlayerNoticeAuthorTv = audioPlayerNoticeAuthorTv;
    this.audioPlayerNoticeCloseImg = audioPlayerNoticeCloseImg;
    this.audioPlayerNoticeLy = audioPlayerNoticeLy;
    this.audioPlayerNoticeNextImg = audioPlayerNoticeNextImg;
    this.audioPlayerNoticePlayImg = audioPlayerNoticePlayImg;
    this.audioPlayerNoticeTitleTv = audioPlayerNoticeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a detached tree whose root
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. When attachToParent is true, addView is called on
    // it, so it must be non-null.
    View root = inflater.inflate(R.layout.notice_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeAudioPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run author, close, layout, next, play, title. Example: with both the author and the
    // title text views missing, the author id is the one reported, because its check runs first.
    missingId: {
      id = R.id.audio_player_notice_author_tv;
      TextView audioPlayerNoticeAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerNoticeAuthorTv == null) {
        break missingId;
      }

      id = R.id.audio_player_notice_close_img;
      ImageView audioPlayerNoticeCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerNoticeCloseImg == null) {
        break missingId;
      }

      id = R.id.audio_player_notice_ly;
      LinearLayout audioPlayerNoticeLy = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerNoticeLy == null) {
        break missingId;
      }

      id = R.id.audio_player_notice_next_img;
      ImageView audioPlayerNoticeNextImg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerNoticeNextImg == null) {
        break missingId;
      }

      id = R.id.audio_player_notice_play_img;
      ImageView audioPlayerNoticePlayImg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerNoticePlayImg == null) {
        break missingId;
      }

      id = R.id.audio_player_notice_title_tv;
      TextView audioPlayerNoticeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerNoticeTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even after all six lookups
      // have succeeded.
      return new NoticeAudioPlayerBinding((LinearLayout) rootView, audioPlayerNoticeAuthorTv,
          audioPlayerNoticeCloseImg, audioPlayerNoticeLy, audioPlayerNoticeNextImg,
          audioPlayerNoticePlayImg, audioPlayerNoticeTitleTv);
    }
    // Reached only by a break, with id set to the failed lookup; the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
