/*
 * Binds layout_podcast_guide_add, a DnLinearLayout root holding two DnTextView children and one
 * BaseTextView. The inflate overloads route the inflated root to bind. bind finds tv_cancel,
 * tv_desc and tv_subscribe in that order and only then builds the binding with all three fields
 * non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPodcastGuideAddBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnTextView tvCancel;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final BaseTextView tvSubscribe;

  private LayoutPodcastGuideAddBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnTextView tvCancel, @NonNull DnTextView tvDesc,
      @NonNull BaseTextView tvSubscribe) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastGuideAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastGuideAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_podcast_guide_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastGuideAddBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      DnTextView tvCancel = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      // The type differs from the other two: a view under tv_subscribe that is not a BaseTextView
      // fails the cast with ClassCastException rather than the missing-view error.
      BaseTextView tvSubscribe = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      return new LayoutPodcastGuideAddBinding((DnLinearLayout) rootView, tvCancel, tvDesc,
          tvSubscribe);
    }
    // If tv_desc is absent, id is left at R.id.tv_desc and tv_subscribe is never searched for.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
