/*
 * Binds one item_article_video view tree whose root is a card view. The inflate overloads create
 * the tree and pass it to bind. bind looks up seven children by id and hands them with the root to
 * the private constructor. getRoot and the final fields then give typed access, and any missing id
 * makes bind throw rather than return a partial binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

public final class ItemArticleVideoBinding implements ViewBinding {
  /**
   * The card view at the top of the layout, returned by getRoot.
   */
  @NonNull
  private final DnCardView rootView;

  @NonNull
  public final BaseFrameLayout imageAll;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnLinearLayout llText;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvTopLabel;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnTextView tvVideoTime;

  /**
   * Private so that only bind builds instances, once all seven children have been found.
   */
  private ItemArticleVideoBinding(@NonNull DnCardView rootView, @NonNull BaseFrameLayout imageAll,
      @NonNull BaseImageView ivImage, @NonNull DnLinearLayout llText, @NonNull DnTextView tvDesc,
      @NonNull DnTextView tvTopLabel, @NonNull DnTextView tvUserName,
      @NonNull DnTextView tvVideoTime) {
    this.rootView = rootView;
    this.imageAll = imageAll;
    this.ivImage = ivImage;
    this.llText = llText;
    this.tvDesc = tvDesc;
    this.tvTopLabel = tvTopLabel;
    this.tvUserName = tvUserName;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public DnCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only for LayoutParams during inflation; addView attaches afterwards, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to DnCardView only at construction, after every lookup has passed.
   */
  @NonNull
  public static ItemArticleVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the missing view.
    int id;
    // A null lookup breaks out of this labeled block to the throw below; only a complete set
    // reaches the return inside.
    missingId: {
      id = R.id.image_all;
      BaseFrameLayout imageAll = ViewBindings.findChildViewById(rootView, id);
      if (imageAll == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_text;
      DnLinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_top_label;
      DnTextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      // Looked up exactly as R.id.tv_userName; a layout without that id makes bind throw here.
      id = R.id.tv_userName;
      DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      DnTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new ItemArticleVideoBinding((DnCardView) rootView, imageAll, ivImage, llText, tvDesc,
          tvTopLabel, tvUserName, tvVideoTime);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
