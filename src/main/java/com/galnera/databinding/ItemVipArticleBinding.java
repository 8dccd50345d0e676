/*
 * Binds the item_vip_article layout to typed fields over a DnConstraintLayout root. inflate
 * creates the tree, and bind looks up nine children by id, stopping with an exception at the first
 * one absent. A returned binding therefore always has every field set. The fields reference the
 * views inside that tree, so updating one through the binding changes the item as shown.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

public final class ItemVipArticleBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which is typed as DnConstraintLayout.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseConstraintLayout clContentAll;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvTitleFreeLabel;

  @NonNull
  public final DnView viewEmpty;

  @NonNull
  public final DnView viewLine;

  @NonNull
  public final BaseView viewMask;

  private ItemVipArticleBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseConstraintLayout clContentAll, @NonNull DnCardView cvImage,
      @NonNull BaseImageView ivImage, @NonNull DnTextView tvLabel, @NonNull DnTextView tvTitle,
      @NonNull DnTextView tvTitleFreeLabel, @NonNull DnView viewEmpty, @NonNull DnView viewLine,
      @NonNull BaseView viewMask) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvTitleFreeLabel = tvTitleFreeLabel;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attach, leaving the root unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing the parent lets it build the root's LayoutParams
    // for that parent's type.
    View root = inflater.inflate(R.layout.item_vip_article, parent, false);
    // addView is called on the parent, so the parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipArticleBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; whichever name it holds when a null breaks the block is the
    // one reported.
    String missingId;
    missingId: {
      missingId = "clContentAll";
      BaseConstraintLayout clContentAll = rootView.findViewById(R.id.cl_content_all);
      if (clContentAll == null) {
        break missingId;
      }

      missingId = "cvImage";
      DnCardView cvImage = rootView.findViewById(R.id.cv_image);
      if (cvImage == null) {
        break missingId;
      }

      missingId = "ivImage";
      BaseImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvLabel";
      DnTextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      missingId = "tvTitle";
      DnTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitleFreeLabel";
      DnTextView tvTitleFreeLabel = rootView.findViewById(R.id.tv_title_free_label);
      if (tvTitleFreeLabel == null) {
        break missingId;
      }

      missingId = "viewEmpty";
      DnView viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      missingId = "viewLine";
      DnView viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewMask";
      BaseView viewMask = rootView.findViewById(R.id.view_mask);
      if (viewMask == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // DnConstraintLayout.
      return new ItemVipArticleBinding((DnConstraintLayout) rootView, clContentAll, cvImage,
          ivImage, tvLabel, tvTitle, tvTitleFreeLabel, viewEmpty, viewLine, viewMask);
    }
    // For example, a tree without view_mask, the last id, clears eight lookups and then fails with
    // "Missing required view with ID: viewMask".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
