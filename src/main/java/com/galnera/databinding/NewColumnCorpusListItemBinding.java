/*
 * Binds new_column_corpus_list_item, whose FrameLayout root is also exposed as flContent, to two
 * ImageViews and four TextViews found by id. inflate passes the inflated root to bind. bind casts
 * it, runs six lookups in a fixed order, and either constructs the binding or throws
 * NullPointerException for the first id that is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewColumnCorpusListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final TextView tvFollowedPersonNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  private NewColumnCorpusListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivImage, @NonNull ImageView ivMask,
      @NonNull TextView tvFollowedPersonNum, @NonNull TextView tvLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivImage = ivImage;
    this.ivMask = ivMask;
    this.tvFollowedPersonNum = tvFollowedPersonNum;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewColumnCorpusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewColumnCorpusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the root's LayoutParams; attaching is a separate addView, so
    // bind receives the FrameLayout itself. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.new_column_corpus_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewColumnCorpusListItemBinding bind(@NonNull View rootView) {
    // The cast happens before the labeled block, so a root that is not a FrameLayout fails with
    // ClassCastException before any id is checked.
    FrameLayout flContent = (FrameLayout) rootView;

    // Holds the id of the current lookup; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      // The search covers only the root's descendants; a null result skips every remaining lookup.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_followed_person_num;
      TextView tvFollowedPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowedPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The same FrameLayout is passed twice, as rootView and as flContent.
      return new NewColumnCorpusListItemBinding((FrameLayout) rootView, flContent, ivImage, ivMask,
          tvFollowedPersonNum, tvLabel, tvTitle, tvUpdateTime);
    }
    // For example, if tv_label is absent while iv_image, iv_mask and tv_followed_person_num exist,
    // the message ends with the name of tv_label, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
