/*
 * Binds the item_xiu_star_article_v2 layout to typed references: one image view and three text
 * views under a DnConstraintLayout root. Both inflate overloads end in bind. bind looks the
 * children up by id in a fixed order and builds the binding only when all four exist. Otherwise it
 * throws a NullPointerException that names the first missing id.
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

public final class ItemXiuStarArticleV2Binding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivArticle;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvTopLabel;

  @NonNull
  public final DnTextView tvUsername;

  private ItemXiuStarArticleV2Binding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivArticle, @NonNull DnTextView tvTitle, @NonNull DnTextView tvTopLabel,
      @NonNull DnTextView tvUsername) {
    this.rootView = rootView;
    this.ivArticle = ivArticle;
    this.tvTitle = tvTitle;
    this.tvTopLabel = tvTopLabel;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiuStarArticleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiuStarArticleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root takes layout params from it, while
    // inflate still returns the layout root rather than the parent. Attaching afterwards keeps
    // that root as the value handed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_xiu_star_article_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiuStarArticleV2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if tv_title is absent, the checks stop there and tv_top_label and tv_username are
    // never searched.
    missingId: {
      id = R.id.iv_article;
      DnImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_label;
      DnTextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a DnConstraintLayout.
      return new ItemXiuStarArticleV2Binding((DnConstraintLayout) rootView, ivArticle, tvTitle,
          tvTopLabel, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
