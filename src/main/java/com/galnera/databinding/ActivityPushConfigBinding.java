/*
 * Holds typed references to the views of the activity_push_config layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order, then either returns a binding whose public fields point at those views or throws
 * naming the first id it could not find. bind can also be called directly on a view already
 * inflated from the same layout, and getRoot then returns that same view. Every field is assigned
 * once in the private constructor and never reassigned.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPushConfigBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnSwitchCompat sbLargess;

  @NonNull
  public final DnSwitchCompat sbMoment;

  @NonNull
  public final DnSwitchCompat sbSubscribeMoment;

  @NonNull
  public final DnSwitchCompat sbVip;

  @NonNull
  public final DnRelativeLayout subLayout;

  @NonNull
  public final DnSwitchCompat switchReplyNotify;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DnTextView tvVipDesc;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so the NonNull
   * annotations on the fields hold for every instance.
   */
  private ActivityPushConfigBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnSwitchCompat sbLargess, @NonNull DnSwitchCompat sbMoment,
      @NonNull DnSwitchCompat sbSubscribeMoment, @NonNull DnSwitchCompat sbVip,
      @NonNull DnRelativeLayout subLayout, @NonNull DnSwitchCompat switchReplyNotify,
      @NonNull TitleBar titleBar, @NonNull DnTextView tvVipDesc) {
    this.rootView = rootView;
    this.sbLargess = sbLargess;
    this.sbMoment = sbMoment;
    this.sbSubscribeMoment = sbSubscribeMoment;
    this.sbVip = sbVip;
    this.subLayout = subLayout;
    this.switchReplyNotify = switchReplyNotify;
    this.titleBar = titleBar;
    this.tvVipDesc = tvVipDesc;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below means bind always receives the layout's own root.
    // When given, parent still supplies layout params. parent must be non-null when attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_push_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in alphabetical order of the id names. Example: if sb_largess is found but
    // sb_moment is not, id holds R.id.sb_moment when the block exits and the exception below
    // reports that name. Later ids such as sb_vip are never searched.
    missingId: {
      id = R.id.sb_largess;
      DnSwitchCompat sbLargess = ViewBindings.findChildViewById(rootView, id);
      if (sbLargess == null) {
        break missingId;
      }

      id = R.id.sb_moment;
      DnSwitchCompat sbMoment = ViewBindings.findChildViewById(rootView, id);
      if (sbMoment == null) {
        break missingId;
      }

      id = R.id.sb_subscribe_moment;
      DnSwitchCompat sbSubscribeMoment = ViewBindings.findChildViewById(rootView, id);
      if (sbSubscribeMoment == null) {
        break missingId;
      }

      id = R.id.sb_vip;
      DnSwitchCompat sbVip = ViewBindings.findChildViewById(rootView, id);
      if (sbVip == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      DnRelativeLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.switch_reply_notify;
      DnSwitchCompat switchReplyNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchReplyNotify == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      DnTextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a DnLinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPushConfigBinding((DnLinearLayout) rootView, sbLargess, sbMoment,
          sbSubscribeMoment, sbVip, subLayout, switchReplyNotify, titleBar, tvVipDesc);
    }
    // Turns the numeric id into its package:id/name form so the message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
