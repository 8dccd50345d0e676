/*
 * Holds typed references to the views of the live configuration layout: a DnFrameLayout root, a
 * next button, two radio groups with their five radio buttons, and a room name label. Both inflate
 * overloads end in bind. bind resolves each child by ID, casts the root and hands everything to
 * the private constructor, so an instance exists only when every view was found. Callers either
 * inflate the layout through this class or bind a view they inflated themselves, and getRoot
 * returns the same view that was passed to bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnRadioButton;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once, so a binding stays tied to one inflated hierarchy;
 * wrapping another hierarchy needs a new instance from bind.
 */
public final class FragmentLiveConfigBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnButton btnNext;

  @NonNull
  public final DnRadioButton rbLandscape;

  @NonNull
  public final DnRadioButton rbPortrait;

  @NonNull
  public final DnRadioButton rbResolutionHigh;

  @NonNull
  public final DnRadioButton rbResolutionLow;

  @NonNull
  public final DnRadioButton rbResolutionMid;

  @NonNull
  public final RadioGroup rgOrientation;

  @NonNull
  public final RadioGroup rgResolution;

  @NonNull
  public final DnTextView tvRoomName;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed a null check.
   */
  private FragmentLiveConfigBinding(@NonNull DnFrameLayout rootView, @NonNull DnButton btnNext,
      @NonNull DnRadioButton rbLandscape, @NonNull DnRadioButton rbPortrait,
      @NonNull DnRadioButton rbResolutionHigh, @NonNull DnRadioButton rbResolutionLow,
      @NonNull DnRadioButton rbResolutionMid, @NonNull RadioGroup rgOrientation,
      @NonNull RadioGroup rgResolution, @NonNull DnTextView tvRoomName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rbLandscape = rbLandscape;
    this.rbPortrait = rbPortrait;
    this.rbResolutionHigh = rbResolutionHigh;
    this.rbResolutionLow = rbResolutionLow;
    this.rbResolutionMid = rbResolutionMid;
    this.rgOrientation = rgOrientation;
    this.rgResolution = rgResolution;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be generated from it. attachToRoot
    // stays false because with true LayoutInflater returns the parent instead of the layout root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_live_config, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveConfigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break skips the constructor call and falls through to the error path, with id still
    // holding the ID that failed. Lookups run in field order, so if both btn_next and rb_portrait
    // are absent, the message names btn_next.
    missingId: {
      id = R.id.btn_next;
      DnButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rb_landscape;
      DnRadioButton rbLandscape = ViewBindings.findChildViewById(rootView, id);
      if (rbLandscape == null) {
        break missingId;
      }

      id = R.id.rb_portrait;
      DnRadioButton rbPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rbPortrait == null) {
        break missingId;
      }

      id = R.id.rb_resolution_high;
      DnRadioButton rbResolutionHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbResolutionHigh == null) {
        break missingId;
      }

      id = R.id.rb_resolution_low;
      DnRadioButton rbResolutionLow = ViewBindings.findChildViewById(rootView, id);
      if (rbResolutionLow == null) {
        break missingId;
      }

      id = R.id.rb_resolution_mid;
      DnRadioButton rbResolutionMid = ViewBindings.findChildViewById(rootView, id);
      if (rbResolutionMid == null) {
        break missingId;
      }

      id = R.id.rg_orientation;
      RadioGroup rgOrientation = ViewBindings.findChildViewById(rootView, id);
      if (rgOrientation == null) {
        break missingId;
      }

      id = R.id.rg_resolution;
      RadioGroup rgResolution = ViewBindings.findChildViewById(rootView, id);
      if (rgResolution == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      DnTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a DnFrameLayout; another root type throws
      // ClassCastException here, after all children were found.
      return new FragmentLiveConfigBinding((DnFrameLayout) rootView, btnNext, rbLandscape,
          rbPortrait, rbResolutionHigh, rbResolutionLow, rbResolutionMid, rgOrientation, rgResolution,
          tvRoomName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
