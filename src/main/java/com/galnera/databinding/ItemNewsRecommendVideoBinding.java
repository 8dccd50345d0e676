/*
 * Wraps one inflated item_news_recommend_video view tree, giving typed, non-null references to its
 * root and sixteen child views. Construction follows one path: an inflate overload builds the tree
 * from the layout resource, optionally adds the root to a parent, then calls bind, which resolves
 * the child ids one by one. The binding is created only when every lookup succeeds; otherwise bind
 * throws a NullPointerException naming the first absent id. All fields are final and assigned
 * once, so the binding stays tied to the tree it was built from.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding wrapper that exposes the views of the item_news_recommend_video layout by id.
public final class ItemNewsRecommendVideoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the passed view to DnConstraintLayout only
   * after all child lookups succeed, so a root of the wrong type with all children present fails
   * with ClassCastException at that point.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  /**
   * Typed as a plain ConstraintLayout, unlike the other layout fields, which use Base or Dn types,
   * so the cast in bind accepts a ConstraintLayout or any subclass.
   */
  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final BaseConstraintLayout clModule;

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
  public final DnTextView tvModuleName;

  @NonNull
  public final DnTextView tvSeeAll;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnTextView tvVideoTime;

  @NonNull
  public final DnView viewEmpty;

  @NonNull
  public final DnView viewLine;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ItemNewsRecommendVideoBinding(@NonNull DnConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomView, @NonNull BaseConstraintLayout clModule,
      @NonNull DnCardView cvImage, @NonNull DnImageView ivActionOperate,
      @NonNull BaseImageView ivAvatar, @NonNull BaseImageView ivImage,
      @NonNull DnImageView ivVideoIcon, @NonNull BaseLinearLayout llBottomRightAll,
      @NonNull DnTextView tvActionNum, @NonNull DnTextView tvModuleName,
      @NonNull DnTextView tvSeeAll, @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName,
      @NonNull DnTextView tvVideoTime, @NonNull DnView viewEmpty, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.clBottomView = clBottomView;
    this.clModule = clModule;
    this.cvImage = cvImage;
    this.ivActionOperate = ivActionOperate;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivVideoIcon = ivVideoIcon;
    this.llBottomRightAll = llBottomRightAll;
    this.tvActionNum = tvActionNum;
    this.tvModuleName = tvModuleName;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVideoTime = tvVideoTime;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower DnConstraintLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which
    // bind needs; the parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_news_recommend_video, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen lookups run in a fixed order, each nested inside the previous success. The first null
   * result ends the chain and leaves its id in id, so the exception always names the earliest
   * missing view, not every missing one.
   */
  @NonNull
  public static ItemNewsRecommendVideoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the first missing one can be reported.
    int id = R.id.cl_bottom_view;
    // A view found under this id but of a different class fails the cast here with
    // ClassCastException rather than producing the missing-view error.
    ConstraintLayout clBottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_bottom_view);
    if (clBottomView != null) {
      id = R.id.cl_module;
      BaseConstraintLayout clModule = (BaseConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_module);
      if (clModule != null) {
        id = R.id.cv_image;
        DnCardView cvImage = (DnCardView) ViewBindings.findChildViewById(rootView, R.id.cv_image);
        if (cvImage != null) {
          id = R.id.iv_action_operate;
          DnImageView ivActionOperate = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_action_operate);
          if (ivActionOperate != null) {
            id = R.id.iv_avatar;
            BaseImageView ivAvatar = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
            if (ivAvatar != null) {
              id = R.id.iv_image;
              BaseImageView ivImage = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
              if (ivImage != null) {
                id = R.id.iv_video_icon;
                DnImageView ivVideoIcon = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_icon);
                if (ivVideoIcon != null) {
                  id = R.id.ll_bottom_right_all;
                  BaseLinearLayout llBottomRightAll = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bottom_right_all);
                  if (llBottomRightAll != null) {
                    id = R.id.tv_action_num;
                    DnTextView tvActionNum = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_action_num);
                    if (tvActionNum != null) {
                      id = R.id.tv_module_name;
                      DnTextView tvModuleName = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_module_name);
                      if (tvModuleName != null) {
                        id = R.id.tv_see_all;
                        DnTextView tvSeeAll = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_see_all);
                        if (tvSeeAll != null) {
                          id = R.id.tv_title;
                          DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                          if (tvTitle != null) {
                            id = R.id.tv_user_name;
                            DnTextView tvUserName = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
                            if (tvUserName != null) {
                              id = R.id.tv_video_time;
                              DnTextView tvVideoTime = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_time);
                              if (tvVideoTime != null) {
                                id = R.id.view_empty;
                                DnView viewEmpty = (DnView) ViewBindings.findChildViewById(rootView, R.id.view_empty);
                                if (viewEmpty != null) {
                                  id = R.id.view_line;
                                  DnView viewLine = (DnView) ViewBindings.findChildViewById(rootView, R.id.view_line);
                                  if (viewLine != null) {
                                    // Reached only when all sixteen children were found. The
                                    // argument order must match the constructor's parameter list
                                    // exactly, since several parameters share a type and a swap
                                    // would still compile.
                                    return new ItemNewsRecommendVideoBinding((DnConstraintLayout) rootView, clBottomView, clModule,
                                        cvImage, ivActionOperate, ivAvatar, ivImage, ivVideoIcon, llBottomRightAll, tvActionNum,
                                        tvModuleName, tvSeeAll, tvTitle, tvUserName, tvVideoTime, viewEmpty, viewLine);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the last value assigned before the failing lookup; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind receive it without any
    // throws clause.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
