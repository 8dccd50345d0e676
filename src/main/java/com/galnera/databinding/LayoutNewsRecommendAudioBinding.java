/*
 * Binds the layout_news_recommend_audio layout to typed fields: a DnLinearLayout root plus nine
 * looked-up children, which are a SignalAnimationView, a BaseImageView, an ImageView, a
 * BaseFrameLayout, a DnSeekBar, three DnTextViews and a BaseTextView. Callers get an instance from
 * inflate, which inflates and then delegates, or straight from bind on an existing root. bind
 * resolves every child before construction, so all public fields are non-null and fixed for the
 * binding's life.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewsRecommendAudioBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final SignalAnimationView fmAudioLoadingView;

  @NonNull
  public final BaseImageView ivAudioHeadPhones;

  @NonNull
  public final ImageView ivAudioImage;

  /**
   * This is not a separate child. bind assigns the root view itself here, so llFmAudioAll and
   * getRoot() return the same object.
   */
  @NonNull
  public final DnLinearLayout llFmAudioAll;

  @NonNull
  public final BaseFrameLayout playAudioFmLayout;

  @NonNull
  public final DnSeekBar sbAudioFm;

  @NonNull
  public final DnTextView tvAudioColumnName;

  @NonNull
  public final DnTextView tvAudioContent;

  @NonNull
  public final BaseTextView tvAudioCurrentTime;

  @NonNull
  public final DnTextView tvAudioTotalTime;

  private LayoutNewsRecommendAudioBinding(@NonNull DnLinearLayout rootView,
      @NonNull SignalAnimationView fmAudioLoadingView,
      @NonNull BaseImageView ivAudioHeadPhones, @NonNull ImageView ivAudioImage,
      @NonNull DnLinearLayout llFmAudioAll, @NonNull BaseFrameLayout playAudioFmLayout,
      @NonNull DnSeekBar sbAudioFm, @NonNull DnTextView tvAudioColumnName,
      @NonNull DnTextView tvAudioContent, @NonNull BaseTextView tvAudioCurrentTime,
      @NonNull DnTextView tvAudioTotalTime) {
    this.rootView = rootView;
    this.fmAudioLoadingView = fmAudioLoadingView;
    this.ivAudioHeadPhones = ivAudioHeadPhones;
    this.ivAudioImage = ivAudioImage;
    this.llFmAudioAll = llFmAudioAll;
    this.playAudioFmLayout = playAudioFmLayout;
    this.sbAudioFm = sbAudioFm;
    this.tvAudioColumnName = tvAudioColumnName;
    this.tvAudioContent = tvAudioContent;
    this.tvAudioCurrentTime = tvAudioCurrentTime;
    this.tvAudioTotalTime = tvAudioTotalTime;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsRecommendAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // the view tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsRecommendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; the addView call below does. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_recommend_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsRecommendAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fm_audio_loading_view;
      // findChildViewById infers its return type from this variable. A view with this id but an
      // incompatible class throws ClassCastException here instead of producing the missing-view
      // message.
      SignalAnimationView fmAudioLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fmAudioLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_audio_head_phones;
      BaseImageView ivAudioHeadPhones = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioHeadPhones == null) {
        // Example: if fm_audio_loading_view is found but iv_audio_head_phones is not, the break
        // leaves id at R.id.iv_audio_head_phones. The message then names that view, and the seven
        // later lookups never run.
        break missingId;
      }

      id = R.id.iv_audio_image;
      ImageView ivAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioImage == null) {
        break missingId;
      }

      // The root cast comes after three lookups. On a wrongly typed root, a missing earlier child
      // is reported first, and this line throws ClassCastException only when those three exist.
      DnLinearLayout llFmAudioAll = (DnLinearLayout) rootView;

      id = R.id.play_audio_fm_layout;
      BaseFrameLayout playAudioFmLayout = ViewBindings.findChildViewById(rootView, id);
      if (playAudioFmLayout == null) {
        break missingId;
      }

      id = R.id.sb_audio_fm;
      DnSeekBar sbAudioFm = ViewBindings.findChildViewById(rootView, id);
      if (sbAudioFm == null) {
        break missingId;
      }

      id = R.id.tv_audio_column_name;
      DnTextView tvAudioColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioColumnName == null) {
        break missingId;
      }

      id = R.id.tv_audio_content;
      DnTextView tvAudioContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioContent == null) {
        break missingId;
      }

      id = R.id.tv_audio_current_time;
      BaseTextView tvAudioCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_total_time;
      DnTextView tvAudioTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTotalTime == null) {
        break missingId;
      }

      // The root object fills two constructor slots, rootView and llFmAudioAll.
      return new LayoutNewsRecommendAudioBinding((DnLinearLayout) rootView, fmAudioLoadingView,
          ivAudioHeadPhones, ivAudioImage, llFmAudioAll, playAudioFmLayout, sbAudioFm,
          tvAudioColumnName, tvAudioContent, tvAudioCurrentTime, tvAudioTotalTime);
    }
    // getResourceName expands the id left at the break into its full package:type/name form. The
    // failure surfaces as NullPointerException, so that is the type callers must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
