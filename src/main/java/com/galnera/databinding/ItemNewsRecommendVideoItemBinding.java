/*
 * Binds the item_news_recommend_video_item layout to typed fields. The inflate path creates the
 * tree and defers to bind, which looks up eleven views by id in a fixed order and builds the
 * binding around a ConstraintLayout root. The fields point at the live views of that tree, so text
 * or images set through them appear in the inflated item. If any one id is absent, bind throws and
 * no binding is produced.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

public final class ItemNewsRecommendVideoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; after a detached inflate, callers add this view to a list or container
   * themselves.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain ConstraintLayout, so the lookup accepts that class or any subclass under
   * cl_bottom_view.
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
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnTextView tvVideoTime;

  private ItemNewsRecommendVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomView, @NonNull DnCardView cvImage,
      @NonNull DnImageView ivActionOperate, @NonNull BaseImageView ivAvatar,
      @NonNull BaseImageView ivImage, @NonNull DnImageView ivVideoIcon,
      @NonNull BaseLinearLayout llBottomRightAll, @NonNull DnTextView tvActionNum,
      @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName,
      @NonNull DnTextView tvVideoTime) {
    this.rootView = rootView;
    this.clBottomView = clBottomView;
    this.cvImage = cvImage;
    this.ivActionOperate = ivActionOperate;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivVideoIcon = ivVideoIcon;
    this.llBottomRightAll = llBottomRightAll;
    this.tvActionNum = tvActionNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsRecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item. With no parent, the root's layout_ attributes get no LayoutParams
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsRecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the addView below is the only way the
    // root is attached, and it happens at most once.
    View root = inflater.inflate(R.layout.item_news_recommend_video_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsRecommendVideoItemBinding bind(@NonNull View rootView) {
    // Names the view under search. After a failed lookup, the break skips the return, so this
    // still holds that view's name when the throw runs.
    String missingId;
    missingId: {
      missingId = "clBottomView";
      ConstraintLayout clBottomView = rootView.findViewById(R.id.cl_bottom_view);
      if (clBottomView == null) {
        break missingId;
      }

      missingId = "cvImage";
      DnCardView cvImage = rootView.findViewById(R.id.cv_image);
      if (cvImage == null) {
        break missingId;
      }

      missingId = "ivActionOperate";
      DnImageView ivActionOperate = rootView.findViewById(R.id.iv_action_operate);
      if (ivActionOperate == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      BaseImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivImage";
      // iv_image is looked up separately from iv_avatar and iv_action_operate. Each must resolve
      // to its declared class, or the assignment throws ClassCastException.
      BaseImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "ivVideoIcon";
      DnImageView ivVideoIcon = rootView.findViewById(R.id.iv_video_icon);
      if (ivVideoIcon == null) {
        break missingId;
      }

      missingId = "llBottomRightAll";
      BaseLinearLayout llBottomRightAll = rootView.findViewById(R.id.ll_bottom_right_all);
      if (llBottomRightAll == null) {
        break missingId;
      }

      missingId = "tvActionNum";
      DnTextView tvActionNum = rootView.findViewById(R.id.tv_action_num);
      if (tvActionNum == null) {
        break missingId;
      }

      missingId = "tvTitle";
      DnTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUserName";
      DnTextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvVideoTime";
      DnTextView tvVideoTime = rootView.findViewById(R.id.tv_video_time);
      if (tvVideoTime == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point; the root cast requires bind's argument to be a
      // ConstraintLayout or a subclass of it.
      return new ItemNewsRecommendVideoItemBinding((ConstraintLayout) rootView, clBottomView,
          cvImage, ivActionOperate, ivAvatar, ivImage, ivVideoIcon, llBottomRightAll, tvActionNum,
          tvTitle, tvUserName, tvVideoTime);
    }
    // For example, if tv_video_time, the last id, is absent, ten lookups succeed first and the
    // message ends in tvVideoTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
