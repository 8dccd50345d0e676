/*
 * Binds the news_extra_item layout, whose root is a DnRelativeLayout, to thirteen public view
 * fields. inflate builds the tree and defers to bind, which checks twelve child ids in order. For
 * rlRoot it reuses the root itself, so rlRoot and getRoot return the same object. Any absent id
 * aborts with a NullPointerException naming the first one missing; otherwise every field is
 * non-null and fixed for the life of the binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsExtraItemBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final FrameLayout flExtraTagNormal;

  @NonNull
  public final FrameLayout flExtraTagSponsor;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  /**
   * Same instance as the private rootView, because bind fills both from the one root argument.
   */
  @NonNull
  public final DnRelativeLayout rlRoot;

  @NonNull
  public final ImageView topMask;

  @NonNull
  public final TextView tvExtraTagNormal;

  @NonNull
  public final TextView tvExtraTagSponsor;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvJoinPersonNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DnView viewCorner;

  /**
   * Private, so instances come only from bind after all twelve child lookups have succeeded.
   */
  private NewsExtraItemBinding(@NonNull DnRelativeLayout rootView,
      @NonNull FrameLayout flExtraTagNormal, @NonNull FrameLayout flExtraTagSponsor,
      @NonNull ImageView ivImage, @NonNull ImageView ivMore, @NonNull DnRelativeLayout rlRoot,
      @NonNull ImageView topMask, @NonNull TextView tvExtraTagNormal,
      @NonNull TextView tvExtraTagSponsor, @NonNull TextView tvIntroduce,
      @NonNull TextView tvJoinPersonNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull DnView viewCorner) {
    this.rootView = rootView;
    this.flExtraTagNormal = flExtraTagNormal;
    this.flExtraTagSponsor = flExtraTagSponsor;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.rlRoot = rlRoot;
    this.topMask = topMask;
    this.tvExtraTagNormal = tvExtraTagNormal;
    this.tvExtraTagSponsor = tvExtraTagSponsor;
    this.tvIntroduce = tvIntroduce;
    this.tvJoinPersonNum = tvJoinPersonNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCorner = viewCorner;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching happens through addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.news_extra_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsExtraItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if iv_more and top_mask are both absent, iv_more fails first. The rlRoot step
    // between them does no lookup and leaves id unchanged, so id still holds iv_more when the
    // block exits.
    missingId: {
      id = R.id.fl_extra_tag_normal;
      FrameLayout flExtraTagNormal = ViewBindings.findChildViewById(rootView, id);
      if (flExtraTagNormal == null) {
        break missingId;
      }

      id = R.id.fl_extra_tag_sponsor;
      FrameLayout flExtraTagSponsor = ViewBindings.findChildViewById(rootView, id);
      if (flExtraTagSponsor == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Taken straight from the root instead of being looked up, so no id is set or checked for
      // it. The cast throws ClassCastException here, before any later lookup runs, when the root
      // is not a DnRelativeLayout.
      DnRelativeLayout rlRoot = (DnRelativeLayout) rootView;

      id = R.id.top_mask;
      ImageView topMask = ViewBindings.findChildViewById(rootView, id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.tv_extra_tag_normal;
      TextView tvExtraTagNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTagNormal == null) {
        break missingId;
      }

      id = R.id.tv_extra_tag_sponsor;
      TextView tvExtraTagSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTagSponsor == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_join_person_num;
      TextView tvJoinPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_corner;
      DnView viewCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewCorner == null) {
        break missingId;
      }

      // This cast repeats the one made for rlRoot on the same object, so it cannot fail at this
      // point.
      return new NewsExtraItemBinding((DnRelativeLayout) rootView, flExtraTagNormal,
          flExtraTagSponsor, ivImage, ivMore, rlRoot, topMask, tvExtraTagNormal, tvExtraTagSponsor,
          tvIntroduce, tvJoinPersonNum, tvTime, tvTitle, viewCorner);
    }
    // Reached only through a break; the resource name of the failed id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
