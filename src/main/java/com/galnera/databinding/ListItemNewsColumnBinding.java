/*
 * Gives direct access to the views of the list_item_news_column layout, so callers can reach them
 * without repeated id lookups. inflate builds the layout and hands its root to bind, and bind can
 * also be called on a root that is already inflated. bind finds each required child by id in a
 * fixed order and stops at the first one that is missing. When every child is found, bind hands
 * them all to the private constructor, so each field refers to a view in one tree for the life of
 * the instance.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

public final class ListItemNewsColumnBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final TextView homeAuthorName;

  @NonNull
  public final CardView homeImageAll;

  @NonNull
  public final LinearLayout homeItemAll;

  @NonNull
  public final TextView homeItemCollection;

  @NonNull
  public final ImageView homeItemImg;

  @NonNull
  public final TextView homeItemProject;

  @NonNull
  public final TextView homeItemTime;

  @NonNull
  public final TextView homeItemTitle;

  @NonNull
  public final RelativeLayout homeItemVideo;

  @NonNull
  public final ImageView homeVidoImg;

  @NonNull
  public final DnTextView itemAd;

  @NonNull
  public final TextView itemVideoTime;

  @NonNull
  public final ImageView iv24Icon;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Not found by id: bind stores the root view itself here, so it is not a separate child of the
   * tree.
   */
  @NonNull
  public final DnLinearLayout rootLl;

  @NonNull
  public final TextView tvColumnTitle;

  private ListItemNewsColumnBinding(@NonNull DnLinearLayout rootView,
      @NonNull TextView homeAuthorName, @NonNull CardView homeImageAll,
      @NonNull LinearLayout homeItemAll, @NonNull TextView homeItemCollection,
      @NonNull ImageView homeItemImg, @NonNull TextView homeItemProject,
      @NonNull TextView homeItemTime, @NonNull TextView homeItemTitle,
      @NonNull RelativeLayout homeItemVideo, @NonNull ImageView homeVidoImg,
      @NonNull DnTextView itemAd, @NonNull TextView itemVideoTime, @NonNull ImageView iv24Icon,
      @NonNull LinearLayout llMore, @NonNull DnLinearLayout rootLl,
      @NonNull TextView tvColumnTitle) {
    this.rootView = rootView;
    this.homeAuthorName = homeAuthorName;
    this.homeImageAll = homeImageAll;
    this.homeItemAll = homeItemAll;
    this.homeItemCollection = homeItemCollection;
    this.homeItemImg = homeItemImg;
    this.homeItemProject = homeItemProject;
    this.homeItemTime = homeItemTime;
    this.homeItemTitle = homeItemTitle;
    this.homeItemVideo = homeItemVideo;
    this.homeVidoImg = homeVidoImg;
    this.itemAd = itemAd;
    this.itemVideoTime = itemVideoTime;
    this.iv24Icon = iv24Icon;
    this.llMore = llMore;
    this.rootLl = rootLl;
    this.tvColumnTitle = tvColumnTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters here and the
    // attach happens below. parent must be non-null whenever attachToParent is true, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.list_item_news_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsColumnBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup. When a break leaves this block, id holds the first id
    // that was not found. For example, if home_item_img is absent, id equals R.id.home_item_img
    // and the message below names that resource. When several views are missing, only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.home_author_name;
      TextView homeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (homeAuthorName == null) {
        break missingId;
      }

      id = R.id.home_image_all;
      CardView homeImageAll = ViewBindings.findChildViewById(rootView, id);
      if (homeImageAll == null) {
        break missingId;
      }

      id = R.id.home_item_all;
      LinearLayout homeItemAll = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAll == null) {
        break missingId;
      }

      id = R.id.home_item_collection;
      TextView homeItemCollection = ViewBindings.findChildViewById(rootView, id);
      if (homeItemCollection == null) {
        break missingId;
      }

      id = R.id.home_item_img;
      ImageView homeItemImg = ViewBindings.findChildViewById(rootView, id);
      if (homeItemImg == null) {
        break missingId;
      }

      id = R.id.home_item_project;
      TextView homeItemProject = ViewBindings.findChildViewById(rootView, id);
      if (homeItemProject == null) {
        break missingId;
      }

      id = R.id.home_item_time;
      TextView homeItemTime = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTime == null) {
        break missingId;
      }

      id = R.id.home_item_title;
      TextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTitle == null) {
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

      id = R.id.item_ad;
      DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      id = R.id.item_video_time;
      TextView itemVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTime == null) {
        break missingId;
      }

      id = R.id.iv_24_icon;
      ImageView iv24Icon = ViewBindings.findChildViewById(rootView, id);
      if (iv24Icon == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // Takes the root itself rather than searching, so this step cannot break out of the block. A
      // root of any other type throws ClassCastException here, before tv_column_title is checked.
      DnLinearLayout rootLl = (DnLinearLayout) rootView;

      id = R.id.tv_column_title;
      TextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen searched views were found.
      return new ListItemNewsColumnBinding((DnLinearLayout) rootView, homeAuthorName, homeImageAll,
          homeItemAll, homeItemCollection, homeItemImg, homeItemProject, homeItemTime, homeItemTitle,
          homeItemVideo, homeVidoImg, itemAd, itemVideoTime, iv24Icon, llMore, rootLl,
          tvColumnTitle);
    }
    // The resource name of the failed id goes into the message, and the error is thrown as
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
