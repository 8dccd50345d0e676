/*
 * Binds the three views of the list_item_news_corpus_child layout, whose root is a CardView.
 * inflate creates the layout and delegates to bind, which finds each child by id and throws on the
 * first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

public final class ListItemNewsCorpusChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private ListItemNewsCorpusChildBinding(@NonNull CardView rootView,
      @NonNull DnImageView ivImage, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsCorpusChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsCorpusChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.list_item_news_corpus_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsCorpusChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_image, tv_label, tv_title. If tv_label is missing, id stays
    // R.id.tv_label and tv_title is never searched.
    missingId: {
      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // The root is cast only here, so a root that is not a CardView throws ClassCastException
      // after all three lookups succeed.
      return new ListItemNewsCorpusChildBinding((CardView) rootView, ivImage, tvLabel, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
