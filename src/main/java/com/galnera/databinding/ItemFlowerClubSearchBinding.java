/*
 * Binds the item_flower_club_search layout, whose root is a BaseConstraintLayout, to final
 * references for a card, a frame layout, an image view and two text views. inflate builds the tree
 * and passes its root to bind. bind resolves the five ids in order and returns an instance only
 * when every one is present; otherwise it throws naming the first absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFlowerClubSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the constraint layout so callers need no cast.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvIcon;

  @NonNull
  public final BaseFrameLayout flCount;

  @NonNull
  public final BaseImageView ivIcon;

  @NonNull
  public final BaseTextView tvCount;

  @NonNull
  public final DnTextView tvTitle;

  private ItemFlowerClubSearchBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseCardView cvIcon, @NonNull BaseFrameLayout flCount, @NonNull BaseImageView ivIcon,
      @NonNull BaseTextView tvCount, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.flCount = flCount;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowerClubSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowerClubSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; the returned view is the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_flower_club_search, parent, false);
    // Attaching is a separate step taken only on request, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowerClubSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookup order is cv_icon, fl_count, iv_icon, tv_count, tv_title; with both fl_count and
    // tv_count missing, the error names fl_count because the search stops there.
    missingId: {
      id = R.id.cv_icon;
      BaseCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.fl_count;
      BaseFrameLayout flCount = ViewBindings.findChildViewById(rootView, id);
      if (flCount == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      BaseImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      BaseTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes a BaseConstraintLayout root; other root types throw ClassCastException
      // here.
      return new ItemFlowerClubSearchBinding((BaseConstraintLayout) rootView, cvIcon, flCount,
          ivIcon, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
