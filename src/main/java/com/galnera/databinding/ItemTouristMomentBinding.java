/*
 * Gives typed access to the views of the item_tourist_moment layout, twenty-one fields in total,
 * around a linear-layout root. Both inflate overloads build the tree and delegate to bind. Bind
 * resolves twenty children by id in a fixed order and fills one field, momentItemAll, with the
 * root itself instead of a looked-up child. It either returns a holder with every field set or
 * throws, naming the first id in that order that could not be found. Nothing is cached between
 * calls, so each bind walks the tree again.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.ninegridview.NineGridView;
import com.galnera.widget.player.VideoPlayerList;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTouristMomentBinding implements ViewBinding {
  /**
   * Holds the same object as momentItemAll once bind has built the holder. Changing one is
   * changing the other.
   */
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseView contentionBg;

  @NonNull
  public final DragDismissView dragDisMissView;

  @NonNull
  public final BaseLinearLayout flyAll;

  @NonNull
  public final BaseConstraintLayout imageRoot;

  @NonNull
  public final BaseImageView ivAnimated;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final BaseImageView ivContentimage;

  @NonNull
  public final BaseConstraintLayout llMomentFeedHeadAll;

  @NonNull
  public final BaseLinearLayout llUserAll;

  /**
   * Not found by id: bind assigns the root view here, so this field and getRoot() return the same
   * instance.
   */
  @NonNull
  public final BaseLinearLayout momentItemAll;

  @NonNull
  public final NineGridView ngvImages;

  @NonNull
  public final BaseTextView textCompanyPosition;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvReleaseTime;

  @NonNull
  public final BaseTextView tvUsername;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  @NonNull
  public final BaseFrameLayout videoAllLayout;

  @NonNull
  public final BaseFrameLayout videoItemLayout;

  @NonNull
  public final BaseFrameLayout videoSizeLayout;

  @NonNull
  public final VideoPlayerList videoView;

  @NonNull
  public final BaseView viewMomentVideoBg;

  private ItemTouristMomentBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseView contentionBg, @NonNull DragDismissView dragDisMissView,
      @NonNull BaseLinearLayout flyAll, @NonNull BaseConstraintLayout imageRoot,
      @NonNull BaseImageView ivAnimated, @NonNull BaseImageView ivAvatar,
      @NonNull BaseImageView ivContentimage,
      @NonNull BaseConstraintLayout llMomentFeedHeadAll, @NonNull BaseLinearLayout llUserAll,
      @NonNull BaseLinearLayout momentItemAll, @NonNull NineGridView ngvImages,
      @NonNull BaseTextView textCompanyPosition, @NonNull BaseTextView tvContent,
      @NonNull BaseTextView tvReleaseTime, @NonNull BaseTextView tvUsername,
      @NonNull UserMarkFrameLayout umlLayout, @NonNull BaseFrameLayout videoAllLayout,
      @NonNull BaseFrameLayout videoItemLayout, @NonNull BaseFrameLayout videoSizeLayout,
      @NonNull VideoPlayerList videoView, @NonNull BaseView viewMomentVideoBg) {
    this.rootView = rootView;
    this.contentionBg = contentionBg;
    this.dragDisMissView = dragDisMissView;
    this.flyAll = flyAll;
    this.imageRoot = imageRoot;
    this.ivAnimated = ivAnimated;
    this.ivAvatar = ivAvatar;
    this.ivContentimage = ivContentimage;
    this.llMomentFeedHeadAll = llMomentFeedHeadAll;
    this.llUserAll = llUserAll;
    this.momentItemAll = momentItemAll;
    this.ngvImages = ngvImages;
    this.textCompanyPosition = textCompanyPosition;
    this.tvContent = tvContent;
    this.tvReleaseTime = tvReleaseTime;
    this.tvUsername = tvUsername;
    this.umlLayout = umlLayout;
    this.videoAllLayout = videoAllLayout;
    this.videoItemLayout = videoItemLayout;
    this.videoSizeLayout = videoSizeLayout;
    this.videoView = videoView;
    this.viewMomentVideoBg = viewMomentVideoBg;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTouristMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container, and
    // the caller is responsible for adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTouristMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, when given, only shapes the
    // root's layout parameters, and the addView below attaches exactly once.
    View root = inflater.inflate(R.layout.item_tourist_moment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only a tree whose root is a BaseLinearLayout and that contains all twenty looked-up ids will
   * bind. Any other tree ends in an exception.
   */
  @NonNull
  public static ItemTouristMomentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with id still set
    // to the id that failed. For example, if ngv_images is missing, the nine lookups above
    // succeed, the root cast passes, and the break at the ngv_images check leaves R.id.ngv_images
    // in id.
    missingId: {
      id = R.id.contention_bg;
      BaseView contentionBg = ViewBindings.findChildViewById(rootView, id);
      if (contentionBg == null) {
        break missingId;
      }

      id = R.id.drag_dis_miss_view;
      DragDismissView dragDisMissView = ViewBindings.findChildViewById(rootView, id);
      if (dragDisMissView == null) {
        break missingId;
      }

      id = R.id.fly_all;
      BaseLinearLayout flyAll = ViewBindings.findChildViewById(rootView, id);
      if (flyAll == null) {
        break missingId;
      }

      id = R.id.image_root;
      BaseConstraintLayout imageRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.iv_animated;
      BaseImageView ivAnimated = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimated == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_contentimage;
      BaseImageView ivContentimage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentimage == null) {
        break missingId;
      }

      id = R.id.ll_moment_feed_head_all;
      BaseConstraintLayout llMomentFeedHeadAll = ViewBindings.findChildViewById(rootView, id);
      if (llMomentFeedHeadAll == null) {
        break missingId;
      }

      id = R.id.ll_user_all;
      BaseLinearLayout llUserAll = ViewBindings.findChildViewById(rootView, id);
      if (llUserAll == null) {
        break missingId;
      }

      // No lookup or null check happens here, so this line can never produce a missing-view error.
      // A root of another type instead throws ClassCastException at this point, after the nine
      // lookups above have succeeded and before the remaining eleven run.
      BaseLinearLayout momentItemAll = (BaseLinearLayout) rootView;

      // The lookups resume here. A missing id among the following ones is reported only if the
      // root cast above did not already throw.
      id = R.id.ngv_images;
      NineGridView ngvImages = ViewBindings.findChildViewById(rootView, id);
      if (ngvImages == null) {
        break missingId;
      }

      id = R.id.text_company_position;
      BaseTextView textCompanyPosition = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyPosition == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      BaseTextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      BaseTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Lookups search the root's descendants by id. A view with a matching id but a different
      // class than the declared field type is not caught by these null checks.
      id = R.id.uml_layout;
      UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      id = R.id.video_all_layout;
      BaseFrameLayout videoAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoAllLayout == null) {
        break missingId;
      }

      id = R.id.video_item_layout;
      BaseFrameLayout videoItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoItemLayout == null) {
        break missingId;
      }

      id = R.id.video_size_layout;
      BaseFrameLayout videoSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoSizeLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoPlayerList videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all twenty child ids were found and the root cast
      // succeeded.
      id = R.id.view_moment_video_bg;
      BaseView viewMomentVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMomentVideoBg == null) {
        break missingId;
      }

      // The root appears twice in these arguments, as the holder's root and as momentItemAll. This
      // second cast repeats the one already done above, so it cannot fail here.
      return new ItemTouristMomentBinding((BaseLinearLayout) rootView, contentionBg, dragDisMissView,
          flyAll, imageRoot, ivAnimated, ivAvatar, ivContentimage, llMomentFeedHeadAll, llUserAll,
          momentItemAll, ngvImages, textCompanyPosition, tvContent, tvReleaseTime, tvUsername,
          umlLayout, videoAllLayout, videoItemLayout, videoSizeLayout, videoView, viewMomentVideoBg);
    }
    // The id is turned into a readable name of the form package:id/entry, for example
    // package:id/video_view when the player is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException with the resource name attached, so the
    // report shows which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
