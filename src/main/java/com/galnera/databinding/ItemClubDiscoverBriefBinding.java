/*
 * Binds the item_club_discover_brief layout: a DnLinearLayout root holding one image view, three
 * text views and one plain view, all required. Inflation produces the root and always routes it
 * through bind. bind checks each child in a fixed order and builds the immutable holder only when
 * all five are present. Code that already has an inflated view can call bind directly and get the
 * same checks.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClubDiscoverBriefBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as DnLinearLayout, so callers can use layout-specific methods
   * without casting.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvColumnName;

  @NonNull
  public final DnTextView tvCustomText;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewLine;

  private ItemClubDiscoverBriefBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseImageView ivImage, @NonNull DnTextView tvColumnName,
      @NonNull DnTextView tvCustomText, @NonNull DnTextView tvTitle, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvColumnName = tvColumnName;
    this.tvCustomText = tvCustomText;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubDiscoverBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemClubDiscoverBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachToRoot stays false so that the
    // returned view is the item root and not the parent.
    View root = inflater.inflate(R.layout.item_club_discover_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubDiscoverBriefBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, which is what makes the error path after
    // the block report the right view.
    missingId: {
      id = R.id.iv_image;
      // The first lookup. If iv_image is absent, control leaves the block at once and the
      // remaining four ids are never searched.
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      DnTextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tv_custom_text;
      DnTextView tvCustomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every local is non-null here, matching the @NonNull contract on the public fields.
      return new ItemClubDiscoverBriefBinding((DnLinearLayout) rootView, ivImage, tvColumnName,
          tvCustomText, tvTitle, viewLine);
    }
    // If the layout lacks view_line but has the other four children, id still holds
    // R.id.view_line, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
