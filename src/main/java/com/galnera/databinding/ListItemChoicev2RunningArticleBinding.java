/*
 * Binds the layout list_item_choicev2_running_article to typed fields. inflate builds the view
 * tree and passes its root to bind, which finds two image views and four text views under it and
 * hands them, with the root, to the private constructor. The fields are final and set once, so a
 * caller can keep this object and reach the views without searching again. bind can also be called
 * on its own for a tree inflated elsewhere.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemChoicev2RunningArticleBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivAvatar;

  @NonNull
  public final DnImageView ivStarVipSpeak;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvPosition;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  private ListItemChoicev2RunningArticleBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivAvatar, @NonNull DnImageView ivStarVipSpeak,
      @NonNull DnTextView tvName, @NonNull DnTextView tvPosition, @NonNull DnTextView tvTime,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivStarVipSpeak = ivStarVipSpeak;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicev2RunningArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the parent cannot build layout params for the root, so the root's
    // layout_* attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicev2RunningArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached here: the parent supplies layout params, and inflate
    // returns the new root rather than the parent. attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.list_item_choicev2_running_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoicev2RunningArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it holding the view that was missing.
    // Searches run in field order: if tv_name and tv_time are both absent, the message names
    // tv_name.
    missingId: {
      id = R.id.iv_avatar;
      DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_star_vip_speak;
      DnImageView ivStarVipSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivStarVipSpeak == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      DnTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a DnConstraintLayout, even when all
      // six views were found.
      return new ListItemChoicev2RunningArticleBinding((DnConstraintLayout) rootView, ivAvatar,
          ivStarVipSpeak, tvName, tvPosition, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
