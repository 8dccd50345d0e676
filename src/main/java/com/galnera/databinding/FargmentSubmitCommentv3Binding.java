/*
 * Binds the views of the fargment_submit_commentv3 layout to typed final fields, so callers reach
 * each child without their own lookups. Both inflate overloads inflate the layout and pass the new
 * root to bind. bind resolves every required child by id and hands them all to the private
 * constructor, which is the only way an instance is created. The root must be a LinearLayout, and
 * bind throws instead of returning a partial binding when a listed child is absent. An instance
 * holds only these view references, and they never change after construction.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FargmentSubmitCommentv3Binding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it, and flRootView refers
   * to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseView background;

  @NonNull
  public final BaseConstraintLayout clBottom;

  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final DnView cornersView;

  @NonNull
  public final DnLinearLayout dialogTopLayout;

  @NonNull
  public final EditText edit;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout flRootView;

  @NonNull
  public final BaseFrameLayout flSelectSticker;

  @NonNull
  public final DnLinearLayout inputLayout;

  @NonNull
  public final DnImageView ivRemoveSelectSticker;

  @NonNull
  public final DnImageView ivSelectImage;

  @NonNull
  public final DnImageView ivSelectSticker;

  @NonNull
  public final DnImageView ivSwitch;

  @NonNull
  public final DnView lineView;

  @NonNull
  public final DnLinearLayout llEmojiList;

  @NonNull
  public final BaseLinearLayout llFeature;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final DnTextView submitButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so every field is
   * assigned exactly once with a non-null view.
   */
  private FargmentSubmitCommentv3Binding(@NonNull LinearLayout rootView,
      @NonNull BaseView background, @NonNull BaseConstraintLayout clBottom,
      @NonNull LinearContentContainer contentView, @NonNull DnView cornersView,
      @NonNull DnLinearLayout dialogTopLayout, @NonNull EditText edit,
      @NonNull LinearLayout flRootView, @NonNull BaseFrameLayout flSelectSticker,
      @NonNull DnLinearLayout inputLayout, @NonNull DnImageView ivRemoveSelectSticker,
      @NonNull DnImageView ivSelectImage, @NonNull DnImageView ivSelectSticker,
      @NonNull DnImageView ivSwitch, @NonNull DnView lineView, @NonNull DnLinearLayout llEmojiList,
      @NonNull BaseLinearLayout llFeature, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmotion, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull DnTextView submitButton, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.background = background;
    this.clBottom = clBottom;
    this.contentView = contentView;
    this.cornersView = cornersView;
    this.dialogTopLayout = dialogTopLayout;
    this.edit = edit;
    this.flRootView = flRootView;
    this.flSelectSticker = flSelectSticker;
    this.inputLayout = inputLayout;
    this.ivRemoveSelectSticker = ivRemoveSelectSticker;
    this.ivSelectImage = ivSelectImage;
    this.ivSelectSticker = ivSelectSticker;
    this.ivSwitch = ivSwitch;
    this.lineView = lineView;
    this.llEmojiList = llEmojiList;
    this.llFeature = llFeature;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the same LinearLayout that bind received; for a binding made by inflate(inflater) it
   * has no parent yet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params built from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static FargmentSubmitCommentv3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build matching layout params and is always told not to
   * attach. When attachToParent is true, addView is called here instead, so the returned binding
   * wraps the layout's own root rather than parent, which is what bind needs.
   */
  @NonNull
  public static FargmentSubmitCommentv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fargment_submit_commentv3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order from background to tabLayout. The
   * first lookup that returns null ends the search, so the exception names only that id even if
   * several are missing.
   */
  @NonNull
  public static FargmentSubmitCommentv3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed.
      // For example, if cl_bottom is absent, background succeeded, id equals R.id.cl_bottom and
      // the exception names that resource.
      id = R.id.background;
      BaseView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      BaseConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.corners_view;
      DnView cornersView = ViewBindings.findChildViewById(rootView, id);
      if (cornersView == null) {
        break missingId;
      }

      id = R.id.dialog_top_layout;
      DnLinearLayout dialogTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The root is this view itself, so it needs no lookup or null check; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout flRootView = (LinearLayout) rootView;

      id = R.id.fl_select_sticker;
      BaseFrameLayout flSelectSticker = ViewBindings.findChildViewById(rootView, id);
      if (flSelectSticker == null) {
        break missingId;
      }

      id = R.id.input_layout;
      DnLinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_remove_select_sticker;
      DnImageView ivRemoveSelectSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveSelectSticker == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      DnImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.iv_select_sticker;
      DnImageView ivSelectSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSticker == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      DnImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.line_view;
      DnView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_emoji_list;
      DnLinearLayout llEmojiList = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiList == null) {
        break missingId;
      }

      id = R.id.ll_feature;
      BaseLinearLayout llFeature = ViewBindings.findChildViewById(rootView, id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      DnTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice through the same cast,
      // once as the root and once as flRootView.
      return new FargmentSubmitCommentv3Binding((LinearLayout) rootView, background, clBottom,
          contentView, cornersView, dialogTopLayout, edit, flRootView, flSelectSticker, inputLayout,
          ivRemoveSelectSticker, ivSelectImage, ivSelectSticker, ivSwitch, lineView, llEmojiList,
          llFeature, panelContainer, panelEmotion, panelSwitchLayout, submitButton, tabLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
