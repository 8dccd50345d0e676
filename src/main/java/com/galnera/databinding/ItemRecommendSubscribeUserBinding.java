/*
 * Holds typed references to nine child views of the item_recommend_subscribe_user layout and to
 * its ConstraintLayout root. Both inflate overloads inflate that layout and hand the root to bind.
 * bind checks the children by id in a fixed order and builds the holder only when all nine are
 * found; otherwise it throws, naming the first missing id. With a private constructor, bind is the
 * single source of instances.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendSubscribeUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the child search, so it is a ConstraintLayout below the root and a different object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout clContentAll;

  @NonNull
  public final BaseImageView ivAvatar;

  /**
   * Typed as a BaseFrameLayout, so callers get container methods here, not image ones.
   */
  @NonNull
  public final BaseFrameLayout ivAvatarAll;

  @NonNull
  public final BaseImageView ivSelectStatus;

  @NonNull
  public final BaseImageView ivTeam;

  @NonNull
  public final BaseLinearLayout llTeamName;

  @NonNull
  public final BaseTextView tvDesc;

  @NonNull
  public final BaseTextView tvName;

  @NonNull
  public final BaseTextView tvSubscribe;

  private ItemRecommendSubscribeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentAll, @NonNull BaseImageView ivAvatar,
      @NonNull BaseFrameLayout ivAvatarAll, @NonNull BaseImageView ivSelectStatus,
      @NonNull BaseImageView ivTeam, @NonNull BaseLinearLayout llTeamName,
      @NonNull BaseTextView tvDesc, @NonNull BaseTextView tvName,
      @NonNull BaseTextView tvSubscribe) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAll = ivAvatarAll;
    this.ivSelectStatus = ivSelectStatus;
    this.ivTeam = ivTeam;
    this.llTeamName = llTeamName;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSubscribeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSubscribeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root that bind casts, not the parent.
    // attachToParent true therefore requires a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_recommend_subscribe_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSubscribeUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // A failed check breaks out with id still set to the view being sought, so only one id is ever
    // reported. If iv_team and tv_subscribe were both missing, iv_team would be named, because it
    // comes earlier in the order.
    missingId: {
      id = R.id.cl_content_all;
      ConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_all;
      BaseFrameLayout ivAvatarAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAll == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      BaseImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.iv_team;
      BaseImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.ll_team_name;
      BaseLinearLayout llTeamName = ViewBindings.findChildViewById(rootView, id);
      if (llTeamName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BaseTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new ItemRecommendSubscribeUserBinding((ConstraintLayout) rootView, clContentAll,
          ivAvatar, ivAvatarAll, ivSelectStatus, ivTeam, llTeamName, tvDesc, tvName, tvSubscribe);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
