/*
 * Binds the layout_moment_favorites_guide layout, a FrameLayout root with two ImageView children.
 * inflate builds the tree and passes it to bind, which finds iv_favorite_i_know, then
 * iv_favorite_text, and returns a binding only when both exist; otherwise it throws a
 * NullPointerException whose message names the first absent view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentFavoritesGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFavoriteIKnow;

  @NonNull
  public final ImageView ivFavoriteText;

  private LayoutMomentFavoritesGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFavoriteIKnow, @NonNull ImageView ivFavoriteText) {
    this.rootView = rootView;
    this.ivFavoriteIKnow = ivFavoriteIKnow;
    this.ivFavoriteText = ivFavoriteText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentFavoritesGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentFavoritesGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached to here, so the returned View is the
    // FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.layout_moment_favorites_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentFavoritesGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_favorite_i_know;
      ImageView ivFavoriteIKnow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // On a miss, id already equals R.id.iv_favorite_i_know, so the later message names it and
      // iv_favorite_text is not searched.
      if (ivFavoriteIKnow == null) {
        break missingId;
      }

      id = R.id.iv_favorite_text;
      ImageView ivFavoriteText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteText == null) {
        break missingId;
      }

      return new LayoutMomentFavoritesGuideBinding((FrameLayout) rootView, ivFavoriteIKnow,
          ivFavoriteText);
    }
    // getResourceName resolves the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
