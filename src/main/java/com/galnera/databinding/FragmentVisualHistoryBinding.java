/*
 * Holds references to the sixteen child views of the fragment_visual_history layout plus its root,
 * created through inflate or by bind on an existing root. bind looks up the children one by one in
 * field order, so each must exist below the root with a compatible class. The first missing ID
 * ends the lookup and is reported by name in a NullPointerException. Once built, the holder never
 * changes which views it points to, since every field is final.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVisualHistoryBinding implements ViewBinding {
  /**
   * Root, typed as BaseFrameLayout by the cast in bind and returned by getRoot.
   */
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseImageView ivHistoryArrow;

  @NonNull
  public final BaseImageView ivHistoryImg;

  @NonNull
  public final BaseImageView ivLike;

  /**
   * Declared as BaseTextView, so the view with ID iv_like_count must be compatible with that
   * class, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final BaseTextView ivLikeCount;

  @NonNull
  public final BaseImageView ivShare;

  @NonNull
  public final BaseLinearLayout llBottomPicLayout;

  @NonNull
  public final BaseLinearLayout llContentLayout;

  @NonNull
  public final BaseLinearLayout llDate;

  /**
   * The one field typed as the platform LinearLayout rather than a Base class. Any LinearLayout,
   * including subclasses, satisfies the lookup.
   */
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView rvHistory;

  @NonNull
  public final BaseLinearLayout timeLocationLayout;

  @NonNull
  public final BaseTextView tvDate;

  @NonNull
  public final BaseTextView tvDesc;

  @NonNull
  public final BaseTextView tvLocation;

  @NonNull
  public final BaseTextView tvSource;

  /**
   * Takes the views in the same order bind finds them. It does no checks of its own and is
   * private, so only bind supplies the arguments.
   */
  private FragmentVisualHistoryBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseImageView ivHistoryArrow, @NonNull BaseImageView ivHistoryImg,
      @NonNull BaseImageView ivLike, @NonNull BaseTextView ivLikeCount,
      @NonNull BaseImageView ivShare, @NonNull BaseLinearLayout llBottomPicLayout,
      @NonNull BaseLinearLayout llContentLayout, @NonNull BaseLinearLayout llDate,
      @NonNull LinearLayout llLocation, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull BaseRecyclerView rvHistory, @NonNull BaseLinearLayout timeLocationLayout,
      @NonNull BaseTextView tvDate, @NonNull BaseTextView tvDesc, @NonNull BaseTextView tvLocation,
      @NonNull BaseTextView tvSource) {
    this.rootView = rootView;
    this.ivHistoryArrow = ivHistoryArrow;
    this.ivHistoryImg = ivHistoryImg;
    this.ivLike = ivLike;
    this.ivLikeCount = ivLikeCount;
    this.ivShare = ivShare;
    this.llBottomPicLayout = llBottomPicLayout;
    this.llContentLayout = llContentLayout;
    this.llDate = llDate;
    this.llLocation = llLocation;
    this.multiStateLayout = multiStateLayout;
    this.rvHistory = rvHistory;
    this.timeLocationLayout = timeLocationLayout;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisualHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the root is added with addView afterwards. A true
    // flag with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_visual_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualHistoryBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the failure path can name it.
    int id;
    missingId: {
      id = R.id.iv_history_arrow;
      // Each step sets id, searches below the root without matching the root itself, and leaves
      // the labeled block on null. If an ID occurs more than once, the first match in child order
      // wins.
      BaseImageView ivHistoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryArrow == null) {
        break missingId;
      }

      id = R.id.iv_history_img;
      BaseImageView ivHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      BaseImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_like_count;
      BaseTextView ivLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCount == null) {
        break missingId;
      }

      id = R.id.iv_share;
      BaseImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pic_layout;
      BaseLinearLayout llBottomPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPicLayout == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      BaseLinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_date;
      BaseLinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      // Typed as DnMultiStateLayout here; the search is limited to this root's subtree, so an
      // equal ID in another inflated layout is never matched.
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_history;
      BaseRecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.time_location_layout;
      BaseLinearLayout timeLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLocationLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      BaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BaseTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_location;
      BaseTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_source;
      BaseTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the cast of rootView is the last
      // check.
      return new FragmentVisualHistoryBinding((BaseFrameLayout) rootView, ivHistoryArrow,
          ivHistoryImg, ivLike, ivLikeCount, ivShare, llBottomPicLayout, llContentLayout, llDate,
          llLocation, multiStateLayout, rvHistory, timeLocationLayout, tvDate, tvDesc, tvLocation,
          tvSource);
    }
    // Worked case: with every view present except tv_desc, the block is left with id equal to
    // R.id.tv_desc, and the message ends in that ID's full resource name. tv_location and
    // tv_source are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
