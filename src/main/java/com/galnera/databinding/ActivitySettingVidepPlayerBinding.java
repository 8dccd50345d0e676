/*
 * Inflates or wraps the video-playback settings layout and exposes its three switches and title
 * bar as typed fields. The inflate overloads build the tree and delegate to bind, which resolves
 * each required child in a fixed order and casts the root to DnLinearLayout. Any absent child
 * aborts construction with a NullPointerException carrying that child's resource name, so a
 * binding instance always has every field non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingVidepPlayerBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnSwitchCompat scFloatVideo;

  @NonNull
  public final DnSwitchCompat scVideoBackPlay;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DnSwitchCompat videoAutoPlayerSw;

  /**
   * Private, so only bind can create an instance, and it does so only once every switch and the
   * title bar have been found.
   */
  private ActivitySettingVidepPlayerBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnSwitchCompat scFloatVideo, @NonNull DnSwitchCompat scVideoBackPlay,
      @NonNull TitleBar titleBar, @NonNull DnSwitchCompat videoAutoPlayerSw) {
    this.rootView = rootView;
    this.scFloatVideo = scFloatVideo;
    this.scVideoBackPlay = scVideoBackPlay;
    this.titleBar = titleBar;
    this.videoAutoPlayerSw = videoAutoPlayerSw;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingVidepPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingVidepPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_setting_videp_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingVidepPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and the code after it reports the id held at
    // that moment.
    missingId: {
      id = R.id.sc_float_video;
      DnSwitchCompat scFloatVideo = ViewBindings.findChildViewById(rootView, id);
      if (scFloatVideo == null) {
        break missingId;
      }

      id = R.id.sc_video_back_play;
      DnSwitchCompat scVideoBackPlay = ViewBindings.findChildViewById(rootView, id);
      if (scVideoBackPlay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Resolved against this layout's own tree, so it binds whichever view carries title_bar
      // inside this root, independently of other layouts that use the same id name.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_auto_player_sw;
      DnSwitchCompat videoAutoPlayerSw = ViewBindings.findChildViewById(rootView, id);
      if (videoAutoPlayerSw == null) {
        break missingId;
      }

      // A root that is not a DnLinearLayout fails this cast with ClassCastException after all
      // lookups have passed.
      return new ActivitySettingVidepPlayerBinding((DnLinearLayout) rootView, scFloatVideo,
          scVideoBackPlay, titleBar, videoAutoPlayerSw);
    }
    // The message uses the full resource name, such as the one for id/video_auto_player_sw when
    // only that switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
