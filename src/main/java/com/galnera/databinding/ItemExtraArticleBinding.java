/*
 * Gives typed access to the item_extra_article layout, whose root is a DnCardView holding an
 * ImageView, a DnTextView and a plain TextView. inflate creates the tree and hands it to bind.
 * bind resolves iv_article, tv_content and tv_label in that order and throws with the resource
 * name of the first one missing. The returned binding keeps final references into that tree,
 * reached through getRoot and the public fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExtraArticleBinding implements ViewBinding {
  @NonNull
  private final DnCardView rootView;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final DnTextView tvContent;

  /**
   * A plain platform type, like ivArticle. If the layout declares a class under tv_label that is
   * not a TextView, the generic lookup in bind fails with ClassCastException at the assignment
   * instead of reporting the view as missing.
   */
  @NonNull
  public final TextView tvLabel;

  private ItemExtraArticleBinding(@NonNull DnCardView rootView, @NonNull ImageView ivArticle,
      @NonNull DnTextView tvContent, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivArticle = ivArticle;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public DnCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false; attaching is done below with addView, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_extra_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraArticleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Example: if iv_article is found but tv_content is not, the break leaves id at
    // R.id.tv_content and tv_label is never looked up.
    missingId: {
      id = R.id.iv_article;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root cast runs after the three lookups; a root that is not a DnCardView throws
      // ClassCastException here.
      return new ItemExtraArticleBinding((DnCardView) rootView, ivArticle, tvContent, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
