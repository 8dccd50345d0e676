/*
 * Maps the item_relevance_topic layout to typed fields: two DnImageView and three DnTextView
 * children under a DnLinearLayout root. The inflate overloads create the tree and pass its root to
 * bind. bind searches the five ids in field order and returns a binding only if every one is
 * present; otherwise it throws, naming the first missing id. The fields are final and set once in
 * the private constructor, so a binding keeps the views of the tree it was built from.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

public final class ItemRelevanceTopicBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView ivHot;

  @NonNull
  public final DnImageView ivTopicIcon;

  @NonNull
  public final DnTextView tvContentNum;

  @NonNull
  public final DnTextView tvParticipationNum;

  @NonNull
  public final DnTextView tvSelectTopicName;

  private ItemRelevanceTopicBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView ivHot,
      @NonNull DnImageView ivTopicIcon, @NonNull DnTextView tvContentNum,
      @NonNull DnTextView tvParticipationNum, @NonNull DnTextView tvSelectTopicName) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivTopicIcon = ivTopicIcon;
    this.tvContentNum = tvContentNum;
    this.tvParticipationNum = tvParticipationNum;
    this.tvSelectTopicName = tvSelectTopicName;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelevanceTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelevanceTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. addView is the only way the root gets attached, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_relevance_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelevanceTopicBinding bind(@NonNull View rootView) {
    int id;
    // The search order is iv_hot, iv_topic_icon, tv_content_num, tv_participation_num,
    // tv_select_topic_name, and id tracks the current one for the error path.
    missingId: {
      id = R.id.iv_hot;
      DnImageView ivHot = ViewBindings.findChildViewById(rootView, R.id.iv_hot);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_topic_icon;
      DnImageView ivTopicIcon = ViewBindings.findChildViewById(rootView, R.id.iv_topic_icon);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      DnTextView tvContentNum = ViewBindings.findChildViewById(rootView, R.id.tv_content_num);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_participation_num;
      DnTextView tvParticipationNum = ViewBindings.findChildViewById(rootView,
          R.id.tv_participation_num);
      if (tvParticipationNum == null) {
        break missingId;
      }

      id = R.id.tv_select_topic_name;
      DnTextView tvSelectTopicName = ViewBindings.findChildViewById(rootView,
          R.id.tv_select_topic_name);
      if (tvSelectTopicName == null) {
        break missingId;
      }

      // All five children were found, and the root must be a DnLinearLayout or the cast throws.
      return new ItemRelevanceTopicBinding((DnLinearLayout) rootView, ivHot, ivTopicIcon,
          tvContentNum, tvParticipationNum, tvSelectTopicName);
    }
    // With ivHot present but iv_topic_icon absent, id still holds R.id.iv_topic_icon here, so the
    // message names iv_topic_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
