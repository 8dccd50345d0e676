/*
 * Binds the layout_header_fake_article layout, exposing seventeen of its descendant views as
 * public final fields. inflate loads the layout and hands its root to bind. bind finds each view
 * by id in declaration order and throws on the first one missing. The root must be a
 * DnFrameLayout, because bind casts it when building the binding. After construction the instance
 * only holds references; it sets no text, images or visibility itself.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderFakeArticleBinding implements ViewBinding {

  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final FlexboxLayout flTagLayout;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final ImageView ivChoiceBg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llTextContent;

  @NonNull
  public final LinearLayout llTopTime;

  /**
   * Typed as a FrameLayout. The view with id ll_user_content in the layout must be of that type,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llUserContent;

  @NonNull
  public final RelativeLayout rlBottomDateBar;

  @NonNull
  public final RelativeLayout rlTopDateBar;

  @NonNull
  public final TextView tvBottomLabel;

  /**
   * The only text field typed as DnTextView; the other five text fields are plain TextView.
   */
  @NonNull
  public final DnTextView tvBottomTime;

  @NonNull
  public final TextView tvOriginalLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final TextView tvTopTime;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * parameter.
   */
  private LayoutHeaderFakeArticleBinding(@NonNull DnFrameLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull CardView cvImage,
      @NonNull FlexboxLayout flTagLayout, @NonNull ImageView ivAvatarMark,
      @NonNull ImageView ivChoiceBg, @NonNull ImageView ivImage,
      @NonNull LinearLayout llTextContent, @NonNull LinearLayout llTopTime,
      @NonNull FrameLayout llUserContent, @NonNull RelativeLayout rlBottomDateBar,
      @NonNull RelativeLayout rlTopDateBar, @NonNull TextView tvBottomLabel,
      @NonNull DnTextView tvBottomTime, @NonNull TextView tvOriginalLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvTopLabel, @NonNull TextView tvTopTime) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.cvImage = cvImage;
    this.flTagLayout = flTagLayout;
    this.ivAvatarMark = ivAvatarMark;
    this.ivChoiceBg = ivChoiceBg;
    this.ivImage = ivImage;
    this.llTextContent = llTextContent;
    this.llTopTime = llTopTime;
    this.llUserContent = llUserContent;
    this.rlBottomDateBar = rlBottomDateBar;
    this.rlTopDateBar = rlTopDateBar;
    this.tvBottomLabel = tvBottomLabel;
    this.tvBottomTime = tvBottomTime;
    this.tvOriginalLabel = tvOriginalLabel;
    this.tvTitle = tvTitle;
    this.tvTopLabel = tvTopLabel;
    this.tvTopTime = tvTopTime;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderFakeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderFakeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params. false keeps inflate returning the layout's root instead of
    // parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.layout_header_fake_article, parent, false);
    if (attachToParent) {
      // Executed only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderFakeArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // All seventeen lookups share this block, and id is updated before each search. For example,
    // if iv_image is missing, the five views already found are discarded, id holds R.id.iv_image,
    // and no later view is searched.
    missingId: {
      id = R.id.cl_image;
      // findChildViewById returns its result through an unchecked generic type. A view of another
      // class under this id throws ClassCastException here, not a missing-view error.
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.fl_tag_layout;
      FlexboxLayout flTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.iv_choice_bg;
      ImageView ivChoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_text_content;
      LinearLayout llTextContent = ViewBindings.findChildViewById(rootView, id);
      if (llTextContent == null) {
        break missingId;
      }

      id = R.id.ll_top_time;
      LinearLayout llTopTime = ViewBindings.findChildViewById(rootView, id);
      if (llTopTime == null) {
        break missingId;
      }

      id = R.id.ll_user_content;
      FrameLayout llUserContent = ViewBindings.findChildViewById(rootView, id);
      if (llUserContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom_date_bar;
      // The two date-bar lookups both yield RelativeLayout. Only their ids, rl_bottom_date_bar and
      // rl_top_date_bar, tell them apart.
      RelativeLayout rlBottomDateBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomDateBar == null) {
        break missingId;
      }

      id = R.id.rl_top_date_bar;
      RelativeLayout rlTopDateBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopDateBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_label;
      TextView tvBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLabel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_time;
      // The lookup must be assigned to a DnTextView, matching the field type, or a plain TextView
      // in the layout would fail the cast.
      DnTextView tvBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTime == null) {
        break missingId;
      }

      id = R.id.tv_original_label;
      TextView tvOriginalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_label;
      TextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.tv_top_time;
      TextView tvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTime == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. Several arguments share a type (two
      // LinearLayouts, two RelativeLayouts, four TextViews next to each other in places), so their
      // order must match the constructor's parameters or views would be bound to the wrong fields
      // without any error.
      return new LayoutHeaderFakeArticleBinding((DnFrameLayout) rootView, clImage, cvImage,
          flTagLayout, ivAvatarMark, ivChoiceBg, ivImage, llTextContent, llTopTime, llUserContent,
          rlBottomDateBar, rlTopDateBar, tvBottomLabel, tvBottomTime, tvOriginalLabel, tvTitle,
          tvTopLabel, tvTopTime);
    }
    // Resolves the failing id to a name of the form package:id/entry, for example one ending in
    // id/iv_image, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
