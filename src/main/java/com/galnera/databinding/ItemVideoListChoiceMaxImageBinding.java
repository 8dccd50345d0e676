/*
 * Binds the fifteen child views of R.layout.item_video_list_choice_max_image, under a
 * ConstraintLayout root, to public final fields. inflate creates the tree detached, attaches it to
 * the parent only on request, and passes it to bind. bind checks the ids one after another in a
 * fixed order. It builds the binding only after all fifteen are found, and otherwise throws with
 * the name of the first one that is missing. No instance can be partly bound.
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
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoListChoiceMaxImageBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the remaining views are public fields because callers use them
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  /**
   * The three numbered containers and the three numbered text views below are separate fields
   * rather than an array. Code that picks one by position must map 1, 2 and 3 to the matching
   * field itself.
   */
  @NonNull
  public final BaseLinearLayout llVideo1;

  @NonNull
  public final BaseLinearLayout llVideo2;

  @NonNull
  public final BaseLinearLayout llVideo3;

  @NonNull
  public final BaseLinearLayout llVideoList;

  @NonNull
  public final BaseTextView tvLabel;

  @NonNull
  public final BaseTextView tvSubTitle;

  /**
   * tvSubTitle is bound from R.id.tv_subTitle, a resource distinct from R.id.tv_sub_title, which
   * other layouts use. The layout XML must use the camel-case id, or bind fails.
   */
  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvVideo1;

  @NonNull
  public final BaseTextView tvVideo2;

  @NonNull
  public final BaseTextView tvVideo3;

  @NonNull
  public final BaseTextView tvVideoNum;

  @NonNull
  public final DnView viewLine;

  @NonNull
  public final DnView viewMask;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the parameters.
   */
  private ItemVideoListChoiceMaxImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseImageView ivImage,
      @NonNull BaseLinearLayout llVideo1, @NonNull BaseLinearLayout llVideo2,
      @NonNull BaseLinearLayout llVideo3, @NonNull BaseLinearLayout llVideoList,
      @NonNull BaseTextView tvLabel, @NonNull BaseTextView tvSubTitle,
      @NonNull BaseTextView tvTitle, @NonNull BaseTextView tvVideo1, @NonNull BaseTextView tvVideo2,
      @NonNull BaseTextView tvVideo3, @NonNull BaseTextView tvVideoNum, @NonNull DnView viewLine,
      @NonNull DnView viewMask) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.llVideo1 = llVideo1;
    this.llVideo2 = llVideo2;
    this.llVideo3 = llVideo3;
    this.llVideoList = llVideoList;
    this.tvLabel = tvLabel;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVideo1 = tvVideo1;
    this.tvVideo2 = tvVideo2;
    this.tvVideo3 = tvVideo3;
    this.tvVideoNum = tvVideoNum;
    this.viewLine = viewLine;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListChoiceMaxImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListChoiceMaxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached here. The parent only supplies layout params, and attachment is
    // done separately so that bind always receives the inflated root itself. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_list_choice_max_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListChoiceMaxImageBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the failure path after the block can report which
    // view was absent.
    int id;
    // Each failed lookup breaks out at once, so later ids are never searched. For example, if
    // cv_image and iv_image exist but ll_video_1 does not, id is R.id.ll_video_1 when the block
    // ends.
    missingId: {
      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, R.id.cv_image);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_video_1;
      BaseLinearLayout llVideo1 = ViewBindings.findChildViewById(rootView, R.id.ll_video_1);
      if (llVideo1 == null) {
        break missingId;
      }

      id = R.id.ll_video_2;
      BaseLinearLayout llVideo2 = ViewBindings.findChildViewById(rootView, R.id.ll_video_2);
      if (llVideo2 == null) {
        break missingId;
      }

      id = R.id.ll_video_3;
      BaseLinearLayout llVideo3 = ViewBindings.findChildViewById(rootView, R.id.ll_video_3);
      if (llVideo3 == null) {
        break missingId;
      }

      id = R.id.ll_video_list;
      BaseLinearLayout llVideoList = ViewBindings.findChildViewById(rootView, R.id.ll_video_list);
      if (llVideoList == null) {
        break missingId;
      }

      id = R.id.tv_label;
      BaseTextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      // Looks up the camel-case id tv_subTitle, not tv_sub_title.
      id = R.id.tv_subTitle;
      BaseTextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_subTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_1;
      BaseTextView tvVideo1 = ViewBindings.findChildViewById(rootView, R.id.tv_video_1);
      if (tvVideo1 == null) {
        break missingId;
      }

      id = R.id.tv_video_2;
      BaseTextView tvVideo2 = ViewBindings.findChildViewById(rootView, R.id.tv_video_2);
      if (tvVideo2 == null) {
        break missingId;
      }

      id = R.id.tv_video_3;
      BaseTextView tvVideo3 = ViewBindings.findChildViewById(rootView, R.id.tv_video_3);
      if (tvVideo3 == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      BaseTextView tvVideoNum = ViewBindings.findChildViewById(rootView, R.id.tv_video_num);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_mask;
      DnView viewMask = ViewBindings.findChildViewById(rootView, R.id.view_mask);
      if (viewMask == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemVideoListChoiceMaxImageBinding((ConstraintLayout) rootView, cvImage, ivImage,
          llVideo1, llVideo2, llVideo3, llVideoList, tvLabel, tvSubTitle, tvTitle, tvVideo1,
          tvVideo2, tvVideo3, tvVideoNum, viewLine, viewMask);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message says
    // which view the layout file lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
