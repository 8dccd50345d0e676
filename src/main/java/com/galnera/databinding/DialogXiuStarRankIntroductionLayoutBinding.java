/*
 * Binds the star rank introduction dialog layout, rooted at a FrameLayout, to a close image and
 * three text views. The root is also exposed as rootLayout. Both inflate overloads feed bind,
 * which checks iv_close, tv_desc, tv_publish and tv_title in that order and throws on the first
 * one missing, or else builds the binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogXiuStarRankIntroductionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnImageView ivClose;

  /**
   * Not found by id: it is the cast root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvPublish;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * Private so that every binding comes from bind with all views already checked to be non-null.
   */
  private DialogXiuStarRankIntroductionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull DnImageView ivClose, @NonNull FrameLayout rootLayout, @NonNull DnTextView tvDesc,
      @NonNull DnTextView tvPublish, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXiuStarRankIntroductionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout params until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXiuStarRankIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout's root as the return value,
    // which bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_xiu_star_rank_introduction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXiuStarRankIntroductionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast between lookups: a root missing iv_close reports that id, while a root that has
      // iv_close but is not a FrameLayout fails here with ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      DnTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogXiuStarRankIntroductionLayoutBinding((FrameLayout) rootView, ivClose,
          rootLayout, tvDesc, tvPublish, tvTitle);
    }
    // The break leaves id at the id that failed, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
