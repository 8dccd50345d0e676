/*
 * Builds a view holder for the tablayout_tab_view layout. inflate creates the tree and passes its
 * root to bind. bind finds a DnImageView, an ImageView and a TextView by ID under a LinearLayout
 * root and stores them in one holder with final fields. The first missing ID stops the lookups and
 * becomes the exception message.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TablayoutTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final TextView tabItemTextView;

  private TablayoutTabViewBinding(@NonNull LinearLayout rootView, @NonNull DnImageView ivImage,
      @NonNull ImageView ivRedPoint, @NonNull TextView tabItemTextView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRedPoint = ivRedPoint;
    this.tabItemTextView = tabItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when asked, the code below adds it to the parent
    // once.
    View root = inflater.inflate(R.layout.tablayout_tab_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutTabViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_image, iv_red_point, tab_item_textView, setting id before each one. If
    // iv_image is missing, the later two are never searched and the message names iv_image.
    missingId: {
      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.tab_item_textView;
      TextView tabItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabItemTextView == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new TablayoutTabViewBinding((LinearLayout) rootView, ivImage, ivRedPoint,
          tabItemTextView);
    }
    // Turns the failing ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
