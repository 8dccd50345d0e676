/*
 * Binds the activity_video_player_new layout, which holds a VideoPlayer24Full player, a
 * DragDismissView and a set of share views: a RelativeLayout, a thumbnail image, a title text, a
 * close image and one more text view. inflate creates the views and delegates to bind. bind
 * resolves seven children by id in a fixed order and, at the first miss, stops and throws with
 * that id's resource name. The root FrameLayout is exposed twice: privately through getRoot and
 * publicly as rootView.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.player.VideoPlayer24Full;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoPlayerNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final DragDismissView dragDisMissView;

  @NonNull
  public final TextView fullFenxiang;

  @NonNull
  public final ImageView fullShareClose;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView shareFullThum;

  @NonNull
  public final TextView shareFullTitle;

  @NonNull
  public final RelativeLayout shareVideoFull;

  @NonNull
  public final VideoPlayer24Full videoPlayer;

  private ActivityVideoPlayerNewBinding(@NonNull FrameLayout rootLayout,
      @NonNull DragDismissView dragDisMissView, @NonNull TextView fullFenxiang,
      @NonNull ImageView fullShareClose, @NonNull FrameLayout rootView,
      @NonNull ImageView shareFullThum, @NonNull TextView shareFullTitle,
      @NonNull RelativeLayout shareVideoFull, @NonNull VideoPlayer24Full videoPlayer) {
    this.rootLayout = rootLayout;
    this.dragDisMissView = dragDisMissView;
    this.fullFenxiang = fullFenxiang;
    this.fullShareClose = fullShareClose;
    this.rootView = rootView;
    this.shareFullThum = shareFullThum;
    this.shareFullTitle = shareFullTitle;
    this.shareVideoFull = shareVideoFull;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVideoPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets inflation compute layout params without adding the
    // view. The explicit addView runs only when asked, and it would throw on a null parent.
    View root = inflater.inflate(R.layout.activity_video_player_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id set to the
    // missing view. A binding is returned only when all fields are non-null.
    missingId: {
      id = R.id.drag_dis_miss_view;
      DragDismissView dragDisMissView =
          (DragDismissView) ViewBindings.findChildViewById(rootView, id);
      if (dragDisMissView == null) {
        break missingId;
      }

      id = R.id.full_fenxiang;
      TextView fullFenxiang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullFenxiang == null) {
        break missingId;
      }

      id = R.id.full_share_close;
      ImageView fullShareClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullShareClose == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException only after the first three children have been found.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.share_full_thum;
      ImageView shareFullThum = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareFullThum == null) {
        break missingId;
      }

      id = R.id.share_full_title;
      TextView shareFullTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareFullTitle == null) {
        break missingId;
      }

      id = R.id.share_video_full;
      RelativeLayout shareVideoFull = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareVideoFull == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer24Full videoPlayer = (VideoPlayer24Full) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityVideoPlayerNewBinding((FrameLayout) rootView, dragDisMissView,
          fullFenxiang, fullShareClose, rootView2, shareFullThum, shareFullTitle, shareVideoFull,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
