/*
 * Holds typed references to the thirteen child views of an item_news_newest_max_video layout whose
 * root is a DnConstraintLayout. Callers get an instance through inflate, which builds the
 * hierarchy and passes its root to bind, or they call bind directly on a view that is already
 * inflated. bind checks the children one at a time in field order. The first missing child stops
 * the process and raises an exception naming it, so no partly filled binding can exist. All fields
 * are final and set once in the private constructor.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsNewestMaxVideoBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it with its concrete type.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  /**
   * Declared as a plain ConstraintLayout, so the cl_bottom_view lookup accepts a ConstraintLayout
   * or any subclass of it.
   */
  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final DnImageView ivActionOperate;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnImageView ivVideoIcon;

  @NonNull
  public final BaseLinearLayout llBottomRightAll;

  @NonNull
  public final DnTextView tvActionNum;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnTextView tvVideoTime;

  @NonNull
  public final DnView viewLine;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemNewsNewestMaxVideoBinding(@NonNull DnConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomView, @NonNull DnCardView cvImage,
      @NonNull DnImageView ivActionOperate, @NonNull BaseImageView ivAvatar,
      @NonNull BaseImageView ivImage, @NonNull DnImageView ivVideoIcon,
      @NonNull BaseLinearLayout llBottomRightAll, @NonNull DnTextView tvActionNum,
      @NonNull DnTextView tvLabel, @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName,
      @NonNull DnTextView tvVideoTime, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.clBottomView = clBottomView;
    this.cvImage = cvImage;
    this.ivActionOperate = ivActionOperate;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivVideoIcon = ivVideoIcon;
    this.llBottomRightAll = llBottomRightAll;
    this.tvActionNum = tvActionNum;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVideoTime = tvVideoTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsNewestMaxVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot and no container-based layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsNewestMaxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so inflate returns this layout's root, and the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_news_newest_max_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsNewestMaxVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups run in field order and the first null one breaks out with id set to it. For example,
    // if tv_label is missing, the eight lookups from cl_bottom_view through tv_action_num succeed,
    // id becomes R.id.tv_label, and control jumps to the exception below without building
    // anything.
    missingId: {
      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cv_image;
      DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_action_operate;
      DnImageView ivActionOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivActionOperate == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup result is cast to BaseImageView at this assignment. A view of another
      // type under this id throws ClassCastException here instead of taking the missing-view path.
      BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      DnImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_right_all;
      BaseLinearLayout llBottomRightAll = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRightAll == null) {
        break missingId;
      }

      id = R.id.tv_action_num;
      DnTextView tvActionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActionNum == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      DnTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the root element to be a DnConstraintLayout, otherwise this cast throws
      // ClassCastException after all thirteen lookups have already succeeded.
      return new ItemNewsNewestMaxVideoBinding((DnConstraintLayout) rootView, clBottomView, cvImage,
          ivActionOperate, ivAvatar, ivImage, ivVideoIcon, llBottomRightAll, tvActionNum, tvLabel,
          tvTitle, tvUserName, tvVideoTime, viewLine);
    }
    // Resolves the id of the first missing view to its resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
