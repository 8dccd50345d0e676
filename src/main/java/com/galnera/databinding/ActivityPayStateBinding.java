/*
 * Gives typed access to the R.layout.activity_pay_state tree: a success area with image and text,
 * a top area with image, title and time, a bottom bar, two buttons and an included header. inflate
 * creates the tree and passes its root to bind. bind resolves every child by id in a fixed order,
 * wraps the header view in its own V4HeaderBinding, and throws a NullPointerException naming the
 * first id not found. All fields are final and set once, so they reflect the tree at bind time.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayStateBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout flImageTop;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final DnImageView imgSuccess;

  /**
   * Holds a nested binding rather than the raw header view; the header's own children are reached
   * through this object.
   */
  @NonNull
  public final V4HeaderBinding layoutHeader;

  @NonNull
  public final DnRelativeLayout layoutSuccess;

  @NonNull
  public final DnButton textHuodonginfo;

  @NonNull
  public final DnButton textOrderinfo;

  @NonNull
  public final DnTextView textSuccess;

  @NonNull
  public final DnTextView timeTop;

  @NonNull
  public final DnTextView titleTop;

  private ActivityPayStateBinding(@NonNull DnRelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull FrameLayout flImageTop,
      @NonNull ImageView imageTop, @NonNull DnImageView imgSuccess,
      @NonNull V4HeaderBinding layoutHeader, @NonNull DnRelativeLayout layoutSuccess,
      @NonNull DnButton textHuodonginfo, @NonNull DnButton textOrderinfo,
      @NonNull DnTextView textSuccess, @NonNull DnTextView timeTop, @NonNull DnTextView titleTop) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flImageTop = flImageTop;
    this.imageTop = imageTop;
    this.imgSuccess = imgSuccess;
    this.layoutHeader = layoutHeader;
    this.layoutSuccess = layoutSuccess;
    this.textHuodonginfo = textHuodonginfo;
    this.textOrderinfo = textOrderinfo;
    this.textSuccess = textSuccess;
    this.timeTop = timeTop;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_state, parent, false);
    // Attaching happens here rather than inside inflate, so a true flag with a null parent throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Checks go bottom_bar, fl_image_top, image_top, img_success, layout_header, then the rest;
    // e.g. with both image_top and text_success missing, image_top is reported.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fl_image_top;
      FrameLayout flImageTop = ViewBindings.findChildViewById(rootView, id);
      if (flImageTop == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.img_success;
      DnImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // come from V4HeaderBinding.bind on the next step.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces ahead of a
      // missing layout_success or any later id.
      V4HeaderBinding binding_layoutHeader = V4HeaderBinding.bind(layoutHeader);

      id = R.id.layout_success;
      DnRelativeLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.text_huodonginfo;
      DnButton textHuodonginfo = ViewBindings.findChildViewById(rootView, id);
      if (textHuodonginfo == null) {
        break missingId;
      }

      id = R.id.text_orderinfo;
      DnButton textOrderinfo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderinfo == null) {
        break missingId;
      }

      id = R.id.text_success;
      DnTextView textSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textSuccess == null) {
        break missingId;
      }

      id = R.id.time_top;
      DnTextView timeTop = ViewBindings.findChildViewById(rootView, id);
      if (timeTop == null) {
        break missingId;
      }

      id = R.id.title_top;
      DnTextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      // The root is cast to DnRelativeLayout; a root of another type throws ClassCastException
      // even after every lookup has passed.
      return new ActivityPayStateBinding((DnRelativeLayout) rootView, bottomBar, flImageTop,
          imageTop, imgSuccess, binding_layoutHeader, layoutSuccess, textHuodonginfo, textOrderinfo,
          textSuccess, timeTop, titleTop);
    }
    // id still holds the first id that failed; getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
