/*
 * Binds the corpus-article list row, a DnLinearLayout root with twelve child views for text,
 * images and a collection container. inflate builds the layout and passes its root to bind. bind
 * resolves the twelve ids one after another and constructs the binding only when every one is
 * found. All fields are final, so a binding keeps referring to the same views for its whole life.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCorpusArticleBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnTextView itemAd;

  @NonNull
  public final DnTextView itemVideoTime;

  @NonNull
  public final ImageView ivCollenction;

  @NonNull
  public final TextView ivCollenctionNum;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView ivLookNum;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final DnImageView ivVideo;

  @NonNull
  public final LinearLayout llCollenction;

  @NonNull
  public final DnTextView tvAuthor;

  @NonNull
  public final DnTextView tvGroupTitle;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, and each field holds a view that
   * bind found.
   */
  private ItemCorpusArticleBinding(@NonNull DnLinearLayout rootView, @NonNull DnTextView itemAd,
      @NonNull DnTextView itemVideoTime, @NonNull ImageView ivCollenction,
      @NonNull TextView ivCollenctionNum, @NonNull ImageView ivEye, @NonNull TextView ivLookNum,
      @NonNull ImageView ivPic, @NonNull DnImageView ivVideo, @NonNull LinearLayout llCollenction,
      @NonNull DnTextView tvAuthor, @NonNull DnTextView tvGroupTitle, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.itemAd = itemAd;
    this.itemVideoTime = itemVideoTime;
    this.ivCollenction = ivCollenction;
    this.ivCollenctionNum = ivCollenctionNum;
    this.ivEye = ivEye;
    this.ivLookNum = ivLookNum;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
    this.llCollenction = llCollenction;
    this.tvAuthor = tvAuthor;
    this.tvGroupTitle = tvGroupTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorpusArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorpusArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to the check
    // below, so the value returned from inflate is always the row root.
    View root = inflater.inflate(R.layout.item_corpus_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorpusArticleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The scan runs from item_ad to tv_title and stops at the first null lookup. For example, a
    // layout lacking both iv_eye and tv_author reports iv_eye, and the later lookups never run.
    missingId: {
      id = R.id.item_ad;
      DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      id = R.id.item_video_time;
      DnTextView itemVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTime == null) {
        break missingId;
      }

      id = R.id.iv_collenction;
      // findChildViewById returns whatever type the assignment asks for without checking it. If
      // the view with this id is not an ImageView, the error shows up as a ClassCastException
      // here, not as the missing-view exception.
      ImageView ivCollenction = ViewBindings.findChildViewById(rootView, id);
      if (ivCollenction == null) {
        break missingId;
      }

      id = R.id.iv_collenction_num;
      TextView ivCollenctionNum = ViewBindings.findChildViewById(rootView, id);
      if (ivCollenctionNum == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_look_num;
      TextView ivLookNum = ViewBindings.findChildViewById(rootView, id);
      if (ivLookNum == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      DnImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_collenction;
      LinearLayout llCollenction = ViewBindings.findChildViewById(rootView, id);
      if (llCollenction == null) {
        break missingId;
      }

      id = R.id.tv_author;
      DnTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      DnTextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Five of the arguments are DnTextView, so swapping any of them would still compile but bind
      // the wrong views. The order must follow the constructor's parameters exactly.
      return new ItemCorpusArticleBinding((DnLinearLayout) rootView, itemAd, itemVideoTime,
          ivCollenction, ivCollenctionNum, ivEye, ivLookNum, ivPic, ivVideo, llCollenction,
          tvAuthor, tvGroupTitle, tvTitle);
    }
    // Resolving the id to its resource name makes the exception state which child of
    // item_corpus_article was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
