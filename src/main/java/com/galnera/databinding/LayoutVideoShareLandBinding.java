/*
 * Wraps an inflated layout_video_share_land tree in an object with typed references to its views,
 * so callers reach each view through a field instead of repeated id lookups. Both inflate
 * overloads inflate the layout and hand the root to bind. bind finds fifteen required children by
 * id in a fixed order, takes the root itself by cast, and builds the instance through the private
 * constructor. A missing child stops binding with a NullPointerException naming that id, so no
 * instance ever holds a null field. All fields are final and set once, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoShareLandBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseImageView ivMore;

  @NonNull
  public final BaseImageView ivQq;

  @NonNull
  public final BaseImageView ivWechatCycle;

  @NonNull
  public final BaseImageView ivWechatFriend;

  @NonNull
  public final BaseImageView ivWeibo;

  @NonNull
  public final BaseTextView tvMore;

  @NonNull
  public final BaseTextView tvQq;

  @NonNull
  public final BaseTextView tvWechatCycle;

  @NonNull
  public final BaseTextView tvWechatFriend;

  @NonNull
  public final BaseTextView tvWeibo;

  /**
   * Same object as rootView, because bind assigns the root to both; this field and getRoot()
   * return one view, not a child.
   */
  @NonNull
  public final BaseLinearLayout videoShareDialogLayout;

  @NonNull
  public final BaseLinearLayout videoShareLandCircle;

  @NonNull
  public final BaseLinearLayout videoShareLandMore;

  @NonNull
  public final BaseLinearLayout videoShareLandQq;

  @NonNull
  public final BaseLinearLayout videoShareLandSina;

  @NonNull
  public final BaseLinearLayout videoShareLandWechat;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; it only stores references and does no lookups.
   */
  private LayoutVideoShareLandBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseImageView ivMore, @NonNull BaseImageView ivQq,
      @NonNull BaseImageView ivWechatCycle, @NonNull BaseImageView ivWechatFriend,
      @NonNull BaseImageView ivWeibo, @NonNull BaseTextView tvMore, @NonNull BaseTextView tvQq,
      @NonNull BaseTextView tvWechatCycle, @NonNull BaseTextView tvWechatFriend,
      @NonNull BaseTextView tvWeibo, @NonNull BaseLinearLayout videoShareDialogLayout,
      @NonNull BaseLinearLayout videoShareLandCircle, @NonNull BaseLinearLayout videoShareLandMore,
      @NonNull BaseLinearLayout videoShareLandQq, @NonNull BaseLinearLayout videoShareLandSina,
      @NonNull BaseLinearLayout videoShareLandWechat) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivQq = ivQq;
    this.ivWechatCycle = ivWechatCycle;
    this.ivWechatFriend = ivWechatFriend;
    this.ivWeibo = ivWeibo;
    this.tvMore = tvMore;
    this.tvQq = tvQq;
    this.tvWechatCycle = tvWechatCycle;
    this.tvWechatFriend = tvWechatFriend;
    this.tvWeibo = tvWeibo;
    this.videoShareDialogLayout = videoShareDialogLayout;
    this.videoShareLandCircle = videoShareLandCircle;
    this.videoShareLandMore = videoShareLandMore;
    this.videoShareLandQq = videoShareLandQq;
    this.videoShareLandSina = videoShareLandSina;
    this.videoShareLandWechat = videoShareLandWechat;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoShareLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container and
    // the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoShareLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout parameters, and attachment
    // happens explicitly below; callers must pass a non-null parent whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_video_share_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutVideoShareLandBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // Each lookup stores its id before searching, so when a child is absent the break leaves id on
    // exactly that view, and the first miss wins; e.g. if iv_more through tv_weibo are found but
    // video_share_land_circle is not, id holds R.id.video_share_land_circle below.
    missingId: {
      id = R.id.iv_more;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // which is why the root layout is taken by cast further down rather than looked up.
      BaseImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      BaseImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat_cycle;
      BaseImageView ivWechatCycle = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCycle == null) {
        break missingId;
      }

      id = R.id.iv_wechat_friend;
      BaseImageView ivWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatFriend == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      BaseImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BaseTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      BaseTextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wechat_cycle;
      BaseTextView tvWechatCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCycle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_friend;
      BaseTextView tvWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriend == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      BaseTextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      // The root is the view itself, so no lookup or null check is needed; the cast throws
      // ClassCastException if the layout's root element is not a BaseLinearLayout.
      BaseLinearLayout videoShareDialogLayout = (BaseLinearLayout) rootView;

      id = R.id.video_share_land_circle;
      BaseLinearLayout videoShareLandCircle = ViewBindings.findChildViewById(rootView, id);
      if (videoShareLandCircle == null) {
        break missingId;
      }

      id = R.id.video_share_land_more;
      BaseLinearLayout videoShareLandMore = ViewBindings.findChildViewById(rootView, id);
      if (videoShareLandMore == null) {
        break missingId;
      }

      id = R.id.video_share_land_qq;
      BaseLinearLayout videoShareLandQq = ViewBindings.findChildViewById(rootView, id);
      if (videoShareLandQq == null) {
        break missingId;
      }

      id = R.id.video_share_land_sina;
      BaseLinearLayout videoShareLandSina = ViewBindings.findChildViewById(rootView, id);
      if (videoShareLandSina == null) {
        break missingId;
      }

      id = R.id.video_share_land_wechat;
      BaseLinearLayout videoShareLandWechat = ViewBindings.findChildViewById(rootView, id);
      if (videoShareLandWechat == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, so every constructor argument is
      // non-null.
      return new LayoutVideoShareLandBinding((BaseLinearLayout) rootView, ivMore, ivQq,
          ivWechatCycle, ivWechatFriend, ivWeibo, tvMore, tvQq, tvWechatCycle, tvWechatFriend,
          tvWeibo, videoShareDialogLayout, videoShareLandCircle, videoShareLandMore,
          videoShareLandQq, videoShareLandSina, videoShareLandWechat);
    }
    // Reached only through a break; getResourceName turns the stored int into a name of the form
    // package:id/entry, so the message ends in id/tv_more when tv_more was the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
