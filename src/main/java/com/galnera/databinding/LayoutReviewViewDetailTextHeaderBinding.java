package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the four text views of layout_review_view_detail_text_header; all are required, and a
 * ConstraintLayout root is assumed by the cast in bind.
 */
public final class LayoutReviewViewDetailTextHeaderBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final DnTextView tvContent;

  @m0_2
  public final DnTextView tvLabel;

  @m0_2
  public final DnTextView tvPublishTime;

  @m0_2
  public final DnTextView tvTitle;

  private LayoutReviewViewDetailTextHeaderBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 DnTextView tvContent, @m0_2 DnTextView tvLabel,
      @m0_2 DnTextView tvPublishTime, @m0_2 DnTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutReviewViewDetailTextHeaderBinding inflate(
      @m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutReviewViewDetailTextHeaderBinding inflate(
      @m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the inflated root, so bind receives the layout's
    // own root view.
    View root = inflater.inflate(R.layout.layout_review_view_detail_text_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutReviewViewDetailTextHeaderBinding bind(@m0_2 View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookup order sets which id is reported: tv_content is checked first and tv_title last, and
      // the first missing one ends the search.
      id = R.id.tv_content;
      DnTextView tvContent = (DnTextView) d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = (DnTextView) d_2.a(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      DnTextView tvPublishTime = (DnTextView) d_2.a(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = (DnTextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutReviewViewDetailTextHeaderBinding((ConstraintLayout) rootView, tvContent,
          tvLabel, tvPublishTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
