/*
 * Binds the item_visual_title layout to typed fields: two image views, two text views and a line
 * view under a DnLinearLayout root. inflate creates the layout and passes its root to bind, which
 * finds the five children, casts them and builds an immutable holder exposed through public final
 * fields. bind can also be called directly on a view inflated elsewhere, as long as it carries
 * every required id.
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
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisualTitleBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the view to place in a parent.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView ivLabel;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnTextView tvMore;

  @NonNull
  public final DnTextView tvVisualTitle;

  @NonNull
  public final DnView viewTitleLine;

  private ItemVisualTitleBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView ivLabel,
      @NonNull DnImageView ivMore, @NonNull DnTextView tvMore, @NonNull DnTextView tvVisualTitle,
      @NonNull DnView viewTitleLine) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivMore = ivMore;
    this.tvMore = tvMore;
    this.tvVisualTitle = tvVisualTitle;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_width and layout_height get no layout params until the
    // caller adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view while parent still supplies its
    // layout params; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visual_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break keeps id at the lookup that failed, so the message names the first absent view in
    // the order iv_label, iv_more, tv_more, tv_visual_title, view_title_line.
    missingId: {
      id = R.id.iv_label;
      // Lookups go through the root's children and their descendants, not the root itself, so an
      // id set on the root would not be found here.
      DnImageView ivLabel = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      DnImageView ivMore = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      DnTextView tvMore = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_visual_title;
      DnTextView tvVisualTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisualTitle == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      DnView viewTitleLine = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // all five children are found.
      return new ItemVisualTitleBinding((DnLinearLayout) rootView, ivLabel, ivMore, tvMore,
          tvVisualTitle, viewTitleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
