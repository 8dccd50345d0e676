/*
 * Wraps the inflated fragment_brief_pay_success layout and gives callers typed references to its
 * views so they never call findViewById themselves. The root is a DnLinearLayout holding one card,
 * one image and six text views. Either inflate overload inflates the layout and passes the result
 * to bind. bind resolves each child by id in a fixed order and builds the binding only once all
 * eight are found. An instance holds nothing beyond these final view references, all set once at
 * construction.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBriefPaySuccessBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvColumnDesc;

  @NonNull
  public final DnTextView tvColumnName;

  @NonNull
  public final DnTextView tvColumnNameTop;

  @NonNull
  public final DnTextView tvKnow;

  @NonNull
  public final DnTextView tvUpdateTime;

  @NonNull
  public final DnTextView tvUpdateTimeSimpler;

  private FragmentBriefPaySuccessBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnCardView cvImage, @NonNull BaseImageView ivImage,
      @NonNull DnTextView tvColumnDesc, @NonNull DnTextView tvColumnName,
      @NonNull DnTextView tvColumnNameTop, @NonNull DnTextView tvKnow,
      @NonNull DnTextView tvUpdateTime, @NonNull DnTextView tvUpdateTimeSimpler) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvColumnDesc = tvColumnDesc;
    this.tvColumnName = tvColumnName;
    this.tvColumnNameTop = tvColumnNameTop;
    this.tvKnow = tvKnow;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUpdateTimeSimpler = tvUpdateTimeSimpler;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params for the
    // root. Attaching is done separately with addView, so root stays the layout's own top view
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_brief_pay_success, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, while id still
    // holds the id that failed. For example, if cv_image through tv_column_name_top are found but
    // tv_know is not, id equals R.id.tv_know at the break.
    missingId: {
      id = R.id.cv_image;
      DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_column_desc;
      DnTextView tvColumnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnDesc == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      DnTextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tv_column_name_top;
      DnTextView tvColumnNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnNameTop == null) {
        break missingId;
      }

      id = R.id.tv_know;
      DnTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      DnTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time_simpler;
      DnTextView tvUpdateTimeSimpler = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimeSimpler == null) {
        break missingId;
      }

      // The cast assumes the view passed in is this layout's DnLinearLayout root; any other root
      // type throws ClassCastException.
      return new FragmentBriefPaySuccessBinding((DnLinearLayout) rootView, cvImage, ivImage,
          tvColumnDesc, tvColumnName, tvColumnNameTop, tvKnow, tvUpdateTime, tvUpdateTimeSimpler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
