/*
 * Binds the activity_corpus_detail_new layout, whose root is a DnFrameLayout, to twenty-three
 * typed public fields for its child views. inflate inflates the layout, optionally attaches it to
 * a parent, and hands the root to bind. bind looks up all twenty-three children by id, one after
 * another. Any null result aborts with a NullPointerException naming the id that failed. Only a
 * full set of views reaches the private constructor, which stores each one in a final field. The
 * layout holds paired views such as corpusContentLayout and corpusContentLayoutCopy, and each
 * member of a pair is bound through its own id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type offers getRoot and the two inflate overloads and bind as its entry points. It holds no
 * state beyond the view references fixed at construction.
 */
public final class ActivityCorpusDetailNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrowed DnFrameLayout type. The cast in bind is what
   * guarantees this type.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BaseLinearLayout corpusContentLayout;

  /**
   * This is a separate view with its own id, corpus_content_layout_copy, and not a reference to
   * corpusContentLayout. Code that updates one of the pair does not touch the other.
   */
  @NonNull
  public final BaseLinearLayout corpusContentLayoutCopy;

  @NonNull
  public final DnLinearLayout corpusInfoLayout;

  /**
   * Like the other copy fields, this is looked up through its own id, so a layout that drops the
   * copy view fails bind even if corpus_info_layout exists.
   */
  @NonNull
  public final DnLinearLayout corpusInfoLayoutCopy;

  @NonNull
  public final DnFrameLayout fragmentContainer;

  @NonNull
  public final BaseFrameLayout holderContentView;

  @NonNull
  public final BaseView imageMask;

  @NonNull
  public final BaseView imageMaskTop;

  @NonNull
  public final BaseImageView ivBackWhite;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseImageView ivShare;

  /**
   * Here multiStateLayout is a child found by id under the root, not the root itself, because the
   * root of this layout is a DnFrameLayout.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final BaseLinearLayout titleLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final BaseRelativeLayout topLayout;

  @NonNull
  public final DnTextView tvCorpusDesc;

  @NonNull
  public final DnTextView tvCorpusDescCopy;

  @NonNull
  public final BaseTextView tvSubscribe;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvUpdateTime;

  private ActivityCorpusDetailNewBinding(@NonNull DnFrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull BaseLinearLayout corpusContentLayout,
      @NonNull BaseLinearLayout corpusContentLayoutCopy,
      @NonNull DnLinearLayout corpusInfoLayout, @NonNull DnLinearLayout corpusInfoLayoutCopy,
      @NonNull DnFrameLayout fragmentContainer, @NonNull BaseFrameLayout holderContentView,
      @NonNull BaseView imageMask, @NonNull BaseView imageMaskTop, @NonNull BaseImageView ivBackWhite,
      @NonNull BaseImageView ivImage, @NonNull BaseImageView ivShare,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull HXRefreshLayout refreshLayout,
      @NonNull BaseLinearLayout titleLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull BaseRelativeLayout topLayout, @NonNull DnTextView tvCorpusDesc,
      @NonNull DnTextView tvCorpusDescCopy, @NonNull BaseTextView tvSubscribe,
      @NonNull BaseTextView tvTitle, @NonNull BaseTextView tvUpdateTime) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.corpusContentLayout = corpusContentLayout;
    this.corpusContentLayoutCopy = corpusContentLayoutCopy;
    this.corpusInfoLayout = corpusInfoLayout;
    this.corpusInfoLayoutCopy = corpusInfoLayoutCopy;
    this.fragmentContainer = fragmentContainer;
    this.holderContentView = holderContentView;
    this.imageMask = imageMask;
    this.imageMaskTop = imageMaskTop;
    this.ivBackWhite = ivBackWhite;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.multiStateLayout = multiStateLayout;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.tvCorpusDesc = tvCorpusDesc;
    this.tvCorpusDescCopy = tvCorpusDescCopy;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorpusDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only so layout params can be built from it. attachToRoot stays
   * false so the returned View is the layout root, which bind expects. parent must be non-null
   * whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityCorpusDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_corpus_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the inflated root whether or not it was attached, because the lookups search
    // under that view and not under parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCorpusDetailNewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block. The return at its end is then skipped, and
    // control falls to the code that builds the exception from the last value of id.
    missingId: {
      // The lookups run in alphabetical order of the field names. When several views are missing,
      // the message names the first missing one in that order, not every one.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.corpus_content_layout;
      BaseLinearLayout corpusContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (corpusContentLayout == null) {
        break missingId;
      }

      id = R.id.corpus_content_layout_copy;
      BaseLinearLayout corpusContentLayoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (corpusContentLayoutCopy == null) {
        break missingId;
      }

      id = R.id.corpus_info_layout;
      DnLinearLayout corpusInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (corpusInfoLayout == null) {
        break missingId;
      }

      id = R.id.corpus_info_layout_copy;
      DnLinearLayout corpusInfoLayoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (corpusInfoLayoutCopy == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      DnFrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.holder_content_view;
      BaseFrameLayout holderContentView = ViewBindings.findChildViewById(rootView, id);
      if (holderContentView == null) {
        break missingId;
      }

      id = R.id.image_mask;
      BaseView imageMask = ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = R.id.image_mask_top;
      BaseView imageMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (imageMaskTop == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      BaseImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      BaseImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // This lookup can fail on its own like the others. If multi_state_layout is absent, bind
      // throws even when the root is fine.
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      BaseLinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      BaseRelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_corpus_desc;
      DnTextView tvCorpusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCorpusDesc == null) {
        break missingId;
      }

      id = R.id.tv_corpus_desc_copy;
      DnTextView tvCorpusDescCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCorpusDescCopy == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      BaseTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. A root that is not a DnFrameLayout
      // therefore fails with ClassCastException rather than the missing-view message.
      return new ActivityCorpusDetailNewBinding((DnFrameLayout) rootView, appbar, coordinatorLayout,
          corpusContentLayout, corpusContentLayoutCopy, corpusInfoLayout,
          corpusInfoLayoutCopy, fragmentContainer, holderContentView, imageMask, imageMaskTop,
          ivBackWhite, ivImage, ivShare, multiStateLayout, refreshLayout, titleLayout,
          toolbarLayout, topLayout, tvCorpusDesc, tvCorpusDescCopy, tvSubscribe, tvTitle,
          tvUpdateTime);
    }
    // Example: if tv_subscribe is missing, id still equals R.id.tv_subscribe when control reaches
    // here. The message then ends with a full resource name of the form package:id/tv_subscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
