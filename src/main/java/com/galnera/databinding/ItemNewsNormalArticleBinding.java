/*
 * Binds an item_news_normal_article layout, whose root is a DnLinearLayout, to fifteen typed
 * fields. bind finds fourteen of them by id among the root's descendants. clItemRootView is the
 * root itself, taken by a cast rather than a lookup, so it and getRoot refer to the same view.
 * inflate builds the hierarchy and delegates to bind, and a missing view makes bind throw with
 * that view's resource name instead of returning. Every field is final and set once.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsNormalArticleBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete type.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnConstraintLayout clCommonRoot;

  @NonNull
  public final ConstraintLayout clConfigView;

  @NonNull
  public final DnConstraintLayout clContent;

  /**
   * Same object as rootView. It is filled from a cast in bind, so it needs no lookup and can never
   * be the missing view.
   */
  @NonNull
  public final DnLinearLayout clItemRootView;

  @NonNull
  public final BaseCardView cvImageAll;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnImageView ivVideoIcon;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvSponsor;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnView viewEmpty;

  @NonNull
  public final DnView viewLine;

  /**
   * Only bind calls this, after all fourteen lookups have succeeded.
   */
  private ItemNewsNormalArticleBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnConstraintLayout clCommonRoot, @NonNull ConstraintLayout clConfigView,
      @NonNull DnConstraintLayout clContent, @NonNull DnLinearLayout clItemRootView,
      @NonNull BaseCardView cvImageAll, @NonNull BaseImageView ivAvatar,
      @NonNull BaseImageView ivImage, @NonNull DnImageView ivVideoIcon,
      @NonNull DnTextView tvLabel, @NonNull DnTextView tvSponsor, @NonNull DnTextView tvTime,
      @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName, @NonNull DnView viewEmpty,
      @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.clCommonRoot = clCommonRoot;
    this.clConfigView = clConfigView;
    this.clContent = clContent;
    this.clItemRootView = clItemRootView;
    this.cvImageAll = cvImageAll;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivVideoIcon = ivVideoIcon;
    this.tvLabel = tvLabel;
    this.tvSponsor = tvSponsor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsNormalArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot and no container layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsNormalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the returned view is this layout's root, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_news_normal_article, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsNormalArticleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // The first null lookup breaks out with id naming it. For example, if cl_content is absent,
    // cl_common_root and cl_config_view resolve, id becomes R.id.cl_content, and the break skips
    // the root cast and every later lookup.
    missingId: {
      id = R.id.cl_common_root;
      DnConstraintLayout clCommonRoot = ViewBindings.findChildViewById(rootView, id);
      if (clCommonRoot == null) {
        break missingId;
      }

      id = R.id.cl_config_view;
      ConstraintLayout clConfigView = ViewBindings.findChildViewById(rootView, id);
      if (clConfigView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      DnConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Taken from the root by a cast, because findChildViewById searches only below the root and
      // could not return it. A root that is not a DnLinearLayout throws ClassCastException here,
      // before the remaining lookups run.
      DnLinearLayout clItemRootView = (DnLinearLayout) rootView;

      id = R.id.cv_image_all;
      // The lookup result is cast to BaseCardView on assignment, so a view of another type under
      // this id throws ClassCastException rather than breaking out.
      BaseCardView cvImageAll = ViewBindings.findChildViewById(rootView, id);
      if (cvImageAll == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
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

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.view_empty;
      // viewEmpty and viewLine are both required here, so a layout missing either one fails bind
      // even though neither holds content.
      DnView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again, which yields the same object already stored as clItemRootView.
      return new ItemNewsNormalArticleBinding((DnLinearLayout) rootView, clCommonRoot,
          clConfigView, clContent, clItemRootView, cvImageAll, ivAvatar, ivImage, ivVideoIcon,
          tvLabel, tvSponsor, tvTime, tvTitle, tvUserName, viewEmpty, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException naming the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
