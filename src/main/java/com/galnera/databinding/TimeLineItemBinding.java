/*
 * Builds a view holder for the time_line_item layout, whose root is a CardView. inflate creates
 * the tree and passes it to bind. bind finds an ImageView and a TextView by ID and stores them in
 * one holder. The root fills both the private rootView and the public timeLineView, so getRoot and
 * timeLineView return the same CardView.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimeLineItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView timeLineView;

  @NonNull
  public final TextView tvTitle;

  private TimeLineItemBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull CardView timeLineView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.timeLineView = timeLineView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment is left to addView below.
    View root = inflater.inflate(R.layout.time_line_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If iv_image is
    // found but tv_title is not, the message names tv_title.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it does not change id and cannot trigger a
      // break. The cast throws ClassCastException if the root is not a CardView.
      CardView timeLineView = (CardView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed as both rootView and timeLineView, so the two fields always refer to
      // the same view.
      return new TimeLineItemBinding((CardView) rootView, ivImage, timeLineView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
