/*
 * Binds seven views in the item_club_column_brief layout under a DnConstraintLayout root: a card
 * with an image, a line view and four text labels. inflate creates the tree and passes it to bind,
 * and bind can also wrap a tree created elsewhere. Each required view is resolved before the
 * private constructor runs, so a missing view stops construction with an exception naming its id.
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
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClubColumnBriefBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvContentImage;

  @NonNull
  public final BaseImageView ivContent;

  @NonNull
  public final DnView lineView;

  @NonNull
  public final DnTextView tvFreeLabel;

  @NonNull
  public final DnTextView tvPublisher;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUpdateTime;

  /**
   * Each argument comes from a lookup in bind that was already checked for null.
   */
  private ItemClubColumnBriefBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseCardView cvContentImage, @NonNull BaseImageView ivContent,
      @NonNull DnView lineView, @NonNull DnTextView tvFreeLabel, @NonNull DnTextView tvPublisher,
      @NonNull DnTextView tvTitle, @NonNull DnTextView tvUpdateTime) {
    this.rootView = rootView;
    this.cvContentImage = cvContentImage;
    this.ivContent = ivContent;
    this.lineView = lineView;
    this.tvFreeLabel = tvFreeLabel;
    this.tvPublisher = tvPublisher;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubColumnBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubColumnBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; parent supplies only
    // layout params, and the attaching follows through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_club_column_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubColumnBriefBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup means a break out of this block carries the exact id that was
    // not found; lookups after it are skipped.
    missingId: {
      id = R.id.cv_content_image;
      BaseCardView cvContentImage = ViewBindings.findChildViewById(rootView, id);
      if (cvContentImage == null) {
        break missingId;
      }

      id = R.id.iv_content;
      BaseImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.line_view;
      DnView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_free_label;
      DnTextView tvFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeLabel == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      DnTextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      DnTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // DnConstraintLayout.
      return new ItemClubColumnBriefBinding((DnConstraintLayout) rootView, cvContentImage, ivContent,
          lineView, tvFreeLabel, tvPublisher, tvTitle, tvUpdateTime);
    }
    // Example: if tv_free_label is missing, the card, image and line were found, id equals
    // R.id.tv_free_label, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
