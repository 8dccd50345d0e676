/*
 * Wraps one inflated item_article_star_common_article view tree and exposes its root and the child
 * views it needs as typed final fields, so callers can skip repeated id searches. Both inflate
 * overloads build the tree from that layout and pass it to bind. bind looks up the eleven required
 * children by id in a fixed order and then hands them all to the private constructor at once. A
 * binding therefore never exists with a view missing: the first id that is not found makes bind
 * throw an exception naming that id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

public final class ItemArticleStarCommonArticleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in clCommonRoot as well.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot() are
   * one object.
   */
  @NonNull
  public final DnConstraintLayout clCommonRoot;

  @NonNull
  public final ConstraintLayout clConfigView;

  @NonNull
  public final DnConstraintLayout clContent;

  @NonNull
  public final BaseCardView cvImageAll;

  @NonNull
  public final DnImageView ivActionIcon;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseLinearLayout llBottomRightAll;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvNum;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private ItemArticleStarCommonArticleBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout clCommonRoot, @NonNull ConstraintLayout clConfigView,
      @NonNull DnConstraintLayout clContent, @NonNull BaseCardView cvImageAll,
      @NonNull DnImageView ivActionIcon, @NonNull BaseImageView ivAvatar,
      @NonNull BaseImageView ivImage, @NonNull BaseLinearLayout llBottomRightAll,
      @NonNull DnTextView tvLabel, @NonNull DnTextView tvNum, @NonNull DnTextView tvTitle,
      @NonNull DnTextView tvUserName) {
    this.rootView = rootView;
    this.clCommonRoot = clCommonRoot;
    this.clConfigView = clConfigView;
    this.clContent = clContent;
    this.cvImageAll = cvImageAll;
    this.ivActionIcon = ivActionIcon;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.llBottomRightAll = llBottomRightAll;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams for the root's
   * XML layout attributes.
   */
  @NonNull
  public static ItemArticleStarCommonArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching LayoutParams, and attachment
   * there is always false. Attaching is done here with addView instead, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ItemArticleStarCommonArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_star_common_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a DnConstraintLayout fails with
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static ItemArticleStarCommonArticleBinding bind(@NonNull View rootView) {
    DnConstraintLayout clCommonRoot = (DnConstraintLayout) rootView;

    // Always holds the most recently requested id, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, and a full set of views returns from
    // inside it, so code after the block runs only on a miss. Because the order is fixed, if both
    // cl_config_view and tv_title are absent the error names cl_config_view.
    missingId: {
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

      id = R.id.cv_image_all;
      BaseCardView cvImageAll = ViewBindings.findChildViewById(rootView, id);
      if (cvImageAll == null) {
        break missingId;
      }

      id = R.id.iv_action_icon;
      DnImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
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

      id = R.id.ll_bottom_right_all;
      BaseLinearLayout llBottomRightAll = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRightAll == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DnTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // rootView is cast again and passed next to clCommonRoot, so both constructor slots receive
      // the same object.
      return new ItemArticleStarCommonArticleBinding((DnConstraintLayout) rootView, clCommonRoot,
          clConfigView, clContent, cvImageAll, ivActionIcon, ivAvatar, ivImage, llBottomRightAll,
          tvLabel, tvNum, tvTitle, tvUserName);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
