/*
 * Wraps an inflated item_news_max_video layout and gives typed access to four child views under a
 * ConstraintLayout root. inflate builds the hierarchy and delegates to bind. bind resolves the
 * image, label, title and title background in that order and builds the binding only when all four
 * exist. Otherwise it throws with the missing view's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsMaxVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DnTextView tvOriginalLabel;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewTitleBg;

  /**
   * Only bind calls this, after confirming that each view is present.
   */
  private ItemNewsMaxVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull DnTextView tvOriginalLabel, @NonNull DnTextView tvTitle, @NonNull DnView viewTitleBg) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvOriginalLabel = tvOriginalLabel;
    this.tvTitle = tvTitle;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMaxVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMaxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done separately so the
    // returned view is this layout's root.
    View root = inflater.inflate(R.layout.item_news_max_video, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachment is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMaxVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view, so reaching the return means all
    // four were found.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_original_label;
      DnTextView tvOriginalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title_bg;
      DnView viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout or a subclass of it, otherwise a
      // ClassCastException is thrown.
      return new ItemNewsMaxVideoBinding((ConstraintLayout) rootView, ivImage, tvOriginalLabel,
          tvTitle, viewTitleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries the missing resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
