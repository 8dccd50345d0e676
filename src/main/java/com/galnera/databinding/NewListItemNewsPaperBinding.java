/*
 * Gives typed access to the views of the new_list_item_news_paper layout, so callers do not have
 * to look each one up. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up fourteen child ids in a fixed order, casts the root to DnConstraintLayout and hands all
 * fifteen views to the private constructor. If any id is not found, bind throws a
 * NullPointerException naming the first absent one, so a returned binding has every field set and
 * none of them is reassigned afterwards.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewListItemNewsPaperBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached through getRoot, which narrows the
   * ViewBinding return type to DnConstraintLayout.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnLinearLayout contentLayout;

  @NonNull
  public final FrameLayout flDislike;

  @NonNull
  public final CardView homeImageAll;

  @NonNull
  public final ImageView homeItemImg;

  @NonNull
  public final RelativeLayout homeItemVideo;

  @NonNull
  public final ImageView homeVidoImg;

  @NonNull
  public final TextView itemVideoTime;

  @NonNull
  public final DnImageView ivDislike;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final DnTextView tvDay;

  @NonNull
  public final DnTextView tvMonth;

  @NonNull
  public final DnTextView tvPaperContent;

  @NonNull
  public final DnTextView tvPaperTitle;

  @NonNull
  public final DnTextView tvWeek;

  /**
   * Private, so instances come only from bind, which has already rejected a null result for every
   * child argument before calling here.
   */
  private NewListItemNewsPaperBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnLinearLayout contentLayout, @NonNull FrameLayout flDislike,
      @NonNull CardView homeImageAll, @NonNull ImageView homeItemImg,
      @NonNull RelativeLayout homeItemVideo, @NonNull ImageView homeVidoImg,
      @NonNull TextView itemVideoTime, @NonNull DnImageView ivDislike, @NonNull ImageView ivFlag,
      @NonNull DnTextView tvDay, @NonNull DnTextView tvMonth, @NonNull DnTextView tvPaperContent,
      @NonNull DnTextView tvPaperTitle, @NonNull DnTextView tvWeek) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flDislike = flDislike;
    this.homeImageAll = homeImageAll;
    this.homeItemImg = homeItemImg;
    this.homeItemVideo = homeItemVideo;
    this.homeVidoImg = homeVidoImg;
    this.itemVideoTime = itemVideoTime;
    this.ivDislike = ivDislike;
    this.ivFlag = ivFlag;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvPaperContent = tvPaperContent;
    this.tvPaperTitle = tvPaperTitle;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent there is no container to resolve the layout root's
   * params against, and nothing is attached.
   */
  @NonNull
  public static NewListItemNewsPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewListItemNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and attachment is forced
    // off here. When attachToParent is true, addView attaches the same root that bind then wraps,
    // which requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.new_list_item_news_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewListItemNewsPaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id still names
    // the view that was not found. Example: if both tv_day and tv_week are absent, the tv_day
    // lookup breaks first and only tv_day is reported.
    missingId: {
      id = R.id.content_layout;
      DnLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_dislike;
      FrameLayout flDislike = ViewBindings.findChildViewById(rootView, id);
      if (flDislike == null) {
        break missingId;
      }

      id = R.id.home_image_all;
      CardView homeImageAll = ViewBindings.findChildViewById(rootView, id);
      if (homeImageAll == null) {
        break missingId;
      }

      id = R.id.home_item_img;
      ImageView homeItemImg = ViewBindings.findChildViewById(rootView, id);
      if (homeItemImg == null) {
        break missingId;
      }

      id = R.id.home_item_video;
      RelativeLayout homeItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVideo == null) {
        break missingId;
      }

      id = R.id.home_vido_img;
      ImageView homeVidoImg = ViewBindings.findChildViewById(rootView, id);
      if (homeVidoImg == null) {
        break missingId;
      }

      id = R.id.item_video_time;
      TextView itemVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTime == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      DnImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_day;
      DnTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      DnTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_paper_content;
      DnTextView tvPaperContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperContent == null) {
        break missingId;
      }

      id = R.id.tv_paper_title;
      DnTextView tvPaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      DnTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a DnConstraintLayout, so
      // bind only accepts roots of this layout's type.
      return new NewListItemNewsPaperBinding((DnConstraintLayout) rootView, contentLayout,
          flDislike, homeImageAll, homeItemImg, homeItemVideo, homeVidoImg, itemVideoTime,
          ivDislike, ivFlag, tvDay, tvMonth, tvPaperContent, tvPaperTitle, tvWeek);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
