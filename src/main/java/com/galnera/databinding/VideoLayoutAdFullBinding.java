/*
 * Binds the video_layout_ad_full layout, a RelativeLayout root, to seventeen child views plus the
 * root, including an error group (errorUiLayout, errorText, errorButton), a second ProgressBar
 * named bottomProgressbar and a plain View named line. inflate creates the tree from
 * R.layout.video_layout_ad_full and gives its root to bind. bind walks the ids in a fixed order,
 * throws NullPointerException naming the first one missing, and otherwise builds an instance whose
 * public final fields are all non-null. videoRootView and getRoot() return the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoLayoutAdFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout errorUiLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as plain View, so any view class with id line is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final RelativeLayout videoRootView;

  /**
   * Private; only bind calls it, once all seventeen lookups have returned non-null views.
   */
  private VideoLayoutAdFullBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull Button errorButton, @NonNull TextView errorText,
      @NonNull RelativeLayout errorUiLayout, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull View line, @NonNull ProgressBar loading,
      @NonNull SeekBar progress, @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull RelativeLayout videoRootView) {
    this.rootView = rootView;
    this.back = back;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.errorButton = errorButton;
    this.errorText = errorText;
    this.errorUiLayout = errorUiLayout;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.line = line;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.videoRootView = videoRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost RelativeLayout, the same object as videoRootView.
    return rootView;
  }

  @NonNull
  public static VideoLayoutAdFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutAdFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout's own root, which bind needs; with true, inflate would
    // return parent.
    View root = inflater.inflate(R.layout.video_layout_ad_full, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutAdFullBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so after a break id names the first missing view in
    // this order (back first, total last); a found view of the wrong class instead throws
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.error_button;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Lookups search the whole tree beneath rootView, so errorButton and errorText are found
      // whether or not they sit inside errorUiLayout.
      id = R.id.error_ui_layout;
      RelativeLayout errorUiLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorUiLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // total is the last required view; reaching the lines after it means all seventeen were
      // found.
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // videoRootView reuses the root by cast because findChildViewById looks only below rootView;
      // a root of another class throws ClassCastException.
      RelativeLayout videoRootView = (RelativeLayout) rootView;

      // The same root object fills both rootView and videoRootView.
      return new VideoLayoutAdFullBinding((RelativeLayout) rootView, back, bottomProgressbar,
          current, errorButton, errorText, errorUiLayout, layoutBottom, layoutTop, line, loading,
          progress, start, surfaceContainer, thumb, thumbImage, title, total, videoRootView);
    }
    // Reached only via break; for example, a layout lacking the line view yields a message ending
    // in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
