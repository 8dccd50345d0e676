/*
 * Wraps the views of the item_club_shorts_detail layout so callers reach each child through a
 * typed field instead of repeated id lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind resolves every required child in a fixed order and passes them all to the
 * private constructor, and it can also be called directly on a tree inflated elsewhere. A binding
 * only holds references into one tree, so it stays usable as long as that tree does. The layout's
 * root must be a HandleSeekBarTouchLayout, and that same object is exposed both through getRoot()
 * and as rootLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.module.club.shorts.ShortsVideoPlayerWidget;
import com.galnera.module.club.shorts.widget.HandleSeekBarTouchLayout;
import com.galnera.module.club.shorts.widget.MyScrollView;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseMultiStateLayout;
import com.galnera.widget.base.BaseSeekBar;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and never change which views they refer to.
 */
public final class ItemClubShortsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as the public rootLayout
   * field.
   */
  @NonNull
  private final HandleSeekBarTouchLayout rootView;

  @NonNull
  public final BaseConstraintLayout clClubInfo;

  @NonNull
  public final BaseCardView cvColumnImage;

  @NonNull
  public final FlexboxLayout flColumnName;

  @NonNull
  public final BaseFrameLayout flGuideSubscribe;

  @NonNull
  public final BaseFrameLayout flProgress;

  @NonNull
  public final BaseImageView ivAgree;

  @NonNull
  public final BaseImageView ivClose;

  @NonNull
  public final BaseImageView ivClubImage;

  @NonNull
  public final BaseImageView ivComment;

  @NonNull
  public final BaseImageView ivFavorite;

  @NonNull
  public final BaseLinearLayout llAgree;

  @NonNull
  public final BaseConstraintLayout llBottom;

  @NonNull
  public final BaseConstraintLayout llColumnInfo;

  @NonNull
  public final BaseLinearLayout llComment;

  @NonNull
  public final BaseLinearLayout llFavorite;

  @NonNull
  public final BaseLinearLayout llGuideSubscribe;

  @NonNull
  public final BaseMultiStateLayout multiStateLayout;

  /**
   * Refers to the root itself rather than a child, because bind fills it by casting rootView;
   * getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final HandleSeekBarTouchLayout rootLayout;

  @NonNull
  public final MyScrollView scrollViewTitleSummary;

  @NonNull
  public final BaseSeekBar seekBar;

  @NonNull
  public final BaseView topMask;

  @NonNull
  public final BaseTextView tvAgreeNum;

  @NonNull
  public final BaseTextView tvClubName;

  @NonNull
  public final BaseTextView tvCommentNum;

  @NonNull
  public final BaseTextView tvDesc;

  @NonNull
  public final BaseTextView tvFavoriteNum;

  @NonNull
  public final BaseTextView tvGuideSubscribe;

  @NonNull
  public final BaseTextView tvGuideSubscribeDialogTitle;

  @NonNull
  public final BaseTextView tvSubscribe;

  @NonNull
  public final BaseTextView tvTitleSummary;

  @NonNull
  public final BaseFrameLayout videoLayout;

  @NonNull
  public final ShortsVideoPlayerWidget videoPlayer;

  @NonNull
  public final BaseView viewBottomMask;

  @NonNull
  public final BaseView viewExpanded;

  /**
   * Stores the references as given and performs no checks, because bind has already confirmed that
   * each one is non-null before calling it.
   */
  private ItemClubShortsDetailBinding(@NonNull HandleSeekBarTouchLayout rootView,
      @NonNull BaseConstraintLayout clClubInfo, @NonNull BaseCardView cvColumnImage,
      @NonNull FlexboxLayout flColumnName, @NonNull BaseFrameLayout flGuideSubscribe,
      @NonNull BaseFrameLayout flProgress, @NonNull BaseImageView ivAgree,
      @NonNull BaseImageView ivClose, @NonNull BaseImageView ivClubImage,
      @NonNull BaseImageView ivComment, @NonNull BaseImageView ivFavorite,
      @NonNull BaseLinearLayout llAgree, @NonNull BaseConstraintLayout llBottom,
      @NonNull BaseConstraintLayout llColumnInfo, @NonNull BaseLinearLayout llComment,
      @NonNull BaseLinearLayout llFavorite, @NonNull BaseLinearLayout llGuideSubscribe,
      @NonNull BaseMultiStateLayout multiStateLayout,
      @NonNull HandleSeekBarTouchLayout rootLayout, @NonNull MyScrollView scrollViewTitleSummary,
      @NonNull BaseSeekBar seekBar, @NonNull BaseView topMask, @NonNull BaseTextView tvAgreeNum,
      @NonNull BaseTextView tvClubName, @NonNull BaseTextView tvCommentNum,
      @NonNull BaseTextView tvDesc, @NonNull BaseTextView tvFavoriteNum,
      @NonNull BaseTextView tvGuideSubscribe, @NonNull BaseTextView tvGuideSubscribeDialogTitle,
      @NonNull BaseTextView tvSubscribe, @NonNull BaseTextView tvTitleSummary,
      @NonNull BaseFrameLayout videoLayout, @NonNull ShortsVideoPlayerWidget videoPlayer,
      @NonNull BaseView viewBottomMask, @NonNull BaseView viewExpanded) {
    this.rootView = rootView;
    this.clClubInfo = clClubInfo;
    this.cvColumnImage = cvColumnImage;
    this.flColumnName = flColumnName;
    this.flGuideSubscribe = flGuideSubscribe;
    this.flProgress = flProgress;
    this.ivAgree = ivAgree;
    this.ivClose = ivClose;
    this.ivClubImage = ivClubImage;
    this.ivComment = ivComment;
    this.ivFavorite = ivFavorite;
    this.llAgree = llAgree;
    this.llBottom = llBottom;
    this.llColumnInfo = llColumnInfo;
    this.llComment = llComment;
    this.llFavorite = llFavorite;
    this.llGuideSubscribe = llGuideSubscribe;
    this.multiStateLayout = multiStateLayout;
    this.rootLayout = rootLayout;
    this.scrollViewTitleSummary = scrollViewTitleSummary;
    this.seekBar = seekBar;
    this.topMask = topMask;
    this.tvAgreeNum = tvAgreeNum;
    this.tvClubName = tvClubName;
    this.tvCommentNum = tvCommentNum;
    this.tvDesc = tvDesc;
    this.tvFavoriteNum = tvFavoriteNum;
    this.tvGuideSubscribe = tvGuideSubscribe;
    this.tvGuideSubscribeDialogTitle = tvGuideSubscribeDialogTitle;
    this.tvSubscribe = tvSubscribe;
    this.tvTitleSummary = tvTitleSummary;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.viewBottomMask = viewBottomMask;
    this.viewExpanded = viewExpanded;
  }

  /**
   * Narrows the ViewBinding return type to HandleSeekBarTouchLayout so callers need no cast to
   * reach the root's own methods.
   */
  @Override
  @NonNull
  public HandleSeekBarTouchLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the view stays unattached; use the three-argument form when a parent container
   * is known.
   */
  @NonNull
  public static ItemClubShortsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubShortsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters suited to that container,
    // but attaching is always left to the explicit step below rather than done by the inflater.
    View root = inflater.inflate(R.layout.item_club_shorts_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflating means a layout that lacks a required id fails here, when
    // the binding is created, rather than later when a field is first used.
    return bind(root);
  }

  /**
   * Matches children of an already inflated tree to the fields by id, failing fast when the layout
   * lacks any of them. For example, if tv_desc is absent, every lookup before it succeeds, id is
   * left as R.id.tv_desc, the exception names that resource, and the views after it are never
   * checked.
   */
  @NonNull
  public static ItemClubShortsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides which view gets reported when several
      // required ones are absent at once.
      id = R.id.cl_club_info;
      BaseConstraintLayout clClubInfo = ViewBindings.findChildViewById(rootView, id);
      if (clClubInfo == null) {
        break missingId;
      }

      id = R.id.cv_column_image;
      BaseCardView cvColumnImage = ViewBindings.findChildViewById(rootView, id);
      if (cvColumnImage == null) {
        break missingId;
      }

      id = R.id.fl_column_name;
      FlexboxLayout flColumnName = ViewBindings.findChildViewById(rootView, id);
      if (flColumnName == null) {
        break missingId;
      }

      id = R.id.fl_guide_subscribe;
      BaseFrameLayout flGuideSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (flGuideSubscribe == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      BaseFrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      BaseImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      BaseImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_club_image;
      BaseImageView ivClubImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClubImage == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      BaseImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      BaseImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      BaseLinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      BaseConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_column_info;
      BaseConstraintLayout llColumnInfo = ViewBindings.findChildViewById(rootView, id);
      if (llColumnInfo == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      BaseLinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      BaseLinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.ll_guide_subscribe;
      BaseLinearLayout llGuideSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llGuideSubscribe == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      BaseMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as rootLayout, so this cast throws
      // ClassCastException if the layout's root is another type. Views looked up before this line
      // are checked first, so a missing one among them is reported instead of the bad cast.
      HandleSeekBarTouchLayout rootLayout = (HandleSeekBarTouchLayout) rootView;

      id = R.id.scrollView_title_summary;
      MyScrollView scrollViewTitleSummary = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTitleSummary == null) {
        break missingId;
      }

      id = R.id.seekBar;
      BaseSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.top_mask;
      BaseView topMask = ViewBindings.findChildViewById(rootView, id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.tv_agree_num;
      BaseTextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNum == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      BaseTextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      BaseTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BaseTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_favorite_num;
      BaseTextView tvFavoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteNum == null) {
        break missingId;
      }

      id = R.id.tv_guide_subscribe;
      BaseTextView tvGuideSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_guide_subscribe_dialog_title;
      BaseTextView tvGuideSubscribeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSubscribeDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_title_summary;
      BaseTextView tvTitleSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSummary == null) {
        break missingId;
      }

      id = R.id.video_layout;
      BaseFrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      ShortsVideoPlayerWidget videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_bottom_mask;
      BaseView viewBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMask == null) {
        break missingId;
      }

      id = R.id.view_expanded;
      BaseView viewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (viewExpanded == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Argument order must match the
      // constructor's parameter order exactly, because many parameters share a type (ten are
      // BaseTextView, six are BaseImageView or BaseLinearLayout), so two swapped arguments would
      // still compile but bind the wrong views. rootView appears twice, once as the root and once
      // as rootLayout.
      return new ItemClubShortsDetailBinding((HandleSeekBarTouchLayout) rootView, clClubInfo,
          cvColumnImage, flColumnName, flGuideSubscribe, flProgress, ivAgree, ivClose, ivClubImage,
          ivComment, ivFavorite, llAgree, llBottom, llColumnInfo, llComment, llFavorite,
          llGuideSubscribe, multiStateLayout, rootLayout, scrollViewTitleSummary, seekBar, topMask,
          tvAgreeNum, tvClubName, tvCommentNum, tvDesc, tvFavoriteNum, tvGuideSubscribe,
          tvGuideSubscribeDialogTitle, tvSubscribe, tvTitleSummary, videoLayout, videoPlayer,
          viewBottomMask, viewExpanded);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a null or partly filled binding, which keeps every
    // @NonNull field truthful.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
