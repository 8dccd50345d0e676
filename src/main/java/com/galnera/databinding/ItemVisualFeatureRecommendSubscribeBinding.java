/*
 * Binds the item_visual_feature_recommend_subscribe layout. inflate builds the layout and passes
 * its root to bind, which finds six child views by ID and wraps them with the BaseConstraintLayout
 * root. A missing child stops binding with a NullPointerException naming its ID, so every field of
 * a returned instance is set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisualFeatureRecommendSubscribeBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  /**
   * A BaseConstraintLayout found by ID among the root's children, so it is a separate view from
   * rootView even though the two share a type.
   */
  @NonNull
  public final BaseConstraintLayout clContentAll;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final BaseTextView tvDesc;

  @NonNull
  public final BaseTextView tvIgnore;

  @NonNull
  public final BaseTextView tvOneKeySubscribe;

  @NonNull
  public final BaseTextView tvTitle;

  private ItemVisualFeatureRecommendSubscribeBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout clContentAll, @NonNull BaseRecyclerView recyclerView,
      @NonNull BaseTextView tvDesc, @NonNull BaseTextView tvIgnore,
      @NonNull BaseTextView tvOneKeySubscribe, @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvIgnore = tvIgnore;
    this.tvOneKeySubscribe = tvOneKeySubscribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualFeatureRecommendSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualFeatureRecommendSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the addView below is the only place it
    // joins parent. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_visual_feature_recommend_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches cl_content_all, recyclerView, tv_desc, tv_ignore, tv_one_key_subscribe and tv_title
   * in that order and stops at the first one missing.
   */
  @NonNull
  public static ItemVisualFeatureRecommendSubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view just searched.
      // For example, if tv_desc is absent, id is R.id.tv_desc and the last three lookups never
      // run.
      id = R.id.cl_content_all;
      BaseConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BaseTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      BaseTextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_one_key_subscribe;
      BaseTextView tvOneKeySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeySubscribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a BaseConstraintLayout, or
      // this cast throws ClassCastException.
      return new ItemVisualFeatureRecommendSubscribeBinding((BaseConstraintLayout) rootView,
          clContentAll, recyclerView, tvDesc, tvIgnore, tvOneKeySubscribe, tvTitle);
    }
    // getResourceName gives the ID's readable package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
