/*
 * Binds five child views of R.layout.item_video_list_choice_min_image, whose root is a
 * DnFrameLayout, to public final fields. inflate builds the tree and delegates to bind. bind finds
 * each id in a fixed order and constructs the binding only when all five are present, so a missing
 * view surfaces as an exception rather than a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoListChoiceMinImageBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete type.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnConstraintLayout clContent;

  /**
   * Bound from R.id.recyclerView, which is written in camel case unlike the other ids here.
   */
  @NonNull
  public final DnRecyclerView recyclerView;

  /**
   * Bound from R.id.tv_sub_title, not from the camel-case tv_subTitle id used by the max-image
   * layout.
   */
  @NonNull
  public final DnTextView tvSubTitle;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final BaseView viewTouchView;

  private ItemVideoListChoiceMinImageBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnConstraintLayout clContent, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView tvSubTitle, @NonNull DnTextView tvTitle,
      @NonNull BaseView viewTouchView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.recyclerView = recyclerView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewTouchView = viewTouchView;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListChoiceMinImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListChoiceMinImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout params. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_video_list_choice_min_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListChoiceMinImageBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the throw after the block can name it.
    int id;
    // Stops at the first missing view. If cl_content and recyclerView are present but tv_sub_title
    // is not, id is R.id.tv_sub_title at the throw.
    missingId: {
      id = R.id.cl_content;
      DnConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      DnTextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_touch_view;
      BaseView viewTouchView = ViewBindings.findChildViewById(rootView, R.id.view_touch_view);
      if (viewTouchView == null) {
        break missingId;
      }

      // The cast requires the root to be a DnFrameLayout, or ClassCastException is thrown.
      return new ItemVideoListChoiceMinImageBinding((DnFrameLayout) rootView, clContent, recyclerView, tvSubTitle, tvTitle, viewTouchView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
