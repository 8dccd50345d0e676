/*
 * Builds a view holder for the special_topnews layout. inflate creates the tree under a
 * RelativeLayout root and passes the root to bind. bind finds five children by ID: a MoreTextView,
 * a DnTextView, a TextView and two ImageViews. It returns them together in one holder whose fields
 * are final, and getRoot gives back the root. bind throws rather than return a holder with a
 * missing view, and the message names the first ID not found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.MoreTextView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpecialTopnewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MoreTextView shortText;

  @NonNull
  public final DnTextView title;

  @NonNull
  public final TextView topAd;

  @NonNull
  public final ImageView topImgview;

  @NonNull
  public final ImageView topMengceng;

  private SpecialTopnewsBinding(@NonNull RelativeLayout rootView, @NonNull MoreTextView shortText,
      @NonNull DnTextView title, @NonNull TextView topAd, @NonNull ImageView topImgview,
      @NonNull ImageView topMengceng) {
    this.rootView = rootView;
    this.shortText = shortText;
    this.title = title;
    this.topAd = topAd;
    this.topImgview = topImgview;
    this.topMengceng = topMengceng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialTopnewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTopnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater; the parent only supplies layout parameters
    // here.
    View root = inflater.inflate(R.layout.special_topnews, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTopnewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: short_text, title, top_ad, top_imgview, top_mengceng. id is updated
    // before each one, so if title and top_ad exist but top_imgview does not, id is top_imgview at
    // the break.
    missingId: {
      id = R.id.short_text;
      MoreTextView shortText = ViewBindings.findChildViewById(rootView, id);
      if (shortText == null) {
        break missingId;
      }

      id = R.id.title;
      DnTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_ad;
      TextView topAd = ViewBindings.findChildViewById(rootView, id);
      if (topAd == null) {
        break missingId;
      }

      id = R.id.top_imgview;
      ImageView topImgview = ViewBindings.findChildViewById(rootView, id);
      if (topImgview == null) {
        break missingId;
      }

      id = R.id.top_mengceng;
      ImageView topMengceng = ViewBindings.findChildViewById(rootView, id);
      if (topMengceng == null) {
        break missingId;
      }

      // Only reached after all five lookups return non-null. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new SpecialTopnewsBinding((RelativeLayout) rootView, shortText, title, topAd,
          topImgview, topMengceng);
    }
    // Resolves the failing ID to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
