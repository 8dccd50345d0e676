/*
 * Wraps the moment_detail_header layout, whose top view is a DnRelativeLayout, with typed
 * references to nine child views. inflate builds the tree and defers to bind. bind looks each id
 * up in turn and constructs the binding only when all nine are found; the first missing id ends in
 * a NullPointerException that names it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is a view from the header layout, set once at construction and never
 * reassigned.
 */
public final class MomentDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final FrameLayout flVoteAll;

  @NonNull
  public final LinearLayout headerAll;

  @NonNull
  public final ImageView item24Hot;

  @NonNull
  public final DnTextView itemAd;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final LinearLayout llHeaderAll1;

  @NonNull
  public final FrameLayout recommend;

  @NonNull
  public final DnTextView tvCopyRight;

  @NonNull
  public final DnTextView tvReleaseTime;

  private MomentDetailHeaderBinding(@NonNull DnRelativeLayout rootView,
      @NonNull FrameLayout flVoteAll, @NonNull LinearLayout headerAll, @NonNull ImageView item24Hot,
      @NonNull DnTextView itemAd, @NonNull ImageView ivAvatarMark,
      @NonNull LinearLayout llHeaderAll1, @NonNull FrameLayout recommend,
      @NonNull DnTextView tvCopyRight, @NonNull DnTextView tvReleaseTime) {
    this.rootView = rootView;
    this.flVoteAll = flVoteAll;
    this.headerAll = headerAll;
    this.item24Hot = item24Hot;
    this.itemAd = itemAd;
    this.ivAvatarMark = ivAvatarMark;
    this.llHeaderAll1 = llHeaderAll1;
    this.recommend = recommend;
    this.tvCopyRight = tvCopyRight;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to build LayoutParams and attaches manually afterwards, so bind gets the
    // DnRelativeLayout root; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.moment_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentDetailHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; it is the value getResourceName resolves if a break
    // leaves the block.
    int id;
    missingId: {
      id = R.id.fl_vote_all;
      // Lookups search only below the root, so the root's own id never matches; a null result
      // jumps straight to the error path and skips the remaining ids.
      FrameLayout flVoteAll = ViewBindings.findChildViewById(rootView, id);
      if (flVoteAll == null) {
        break missingId;
      }

      id = R.id.header_all;
      LinearLayout headerAll = ViewBindings.findChildViewById(rootView, id);
      if (headerAll == null) {
        break missingId;
      }

      id = R.id.item24_hot;
      ImageView item24Hot = ViewBindings.findChildViewById(rootView, id);
      if (item24Hot == null) {
        break missingId;
      }

      id = R.id.item_ad;
      DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.ll_header_all1;
      LinearLayout llHeaderAll1 = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderAll1 == null) {
        break missingId;
      }

      id = R.id.recommend;
      FrameLayout recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.tv_copy_right;
      DnTextView tvCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRight == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      DnTextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // No child field shares the root here; the cast throws ClassCastException if the inflated
      // top view is not a DnRelativeLayout.
      return new MomentDetailHeaderBinding((DnRelativeLayout) rootView, flVoteAll, headerAll,
          item24Hot, itemAd, ivAvatarMark, llHeaderAll1, recommend, tvCopyRight, tvReleaseTime);
    }
    // Reached only through a break; the message carries the full resource name, such as one ending
    // in id/item_ad, of the first id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
