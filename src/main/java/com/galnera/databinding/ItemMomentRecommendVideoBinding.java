/*
 * Holds references to the views of the item_moment_recommend_video layout, whose root is a
 * DnConstraintLayout. As in the other bindings here, inflate builds the tree and bind resolves
 * each required child by id in a fixed order, stopping at the first miss and throwing a
 * NullPointerException with that id's resource name. Fourteen children are looked up, typed from
 * the Base and Dn widget families plus CircleImageView. Each lookup's result is assigned to its
 * declared type, so a view with a matching id but an incompatible class fails with
 * ClassCastException rather than at the null check.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentRecommendVideoBinding implements ViewBinding {
  /**
   * No public field aliases this root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseLinearLayout funLayout;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final DnImageView ivFunIcon;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnImageView ivVideoIcon;

  @NonNull
  public final DnView lineView;

  @NonNull
  public final DnTextView tvFunNum;

  @NonNull
  public final DnTextView tvIpLabel;

  @NonNull
  public final DnTextView tvSponsor;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnTextView tvVideoTime;

  @NonNull
  public final BaseLinearLayout userInfoLayout;

  /**
   * Reached only from bind after all fourteen lookups succeed, so each argument is non-null.
   */
  private ItemMomentRecommendVideoBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseLinearLayout funLayout,
      @NonNull CircleImageView ivAvatar, @NonNull DnImageView ivFunIcon,
      @NonNull BaseImageView ivImage, @NonNull DnImageView ivVideoIcon, @NonNull DnView lineView,
      @NonNull DnTextView tvFunNum, @NonNull DnTextView tvIpLabel, @NonNull DnTextView tvSponsor,
      @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName, @NonNull DnTextView tvVideoTime,
      @NonNull BaseLinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.funLayout = funLayout;
    this.ivAvatar = ivAvatar;
    this.ivFunIcon = ivFunIcon;
    this.ivImage = ivImage;
    this.ivVideoIcon = ivVideoIcon;
    this.lineView = lineView;
    this.tvFunNum = tvFunNum;
    this.tvIpLabel = tvIpLabel;
    this.tvSponsor = tvSponsor;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVideoTime = tvVideoTime;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    // Returns the root typed as DnConstraintLayout, so callers need no cast to use its own
    // methods.
    return rootView;
  }

  @NonNull
  public static ItemMomentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout parameters are not computed against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters; the view is added below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the new root, so views elsewhere in parent are not considered.
    return bind(root);
  }

  @NonNull
  public static ItemMomentRecommendVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so after a break it still identifies the child that was
    // missing.
    int id;
    // Every lookup that comes back null breaks out of this block past the return, leading straight
    // to the exception.
    missingId: {
      // First lookup, so a layout missing several children reports cv_image ahead of the rest.
      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.fun_layout;
      BaseLinearLayout funLayout = ViewBindings.findChildViewById(rootView, id);
      if (funLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fun_icon;
      DnImageView ivFunIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFunIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // Here iv_image is bound as a BaseImageView, while the publish items bind an id of the same
      // name as a plain ImageView; each binding casts to its own declared type.
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      DnImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      DnView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_fun_num;
      DnTextView tvFunNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFunNum == null) {
        break missingId;
      }

      id = R.id.tv_ip_label;
      DnTextView tvIpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIpLabel == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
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

      // Last lookup; reaching it means the other thirteen children were all found.
      id = R.id.user_info_layout;
      BaseLinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // The root must be a DnConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemMomentRecommendVideoBinding((DnConstraintLayout) rootView, cvImage, funLayout,
          ivAvatar, ivFunIcon, ivImage, ivVideoIcon, lineView, tvFunNum, tvIpLabel, tvSponsor,
          tvTitle, tvUserName, tvVideoTime, userInfoLayout);
    }
    // For example, a missing tv_sponsor leaves id at R.id.tv_sponsor, and the message ends with
    // id/tv_sponsor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
