/*
 * Binds binder_moment_hottest_detail to typed fields holding an image view, a header
 * RelativeLayout and two plain views under a FrameLayout root. inflate builds the tree and passes
 * it to bind, which checks the ids in field order and throws on the first one it cannot find. The
 * two placeholder lookups need no cast because their fields are typed as View, so they can fail
 * only by absence. The image and header lookups can still fail with ClassCastException on a type
 * mismatch.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BinderMomentHottestDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImageMask;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final View viewFalsePlaceholder;

  @NonNull
  public final View viewPlaceholder;

  private BinderMomentHottestDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImageMask, @NonNull RelativeLayout rlHead,
      @NonNull View viewFalsePlaceholder, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.ivImageMask = ivImageMask;
    this.rlHead = rlHead;
    this.viewFalsePlaceholder = viewFalsePlaceholder;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMomentHottestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMomentHottestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation; the false argument keeps the
    // tree detached until the optional addView.
    View root = inflater.inflate(R.layout.binder_moment_hottest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMomentHottestDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image_mask;
      ImageView ivImageMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageMask == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.view_false_placeholder;
      // No cast: any view carrying this id satisfies the field, and only its absence stops
      // binding.
      View viewFalsePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewFalsePlaceholder == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new BinderMomentHottestDetailBinding((FrameLayout) rootView, ivImageMask, rlHead,
          viewFalsePlaceholder, viewPlaceholder);
    }
    // If rl_head were absent, id would be R.id.rl_head here and the message would end with its
    // full resource name; the placeholder ids would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
