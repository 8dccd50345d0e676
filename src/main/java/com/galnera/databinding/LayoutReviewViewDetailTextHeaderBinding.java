/*
 * Binds the layout_review_view_detail_text_header layout, a ConstraintLayout root with four
 * DnTextView children for content, label, publish time and title. inflate creates the tree from
 * the layout resource and passes the root to bind. bind resolves the four children one after
 * another and returns a binding holding all of them, or throws if any is absent. The fields are
 * final, so a binding keeps the views found at bind time.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReviewViewDetailTextHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvPublishTime;

  @NonNull
  public final DnTextView tvTitle;

  private LayoutReviewViewDetailTextHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnTextView tvContent, @NonNull DnTextView tvLabel,
      @NonNull DnTextView tvPublishTime, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewViewDetailTextHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewViewDetailTextHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the add is done by hand below, so the same root object
    // reaches bind whether or not it was added to parent.
    View root = inflater.inflate(R.layout.layout_review_view_detail_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewViewDetailTextHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order content, label, publish time, title, and the first missing one
      // stops the rest. Example: if tv_label and tv_title are both absent, the message names
      // tv_label only.
      id = R.id.tv_content;
      DnTextView tvContent = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      DnTextView tvPublishTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutReviewViewDetailTextHeaderBinding((ConstraintLayout) rootView, tvContent,
          tvLabel, tvPublishTime, tvTitle);
    }
    // getResourceName turns the id into its full resource name for the message, and the failure is
    // thrown as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
