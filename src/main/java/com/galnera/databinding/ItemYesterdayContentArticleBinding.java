/*
 * Binds the item_yesterday_content_article layout, a DnLinearLayout root, to typed references to
 * twelve views. Both inflate overloads end in bind. bind takes the root itself as clCommonRoot and
 * then finds eleven descendants by id in a fixed order, from cl_config_view to view_divider. The
 * first lookup that returns null ends the search and becomes a NullPointerException naming that
 * id, so a binding is built only when every view is present. All fields are final and set once by
 * the private constructor.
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
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYesterdayContentArticleBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns it from the root by cast, not by lookup.
   */
  @NonNull
  public final DnLinearLayout clCommonRoot;

  /**
   * A plain androidx ConstraintLayout rather than one of the base widget types, so the view under
   * cl_config_view must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout clConfigView;

  @NonNull
  public final DnConstraintLayout clContent;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final DnImageView ivActionIcon;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseLinearLayout llBottomRightAll;

  @NonNull
  public final DnTextView tvNum;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnView viewDivider;

  private ItemYesterdayContentArticleBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout clCommonRoot, @NonNull ConstraintLayout clConfigView,
      @NonNull DnConstraintLayout clContent, @NonNull DnCardView cvImage,
      @NonNull DnImageView ivActionIcon, @NonNull BaseImageView ivAvatar,
      @NonNull BaseImageView ivImage, @NonNull BaseLinearLayout llBottomRightAll,
      @NonNull DnTextView tvNum, @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName,
      @NonNull DnView viewDivider) {
    this.rootView = rootView;
    this.clCommonRoot = clCommonRoot;
    this.clConfigView = clConfigView;
    this.clContent = clContent;
    this.cvImage = cvImage;
    this.ivActionIcon = ivActionIcon;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.llBottomRightAll = llBottomRightAll;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYesterdayContentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYesterdayContentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which is what bind expects. addView
    // attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_yesterday_content_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYesterdayContentArticleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Runs before any lookup and without a null check. The root doubles as clCommonRoot, so a
      // root of another type throws ClassCastException before the missing-id path can run.
      DnLinearLayout clCommonRoot = (DnLinearLayout) rootView;

      id = R.id.cl_config_view;
      // Each lookup result is cast to its declared field type on assignment. A view of the wrong
      // class under an id therefore throws ClassCastException instead of reaching the break.
      ConstraintLayout clConfigView = ViewBindings.findChildViewById(rootView, id);
      if (clConfigView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      DnConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cv_image;
      DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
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
      // Example: if ll_bottom_right_all is absent, the six earlier lookups have succeeded and id
      // now holds ll_bottom_right_all. tv_num through view_divider are then never searched.
      BaseLinearLayout llBottomRightAll = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRightAll == null) {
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

      id = R.id.view_divider;
      DnView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root is passed twice, as rootView
      // and as clCommonRoot.
      return new ItemYesterdayContentArticleBinding((DnLinearLayout) rootView, clCommonRoot,
          clConfigView, clContent, cvImage, ivActionIcon, ivAvatar, ivImage, llBottomRightAll,
          tvNum, tvTitle, tvUserName, viewDivider);
    }
    // Only a break leads here, so id is the first missing view's id. getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
