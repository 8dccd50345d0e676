/*
 * Binds the item_discover_item_shaorts layout, rooted in a BaseFrameLayout, to four required
 * children: a card, an image, a title text and a constraint layout. Inflating and binding directly
 * both end in bind, which resolves each id in turn and throws on the first one not found. cv_image
 * is typed BaseCardView here, though the club bindings type the same id as DnCardView, so the view
 * class comes from each layout rather than from the shared id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverItemShaortsBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final BaseConstraintLayout videoLayout;

  private ItemDiscoverItemShaortsBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseImageView ivImage,
      @NonNull DnTextView tvTitle, @NonNull BaseConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverItemShaortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverItemShaortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_discover_item_shaorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cv_image, iv_image, tv_title, video_layout in that order; if tv_title and
   * video_layout are both missing, only tv_title is reported.
   */
  @NonNull
  public static ItemDiscoverItemShaortsBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_layout;
      BaseConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Needs a BaseFrameLayout root, or the cast throws ClassCastException.
      return new ItemDiscoverItemShaortsBinding((BaseFrameLayout) rootView, cvImage, ivImage,
          tvTitle, videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
