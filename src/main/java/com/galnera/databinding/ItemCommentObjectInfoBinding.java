/*
 * Binds the comment object info layout. inflate loads R.layout.item_comment_object_info without
 * attaching it through the inflater and passes the root to bind. bind locates four required
 * children in order, then either builds the binding or throws, naming the first absent ID. The
 * root must be a DnLinearLayout for the final cast to succeed.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentObjectInfoBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView ivAvatar;

  @NonNull
  public final DnTextView tvAuthor;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvUsername;

  private ItemCommentObjectInfoBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnImageView ivAvatar, @NonNull DnTextView tvAuthor, @NonNull DnTextView tvContent,
      @NonNull DnTextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentObjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentObjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent; attaching, when
    // requested, is done afterward by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_object_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentObjectInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      DnTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      // In this layout tv_content is looked up as a DnTextView, while the comment item binding
      // reads the same ID as a TempCollapseLayout; each binding matches only its own layout.
      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemCommentObjectInfoBinding((DnLinearLayout) rootView, ivAvatar, tvAuthor,
          tvContent, tvUsername);
    }
    // For example, if only tv_username is absent, the first three checks pass, id ends as
    // R.id.tv_username, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
