/*
 * Gives typed, final access to the root linear layout and ten child views of the
 * item_favorite_other layout, so callers read them as fields instead of searching the tree. Both
 * inflate overloads build the view tree and hand its root to bind, and bind can also be called on
 * a tree inflated elsewhere. bind finds each child id in a fixed order. It either constructs the
 * object with all ten references or throws naming the first id it could not find, so a returned
 * instance never holds a null view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteOtherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete linear-layout
   * type rather than as a plain View.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseCardView cvImageAll;

  @NonNull
  public final BaseFrameLayout flImagesIcon;

  @NonNull
  public final SignalAnimationView fmAudioLoadingView;

  @NonNull
  public final BaseImageView ivAudioHeadPhones;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnImageView ivImagesIcon;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewLine;

  private ItemFavoriteOtherBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseCardView cvImageAll, @NonNull BaseFrameLayout flImagesIcon,
      @NonNull SignalAnimationView fmAudioLoadingView, @NonNull BaseImageView ivAudioHeadPhones,
      @NonNull BaseImageView ivImage, @NonNull DnImageView ivImagesIcon,
      @NonNull DnImageView ivMore, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle,
      @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.cvImageAll = cvImageAll;
    this.flImagesIcon = flImagesIcon;
    this.fmAudioLoadingView = fmAudioLoadingView;
    this.ivAudioHeadPhones = ivAudioHeadPhones;
    this.ivImage = ivImage;
    this.ivImagesIcon = ivImagesIcon;
    this.ivMore = ivMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params for that
    // parent while still returning the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.item_favorite_other, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id;
    // success returns from inside it, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.cv_image_all;
      BaseCardView cvImageAll = ViewBindings.findChildViewById(rootView, id);
      if (cvImageAll == null) {
        break missingId;
      }

      id = R.id.fl_images_icon;
      BaseFrameLayout flImagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (flImagesIcon == null) {
        break missingId;
      }

      id = R.id.fm_audio_loading_view;
      SignalAnimationView fmAudioLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fmAudioLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_audio_head_phones;
      BaseImageView ivAudioHeadPhones = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioHeadPhones == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_images_icon;
      DnImageView ivImagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImagesIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a DnLinearLayout; another root type fails here
      // with a ClassCastException, after all ten lookups have passed.
      return new ItemFavoriteOtherBinding((DnLinearLayout) rootView, cvImageAll, flImagesIcon,
          fmAudioLoadingView, ivAudioHeadPhones, ivImage, ivImagesIcon, ivMore, tvTime, tvTitle,
          viewLine);
    }
    // Example: if tv_time and tv_title are both absent, the block exits at tv_time, so only that
    // one is reported, as a name of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
