/*
 * Binds the item_news_moment_live layout to typed fields. The inflate overloads create the tree
 * and delegate to bind, which resolves nine views by id and builds the binding around a
 * DnConstraintLayout root. A single missing view stops the whole bind with an exception, so no
 * partly filled binding is ever returned.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.module.home.widget.NewsDiscussVoteLayout;
import com.galnera.module.news.widget.NewsRecommendViewFlipper;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

public final class ItemNewsMomentLiveBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImageAll;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnConstraintLayout topAll;

  @NonNull
  public final DnTextView tvJoin;

  @NonNull
  public final DnTextView tvJoinNum;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final NewsRecommendViewFlipper viewFlipper;

  /**
   * Typed as plain View, so any view class under view_holder is accepted without a cast failure.
   */
  @NonNull
  public final View viewHolder;

  @NonNull
  public final NewsDiscussVoteLayout voteLayout;

  private ItemNewsMomentLiveBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseCardView cvImageAll, @NonNull BaseImageView ivImage,
      @NonNull DnConstraintLayout topAll, @NonNull DnTextView tvJoin,
      @NonNull DnTextView tvJoinNum, @NonNull DnTextView tvTitle,
      @NonNull NewsRecommendViewFlipper viewFlipper, @NonNull View viewHolder,
      @NonNull NewsDiscussVoteLayout voteLayout) {
    this.rootView = rootView;
    this.cvImageAll = cvImageAll;
    this.ivImage = ivImage;
    this.topAll = topAll;
    this.tvJoin = tvJoin;
    this.tvJoinNum = tvJoinNum;
    this.tvTitle = tvTitle;
    this.viewFlipper = viewFlipper;
    this.viewHolder = viewHolder;
    this.voteLayout = voteLayout;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMomentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMomentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Instead, the root gets the parent's
    // LayoutParams here and is added to the parent below.
    View root = inflater.inflate(R.layout.item_news_moment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMomentLiveBinding bind(@NonNull View rootView) {
    String missingId;
    // The label and the String share the name missingId; Java keeps labels and variables apart.
    // When a lookup returns null, control jumps past the constructor call straight to the throw.
    missingId: {
      missingId = "cvImageAll";
      // Lookups run in field order, from cvImageAll first to voteLayout last, and the first null
      // ends the search.
      BaseCardView cvImageAll = rootView.findViewById(R.id.cv_image_all);
      if (cvImageAll == null) {
        break missingId;
      }

      missingId = "ivImage";
      BaseImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "topAll";
      DnConstraintLayout topAll = rootView.findViewById(R.id.top_all);
      if (topAll == null) {
        break missingId;
      }

      missingId = "tvJoin";
      DnTextView tvJoin = rootView.findViewById(R.id.tv_join);
      if (tvJoin == null) {
        break missingId;
      }

      missingId = "tvJoinNum";
      DnTextView tvJoinNum = rootView.findViewById(R.id.tv_join_num);
      if (tvJoinNum == null) {
        break missingId;
      }

      missingId = "tvTitle";
      DnTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewFlipper";
      NewsRecommendViewFlipper viewFlipper = rootView.findViewById(R.id.viewFlipper);
      if (viewFlipper == null) {
        break missingId;
      }

      missingId = "viewHolder";
      View viewHolder = rootView.findViewById(R.id.view_holder);
      if (viewHolder == null) {
        break missingId;
      }

      missingId = "voteLayout";
      NewsDiscussVoteLayout voteLayout = rootView.findViewById(R.id.vote_layout);
      if (voteLayout == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when bind is given a view of another class, even
      // if every child was found.
      return new ItemNewsMomentLiveBinding((DnConstraintLayout) rootView, cvImageAll, ivImage,
          topAll, tvJoin, tvJoinNum, tvTitle, viewFlipper, viewHolder, voteLayout);
    }
    // For example, a tree holding every view except vote_layout passes eight checks and then fails
    // with "Missing required view with ID: voteLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
