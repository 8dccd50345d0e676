/*
 * Binds the six image views of the videoplay_share_detail_over layout, whose root must be a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind resolves each
 * child by id in the order the fields are declared and returns a binding only when every child is
 * present. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoplayShareDetailOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayFriendDetail;

  @NonNull
  public final ImageView alipayLifeDetail;

  @NonNull
  public final ImageView shareQqDetail;

  @NonNull
  public final ImageView shareTimelineDetail;

  @NonNull
  public final ImageView shareWeiboDetail;

  @NonNull
  public final ImageView shareWeixinDetail;

  /**
   * Only bind calls this, after checking each view, so the public fields are never null.
   */
  private VideoplayShareDetailOverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alipayFriendDetail, @NonNull ImageView alipayLifeDetail,
      @NonNull ImageView shareQqDetail, @NonNull ImageView shareTimelineDetail,
      @NonNull ImageView shareWeiboDetail, @NonNull ImageView shareWeixinDetail) {
    this.rootView = rootView;
    this.alipayFriendDetail = alipayFriendDetail;
    this.alipayLifeDetail = alipayLifeDetail;
    this.shareQqDetail = shareQqDetail;
    this.shareTimelineDetail = shareTimelineDetail;
    this.shareWeiboDetail = shareWeiboDetail;
    this.shareWeixinDetail = shareWeixinDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoplayShareDetailOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoplayShareDetailOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The optional addView below does the attaching, so bind gets the
    // layout root even when a parent is supplied.
    View root = inflater.inflate(R.layout.videoplay_share_detail_over, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoplayShareDetailOverBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id pointing at the missing view.
    // For example, if share_weibo_detail is missing after four successful lookups, the block exits
    // with id equal to R.id.share_weibo_detail.
    missingId: {
      id = R.id.alipay_friend_detail;
      ImageView alipayFriendDetail = ViewBindings.findChildViewById(rootView, id);
      if (alipayFriendDetail == null) {
        break missingId;
      }

      id = R.id.alipay_life_detail;
      ImageView alipayLifeDetail = ViewBindings.findChildViewById(rootView, id);
      if (alipayLifeDetail == null) {
        break missingId;
      }

      id = R.id.share_qq_detail;
      ImageView shareQqDetail = ViewBindings.findChildViewById(rootView, id);
      if (shareQqDetail == null) {
        break missingId;
      }

      id = R.id.share_timeline_detail;
      ImageView shareTimelineDetail = ViewBindings.findChildViewById(rootView, id);
      if (shareTimelineDetail == null) {
        break missingId;
      }

      id = R.id.share_weibo_detail;
      ImageView shareWeiboDetail = ViewBindings.findChildViewById(rootView, id);
      if (shareWeiboDetail == null) {
        break missingId;
      }

      id = R.id.share_weixin_detail;
      ImageView shareWeixinDetail = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinDetail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout, even when all children were found.
      return new VideoplayShareDetailOverBinding((LinearLayout) rootView, alipayFriendDetail,
          alipayLifeDetail, shareQqDetail, shareTimelineDetail, shareWeiboDetail,
          shareWeixinDetail);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
