/*
 * Binds the widget_audio_indicator_seekbar layout, a LinearLayout root holding one DnSeekBar and
 * six DnTextView labels, to typed fields. Callers either inflate the layout or pass an existing
 * tree to bind. bind resolves the seek bar first and then the six labels in order, and returns a
 * binding only when all seven are present. The first absent view stops the checks and is named in
 * the thrown exception, so views after it are not examined.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetAudioIndicatorSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSeekBar sb;

  @NonNull
  public final DnTextView tv05;

  @NonNull
  public final DnTextView tv075;

  @NonNull
  public final DnTextView tv1;

  @NonNull
  public final DnTextView tv125;

  @NonNull
  public final DnTextView tv15;

  @NonNull
  public final DnTextView tv2;

  private WidgetAudioIndicatorSeekbarBinding(@NonNull LinearLayout rootView, @NonNull DnSeekBar sb,
      @NonNull DnTextView tv05, @NonNull DnTextView tv075, @NonNull DnTextView tv1,
      @NonNull DnTextView tv125, @NonNull DnTextView tv15, @NonNull DnTextView tv2) {
    this.rootView = rootView;
    this.sb = sb;
    this.tv05 = tv05;
    this.tv075 = tv075;
    this.tv1 = tv1;
    this.tv125 = tv125;
    this.tv15 = tv15;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAudioIndicatorSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAudioIndicatorSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent to build layout params but does not attach, and the manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_audio_indicator_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAudioIndicatorSeekbarBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The seek bar is checked before any label, so when it is missing the error names sb even if
      // labels are missing too.
      id = R.id.sb;
      DnSeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tv_0_5;
      DnTextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_0_75;
      DnTextView tv075 = ViewBindings.findChildViewById(rootView, id);
      if (tv075 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      DnTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_125;
      DnTextView tv125 = ViewBindings.findChildViewById(rootView, id);
      if (tv125 == null) {
        break missingId;
      }

      id = R.id.tv_15;
      DnTextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      DnTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws ClassCastException.
      return new WidgetAudioIndicatorSeekbarBinding((LinearLayout) rootView, sb, tv05, tv075, tv1,
          tv125, tv15, tv2);
    }
    // For example, if tv_1 is missing, sb, tv05 and tv075 have already been found, id holds
    // R.id.tv_1, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
