/*
 * Connects the review layout R.layout.fragment_review to four typed views: a tab header container,
 * a multi-state layout, an InterceptRecyclerView for reviews and a publish text view. inflate
 * creates the hierarchy and passes its root into bind. bind searches below that root for each ID
 * in turn and builds the instance only after every search succeeds. The fields are final and
 * public, so holders read them directly once the binding exists.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.InterceptRecyclerView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout headerTabLayout;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final InterceptRecyclerView rvReview;

  @NonNull
  public final DnTextView tvPublish;

  private FragmentReviewBinding(@NonNull DnFrameLayout rootView,
      @NonNull BaseFrameLayout headerTabLayout, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull InterceptRecyclerView rvReview, @NonNull DnTextView tvPublish) {
    this.rootView = rootView;
    this.headerTabLayout = headerTabLayout;
    this.multiStateLayout = multiStateLayout;
    this.rvReview = rvReview;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    // attachToParent may be true only with a non-null parent, since parent.addView runs without a
    // null check. With the one-argument inflate it is always false and the view stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order header_tab_layout, multi_state_layout, rv_review, tv_publish
    // and stop at the first missing one, so later IDs are never searched once one fails.
    missingId: {
      id = R.id.header_tab_layout;
      BaseFrameLayout headerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTabLayout == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_review;
      InterceptRecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      DnTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // rootView itself is cast rather than looked up, so a layout whose root is not a
      // DnFrameLayout fails with ClassCastException even when all four children are present.
      return new FragmentReviewBinding((DnFrameLayout) rootView, headerTabLayout, multiStateLayout,
          rvReview, tvPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
