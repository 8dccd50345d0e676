/*
 * Binds the activity_video_edit layout. inflate builds the tree from R.layout.activity_video_edit
 * and passes it to bind, which looks up seven child views by ID and feeds them, with the
 * LinearLayout root, into the private constructor. A binding is created only when every lookup
 * succeeds; the first missing ID ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idRvId;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final VideoView uVideoView;

  private ActivityVideoEditBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idRvId,
      @NonNull LinearLayout idSeekBarLayout, @NonNull FrameLayout layoutBottom,
      @NonNull ImageView positionIcon, @NonNull TextView textCancel, @NonNull TextView textComplete,
      @NonNull VideoView uVideoView) {
    this.rootView = rootView;
    this.idRvId = idRvId;
    this.idSeekBarLayout = idSeekBarLayout;
    this.layoutBottom = layoutBottom;
    this.positionIcon = positionIcon;
    this.textCancel = textCancel;
    this.textComplete = textComplete;
    this.uVideoView = uVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build suitable layout parameters; attachment
    // happens separately so that bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    // A true value needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before searching, so at any break id holds exactly the missing
    // view's ID; for example, a missing positionIcon leaves id at R.id.positionIcon.
    missingId: {
      id = R.id.id_rv_id;
      // A view under this ID that is not a RecyclerView fails the assignment with
      // ClassCastException, not with the missing-view error.
      RecyclerView idRvId = ViewBindings.findChildViewById(rootView, id);
      if (idRvId == null) {
        break missingId;
      }

      id = R.id.id_seekBarLayout;
      LinearLayout idSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.positionIcon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_complete;
      TextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.uVideoView;
      VideoView uVideoView = ViewBindings.findChildViewById(rootView, id);
      if (uVideoView == null) {
        break missingId;
      }

      // The cast assumes bind was given a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ActivityVideoEditBinding((LinearLayout) rootView, idRvId, idSeekBarLayout,
          layoutBottom, positionIcon, textCancel, textComplete, uVideoView);
    }
    // Converts the numeric ID to its resource name, so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
