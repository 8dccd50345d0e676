/*
 * Holds typed references to the four child views of the item_recommend_club_content layout and to
 * its DnConstraintLayout root. Inflation always ends in bind, which finds cv_image, iv_image,
 * tv_club_desc and tv_club_name in that order. It builds the holder only when all four exist and
 * otherwise throws, naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendClubContentBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvClubDesc;

  @NonNull
  public final DnTextView tvClubName;

  private ItemRecommendClubContentBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseImageView ivImage,
      @NonNull DnTextView tvClubDesc, @NonNull DnTextView tvClubName) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvClubDesc = tvClubDesc;
    this.tvClubName = tvClubName;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendClubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendClubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recommend_club_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendClubContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // A failed check breaks out with id holding that view's id. With both iv_image and
    // tv_club_name missing, the message names iv_image.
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

      id = R.id.tv_club_desc;
      DnTextView tvClubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClubDesc == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      DnTextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the bound view is not a DnConstraintLayout.
      return new ItemRecommendClubContentBinding((DnConstraintLayout) rootView, cvImage, ivImage,
          tvClubDesc, tvClubName);
    }
    // Converts the id to its resource name so callers see which entry is missing, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
