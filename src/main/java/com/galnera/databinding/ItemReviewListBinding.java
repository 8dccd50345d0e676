/*
 * Holds typed references to the views of the item_review_list layout so callers reach them without
 * repeated id lookups. Either inflate overload produces the layout view and hands it to bind. bind
 * resolves eleven descendants by id in a fixed order and passes them to the private constructor,
 * so an instance exists only when every lookup succeeds. The DnRelativeLayout root also fills
 * relMomentItemAll. A layout lacking any expected id makes bind throw instead of returning a
 * partial binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.module.evaluation.widget.HXReviewNineGridView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

public final class ItemReviewListBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; bind stores the same object in relMomentItemAll.
   */
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final DnView contentionBg;

  @NonNull
  public final LinearLayout flyAll;

  @NonNull
  public final ConstraintLayout imageRoot;

  @NonNull
  public final ImageView ivAnimated;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final ImageView ivContentimage;

  @NonNull
  public final DnLinearLayout llTopicAll;

  @NonNull
  public final HXReviewNineGridView ngvImages;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return one
   * instance.
   */
  @NonNull
  public final DnRelativeLayout relMomentItemAll;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvContentTitle;

  @NonNull
  public final DnTextView tvSelectTopicName;

  private ItemReviewListBinding(@NonNull DnRelativeLayout rootView,
      @NonNull DnView contentionBg, @NonNull LinearLayout flyAll,
      @NonNull ConstraintLayout imageRoot, @NonNull ImageView ivAnimated,
      @NonNull ImageView ivAvatarMark, @NonNull ImageView ivContentimage,
      @NonNull DnLinearLayout llTopicAll, @NonNull HXReviewNineGridView ngvImages,
      @NonNull DnRelativeLayout relMomentItemAll, @NonNull DnTextView tvContent,
      @NonNull DnTextView tvContentTitle, @NonNull DnTextView tvSelectTopicName) {
    this.rootView = rootView;
    this.contentionBg = contentionBg;
    this.flyAll = flyAll;
    this.imageRoot = imageRoot;
    this.ivAnimated = ivAnimated;
    this.ivAvatarMark = ivAvatarMark;
    this.ivContentimage = ivContentimage;
    this.llTopicAll = llTopicAll;
    this.ngvImages = ngvImages;
    this.relMomentItemAll = relMomentItemAll;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvSelectTopicName = tvSelectTopicName;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to the explicit addView below, while a
    // non-null parent still lets the inflater build matching layout params. Passing attachToParent
    // as true therefore needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // the missing view. For example, if only iv_animated is absent, the first three lookups
    // succeed, the fourth breaks, and the message names iv_animated.
    missingId: {
      id = R.id.contention_bg;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id. The result type comes from the variable, so a matching view of another class
      // throws ClassCastException at this assignment instead of breaking out.
      DnView contentionBg = ViewBindings.findChildViewById(rootView, id);
      if (contentionBg == null) {
        break missingId;
      }

      id = R.id.fly_all;
      LinearLayout flyAll = ViewBindings.findChildViewById(rootView, id);
      if (flyAll == null) {
        break missingId;
      }

      id = R.id.image_root;
      ConstraintLayout imageRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.iv_animated;
      ImageView ivAnimated = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimated == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.iv_contentimage;
      ImageView ivContentimage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentimage == null) {
        break missingId;
      }

      id = R.id.ll_topic_all;
      DnLinearLayout llTopicAll = ViewBindings.findChildViewById(rootView, id);
      if (llTopicAll == null) {
        break missingId;
      }

      id = R.id.ngv_images;
      HXReviewNineGridView ngvImages = ViewBindings.findChildViewById(rootView, id);
      if (ngvImages == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step leaves id unchanged and cannot break
      // out; a root of another type throws ClassCastException here.
      DnRelativeLayout relMomentItemAll = (DnRelativeLayout) rootView;

      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      DnTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_topic_name;
      DnTextView tvSelectTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTopicName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views, so every constructor argument is
      // non-null.
      return new ItemReviewListBinding((DnRelativeLayout) rootView, contentionBg, flyAll,
          imageRoot, ivAnimated, ivAvatarMark, ivContentimage, llTopicAll, ngvImages,
          relMomentItemAll, tvContent, tvContentTitle, tvSelectTopicName);
    }
    // Runs only after a break; getResourceName turns the int id into a readable qualified name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
