package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Binding for item_depth_morning_paper, with a ConstraintLayout root holding an image card, number
 * and title.
 */
public final class ItemDepthMorningPaperBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final BaseCardView cvImage;

  @m0_2
  public final DnImageView ivImage;

  @m0_2
  public final DnTextView tvNumber;

  @m0_2
  public final DnTextView tvTitle;

  private ItemDepthMorningPaperBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 BaseCardView cvImage, @m0_2 DnImageView ivImage, @m0_2 DnTextView tvNumber,
      @m0_2 DnTextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemDepthMorningPaperBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemDepthMorningPaperBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attaching stays under the caller's flag below; a null parent with the
    // flag set throws in addView.
    View root = inflater.inflate(R.layout.item_depth_morning_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemDepthMorningPaperBinding bind(@m0_2 View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.cv_image;
      BaseCardView cvImage = d_2.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // Here iv_image is a DnImageView, whereas the video item binds the same id as a
      // BaseImageView; each binding's field type follows its own layout.
      DnImageView ivImage = d_2.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_number;
      DnTextView tvNumber = d_2.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = d_2.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemDepthMorningPaperBinding((ConstraintLayout) rootView, cvImage, ivImage,
          tvNumber, tvTitle);
    }
    // id holds the lookup that failed, giving a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
