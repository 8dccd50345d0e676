/*
 * Binds the views of the fragment_day_picture layout to typed fields, so callers need no
 * findViewById calls. The two inflate overloads inflate the layout detached, optionally add it to
 * a parent, and hand the root to bind. bind looks up each of twenty-three required child views by
 * id in a fixed order. The first lookup that returns null stops the sequence and raises a
 * NullPointerException naming that id; otherwise all views go to the private constructor, and the
 * references never change afterwards.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentDayPictureBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind fills it from the same view object as the public rootView
   * field, so the two always refer to one BaseFrameLayout.
   */
  @NonNull
  private final BaseFrameLayout rootView_;

  @NonNull
  public final BaseLinearLayout contentTextLayout;

  @NonNull
  public final BaseImageView ivArrow;

  @NonNull
  public final BaseImageView ivClose;

  @NonNull
  public final BaseImageView ivDayPicture;

  @NonNull
  public final BaseImageView ivLike;

  @NonNull
  public final BaseImageView ivShare;

  @NonNull
  public final BaseImageView ivTriangle;

  @NonNull
  public final BaseLinearLayout llBottomPicLayout;

  @NonNull
  public final BaseLinearLayout llContentLayout;

  @NonNull
  public final BaseLinearLayout llDate;

  @NonNull
  public final BaseLinearLayout llIconLayout;

  @NonNull
  public final BaseLinearLayout llLocation;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  /**
   * Holds the root itself rather than a child: bind fills it with the cast root, not with an id
   * lookup, so it is identical to getRoot().
   */
  @NonNull
  public final BaseFrameLayout rootView;

  @NonNull
  public final BaseRecyclerView rvDayPicture;

  @NonNull
  public final BaseLinearLayout timeLocationLayout;

  @NonNull
  public final BaseTextView tvDate;

  @NonNull
  public final BaseTextView tvDayTitle;

  @NonNull
  public final BaseTextView tvDesc;

  @NonNull
  public final BaseTextView tvJump;

  @NonNull
  public final BaseTextView tvLabel;

  @NonNull
  public final BaseTextView tvLikeNum;

  @NonNull
  public final BaseTextView tvLocation;

  @NonNull
  public final BaseTextView tvSource;

  /**
   * Only stores the arguments. All null checks happen in bind before this is reached, which is
   * what keeps the NonNull annotations true.
   */
  private FragmentDayPictureBinding(@NonNull BaseFrameLayout rootView_,
      @NonNull BaseLinearLayout contentTextLayout, @NonNull BaseImageView ivArrow,
      @NonNull BaseImageView ivClose, @NonNull BaseImageView ivDayPicture,
      @NonNull BaseImageView ivLike, @NonNull BaseImageView ivShare,
      @NonNull BaseImageView ivTriangle, @NonNull BaseLinearLayout llBottomPicLayout,
      @NonNull BaseLinearLayout llContentLayout, @NonNull BaseLinearLayout llDate,
      @NonNull BaseLinearLayout llIconLayout, @NonNull BaseLinearLayout llLocation,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseFrameLayout rootView,
      @NonNull BaseRecyclerView rvDayPicture, @NonNull BaseLinearLayout timeLocationLayout,
      @NonNull BaseTextView tvDate, @NonNull BaseTextView tvDayTitle, @NonNull BaseTextView tvDesc,
      @NonNull BaseTextView tvJump, @NonNull BaseTextView tvLabel, @NonNull BaseTextView tvLikeNum,
      @NonNull BaseTextView tvLocation, @NonNull BaseTextView tvSource) {
    this.rootView_ = rootView_;
    this.contentTextLayout = contentTextLayout;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivDayPicture = ivDayPicture;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivTriangle = ivTriangle;
    this.llBottomPicLayout = llBottomPicLayout;
    this.llContentLayout = llContentLayout;
    this.llDate = llDate;
    this.llIconLayout = llIconLayout;
    this.llLocation = llLocation;
    this.multiStateLayout = multiStateLayout;
    this.rootView = rootView;
    this.rvDayPicture = rvDayPicture;
    this.timeLocationLayout = timeLocationLayout;
    this.tvDate = tvDate;
    this.tvDayTitle = tvDayTitle;
    this.tvDesc = tvDesc;
    this.tvJump = tvJump;
    this.tvLabel = tvLabel;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentDayPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the XML are dropped and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent and uses parent only to build layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_day_picture, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if every required id is found. A view of the wrong class under a right
   * id fails with ClassCastException at its cast instead.
   */
  @NonNull
  public static FragmentDayPictureBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the view that
    // was missing.
    int id;
    // Labeled block used as a jump: any break skips the return and falls through to the throw. The
    // only way out without an exception is the constructor call at the end.
    missingId: {
      id = R.id.content_text_layout;
      // findChildViewById searches only below rootView and never matches rootView itself, so every
      // id here must belong to a descendant.
      BaseLinearLayout contentTextLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentTextLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      BaseImageView ivArrow = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      BaseImageView ivClose = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_day_picture;
      BaseImageView ivDayPicture = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDayPicture == null) {
        break missingId;
      }

      id = R.id.iv_like;
      BaseImageView ivLike = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      BaseImageView ivShare = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      BaseImageView ivTriangle = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pic_layout;
      BaseLinearLayout llBottomPicLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPicLayout == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      BaseLinearLayout llContentLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_date;
      BaseLinearLayout llDate = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_icon_layout;
      BaseLinearLayout llIconLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIconLayout == null) {
        break missingId;
      }

      id = R.id.ll_location;
      BaseLinearLayout llLocation = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly and throws ClassCastException if the
      // layout's root is not a BaseFrameLayout.
      BaseFrameLayout rootView_ = (BaseFrameLayout) rootView;

      id = R.id.rv_day_picture;
      BaseRecyclerView rvDayPicture = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDayPicture == null) {
        break missingId;
      }

      id = R.id.time_location_layout;
      BaseLinearLayout timeLocationLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLocationLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      BaseTextView tvDate = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_title;
      BaseTextView tvDayTitle = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BaseTextView tvDesc = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      BaseTextView tvJump = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_label;
      BaseTextView tvLabel = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      BaseTextView tvLikeNum = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      BaseTextView tvLocation = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_source;
      BaseTextView tvSource = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Argument order must match the constructor: the first argument fills the private root, and
      // the cast root passed in the rootView_ position fills the public rootView field.
      return new FragmentDayPictureBinding((BaseFrameLayout) rootView, contentTextLayout, ivArrow,
          ivClose, ivDayPicture, ivLike, ivShare, ivTriangle, llBottomPicLayout, llContentLayout,
          llDate, llIconLayout, llLocation, multiStateLayout, rootView_, rvDayPicture,
          timeLocationLayout, tvDate, tvDayTitle, tvDesc, tvJump, tvLabel, tvLikeNum, tvLocation,
          tvSource);
    }
    // Reached only through a break, while id still holds the first id that came back null. For
    // example, a layout lacking tv_desc stops right after tv_day_title succeeds and names tv_desc
    // in the package:type/entry form that getResourceName returns. Lookups after the missing one
    // never run, so only one id is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
