/*
 * Holds typed references to the plain ConstraintLayout root of the item_recommend_module_column
 * layout and to four of its children. bind looks up cv_brief_image, iv_brief, tv_column_desc and
 * tv_column_name in that order and constructs the holder only when all are present. Both inflate
 * overloads inflate the layout and delegate to bind, so an instance never has a null view field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendModuleColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvBriefImage;

  @NonNull
  public final BaseImageView ivBrief;

  @NonNull
  public final DnTextView tvColumnDesc;

  @NonNull
  public final DnTextView tvColumnName;

  private ItemRecommendModuleColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseCardView cvBriefImage, @NonNull BaseImageView ivBrief,
      @NonNull DnTextView tvColumnDesc, @NonNull DnTextView tvColumnName) {
    this.rootView = rootView;
    this.cvBriefImage = cvBriefImage;
    this.ivBrief = ivBrief;
    this.tvColumnDesc = tvColumnDesc;
    this.tvColumnName = tvColumnName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendModuleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendModuleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root itself rather than the parent. With
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_recommend_module_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendModuleColumnBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Each failed check breaks out with id still naming that view. If cv_brief_image and
    // tv_column_desc were both missing, cv_brief_image would be reported, because it is checked
    // first.
    missingId: {
      id = R.id.cv_brief_image;
      BaseCardView cvBriefImage = ViewBindings.findChildViewById(rootView, id);
      if (cvBriefImage == null) {
        break missingId;
      }

      id = R.id.iv_brief;
      BaseImageView ivBrief = ViewBindings.findChildViewById(rootView, id);
      if (ivBrief == null) {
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

      // Runs only once every lookup has succeeded, and it throws ClassCastException if the bound
      // view is not a ConstraintLayout.
      return new ItemRecommendModuleColumnBinding((ConstraintLayout) rootView, cvBriefImage, ivBrief,
          tvColumnDesc, tvColumnName);
    }
    // The resource name replaces the raw integer id in the message, so the missing entry is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
