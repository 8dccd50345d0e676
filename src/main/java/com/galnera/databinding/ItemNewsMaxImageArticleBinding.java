/*
 * Wraps an inflated item_news_max_image_article layout and keeps a typed reference to each of its
 * eleven child views, so callers read fields instead of searching the view tree. Both inflate
 * overloads build the view hierarchy and pass its root to bind. bind looks up every child in a
 * fixed order and builds the object only when all of them are found. After that the fields and the
 * root never change, and getRoot returns the DnFrameLayout at the top of the layout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsMaxImageArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete DnFrameLayout type to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnConstraintLayout clImageAll;

  @NonNull
  public final DnImageView ivCollection;

  @NonNull
  public final DnImageView ivFire;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final DnLinearLayout llCollectionAll;

  @NonNull
  public final DnTextView tvCollectionNum;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvOriginalLabel;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemNewsMaxImageArticleBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnConstraintLayout clImageAll, @NonNull DnImageView ivCollection,
      @NonNull DnImageView ivFire, @NonNull DnImageView ivImage, @NonNull ImageView ivVideoFlag,
      @NonNull DnLinearLayout llCollectionAll, @NonNull DnTextView tvCollectionNum,
      @NonNull TextView tvDuration, @NonNull DnTextView tvName,
      @NonNull DnTextView tvOriginalLabel, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.clImageAll = clImageAll;
    this.ivCollection = ivCollection;
    this.ivFire = ivFire;
    this.ivImage = ivImage;
    this.ivVideoFlag = ivVideoFlag;
    this.llCollectionAll = llCollectionAll;
    this.tvCollectionNum = tvCollectionNum;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvOriginalLabel = tvOriginalLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMaxImageArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not applied
    // against any container, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMaxImageArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so inflate returns the layout's own root rather than the parent.
    // The parent, when given, still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_news_max_image_article, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // any caller that asks for attachment must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null when an expected view is absent, so a mismatch between the
   * XML and this class fails at bind time and not later at a field access.
   */
  @NonNull
  public static ItemNewsMaxImageArticleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skips the constructor and leaves id naming
    // the missing view. For example, if iv_fire is absent, cl_image_all and iv_collection resolve,
    // id becomes R.id.iv_fire, and the check breaks out so the message names that resource.
    missingId: {
      id = R.id.cl_image_all;
      // findChildViewById searches only the descendants of rootView, so the root itself is never
      // matched by any of these lookups.
      DnConstraintLayout clImageAll = ViewBindings.findChildViewById(rootView, id);
      if (clImageAll == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      DnImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      DnImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_flag;
      ImageView ivVideoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.ll_collection_all;
      DnLinearLayout llCollectionAll = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionAll == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      DnTextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_label;
      DnTextView tvOriginalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a DnFrameLayout, and any other root type
      // throws ClassCastException here.
      return new ItemNewsMaxImageArticleBinding((DnFrameLayout) rootView, clImageAll,
          ivCollection, ivFire, ivImage, ivVideoFlag, llCollectionAll, tvCollectionNum, tvDuration,
          tvName, tvOriginalLabel, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
