/*
 * Binds the layout_audio_list_header resource to typed fields for its header container, subscribe
 * area and text views. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks each child ID in order and either returns a complete binding or throws with the first
 * missing ID's name. The root DnFrameLayout is stored twice, as the private root and as
 * flHeaderAll, so both refer to the same view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAudioListHeaderBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnFrameLayout flHeaderAll;

  @NonNull
  public final FrameLayout flSubscribeAll;

  @NonNull
  public final DnTextView tvAudioColumnTitle;

  @NonNull
  public final DnTextView tvIntroduce;

  @NonNull
  public final DnTextView tvSubscribe;

  @NonNull
  public final DnTextView tvSubscribeNumber;

  /**
   * Reached only from bind once all lookups have succeeded, so none of these arguments is null.
   */
  private LayoutAudioListHeaderBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnFrameLayout flHeaderAll, @NonNull FrameLayout flSubscribeAll,
      @NonNull DnTextView tvAudioColumnTitle, @NonNull DnTextView tvIntroduce,
      @NonNull DnTextView tvSubscribe, @NonNull DnTextView tvSubscribeNumber) {
    this.rootView = rootView;
    this.flHeaderAll = flHeaderAll;
    this.flSubscribeAll = flSubscribeAll;
    this.tvAudioColumnTitle = tvAudioColumnTitle;
    this.tvIntroduce = tvIntroduce;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeNumber = tvSubscribeNumber;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens only through the
    // addView call below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audio_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw after this block. The labelled break lets
    // one shared error path serve all five searches.
    missingId: {
      // This field is the root itself, so it is taken before id is first assigned. That is allowed
      // because every break below comes after an assignment, and the cast throws
      // ClassCastException if the root is not a DnFrameLayout.
      DnFrameLayout flHeaderAll = (DnFrameLayout) rootView;

      id = R.id.fl_subscribe_all;
      FrameLayout flSubscribeAll = ViewBindings.findChildViewById(rootView, id);
      if (flSubscribeAll == null) {
        break missingId;
      }

      id = R.id.tv_audio_column_title;
      DnTextView tvAudioColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioColumnTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      DnTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_number;
      DnTextView tvSubscribeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNumber == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object that flHeaderAll holds.
      return new LayoutAudioListHeaderBinding((DnFrameLayout) rootView, flHeaderAll, flSubscribeAll,
          tvAudioColumnTitle, tvIntroduce, tvSubscribe, tvSubscribeNumber);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
