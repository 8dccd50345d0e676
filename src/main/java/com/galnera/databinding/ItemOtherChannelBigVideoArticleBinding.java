/*
 * Gives typed access to the views of the item_other_channel_big_video_article layout, whose root
 * is a DnLinearLayout. Callers go through inflate, which creates the tree and hands it to bind, or
 * call bind on a root they already hold. bind resolves twelve children by id in a fixed order and
 * passes them, with the root, to the private constructor. homeItemAll is the root itself rather
 * than a child. The first id that cannot be found ends bind with a NullPointerException naming it,
 * so a returned binding never has a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOtherChannelBigVideoArticleBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as homeItemAll.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnTextView homeAuthorName;

  /**
   * This is not searched for: bind assigns the root view here after a cast.
   */
  @NonNull
  public final DnLinearLayout homeItemAll;

  @NonNull
  public final ImageView homeItemImg;

  @NonNull
  public final TextView homeItemProject;

  @NonNull
  public final DnTextView homeItemTime;

  @NonNull
  public final DnTextView homeItemTitle;

  @NonNull
  public final DnTextView itemAd;

  /**
   * It is declared as a plain LinearLayout, so a LinearLayout subclass under item_home_footer
   * still binds.
   */
  @NonNull
  public final LinearLayout itemHomeFooter;

  @NonNull
  public final DnImageView ivCollection;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final DnTextView tvCollection;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final DnView viewCorner;

  /**
   * Only bind calls this constructor, and it stores the references unchecked. Every argument has
   * already passed bind's null checks.
   */
  private ItemOtherChannelBigVideoArticleBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnTextView homeAuthorName, @NonNull DnLinearLayout homeItemAll,
      @NonNull ImageView homeItemImg, @NonNull TextView homeItemProject,
      @NonNull DnTextView homeItemTime, @NonNull DnTextView homeItemTitle,
      @NonNull DnTextView itemAd, @NonNull LinearLayout itemHomeFooter,
      @NonNull DnImageView ivCollection, @NonNull LinearLayout llCollection,
      @NonNull DnTextView tvCollection, @NonNull TextView tvDuration, @NonNull DnView viewCorner) {
    this.rootView = rootView;
    this.homeAuthorName = homeAuthorName;
    this.homeItemAll = homeItemAll;
    this.homeItemImg = homeItemImg;
    this.homeItemProject = homeItemProject;
    this.homeItemTime = homeItemTime;
    this.homeItemTitle = homeItemTitle;
    this.itemAd = itemAd;
    this.itemHomeFooter = itemHomeFooter;
    this.ivCollection = ivCollection;
    this.llCollection = llCollection;
    this.tvCollection = tvCollection;
    this.tvDuration = tvDuration;
    this.viewCorner = viewCorner;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherChannelBigVideoArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherChannelBigVideoArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so a parent can lend layout params, and is attached by hand
    // only when requested. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_channel_big_video_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherChannelBigVideoArticleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups go in field order and set id first. If item_ad and tv_duration are both absent, the
    // break happens at item_ad and only that name reaches the message.
    missingId: {
      id = R.id.home_author_name;
      DnTextView homeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (homeAuthorName == null) {
        break missingId;
      }

      // The root cast sits between the first and second lookups. A root of another type throws
      // ClassCastException here, after home_author_name has already been found.
      DnLinearLayout homeItemAll = (DnLinearLayout) rootView;

      id = R.id.home_item_img;
      // The generic result is cast to ImageView on assignment. A view of another type under this
      // id therefore throws ClassCastException, not the missing-view error, and the same holds for
      // each typed lookup below.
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
      DnTextView homeItemTime = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTime == null) {
        break missingId;
      }

      id = R.id.home_item_title;
      DnTextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTitle == null) {
        break missingId;
      }

      id = R.id.item_ad;
      DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      id = R.id.item_home_footer;
      LinearLayout itemHomeFooter = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFooter == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      DnImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      DnTextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.view_corner;
      DnView viewCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewCorner == null) {
        break missingId;
      }

      // All twelve lookups succeeded, so the root is cast again for the constructor's rootView
      // argument.
      return new ItemOtherChannelBigVideoArticleBinding((DnLinearLayout) rootView,
          homeAuthorName, homeItemAll, homeItemImg, homeItemProject, homeItemTime, homeItemTitle,
          itemAd, itemHomeFooter, ivCollection, llCollection, tvCollection, tvDuration, viewCorner);
    }
    // This point is reached only through a break, and id holds the first unresolved child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
