/*
 * Inflates or binds the comment-list test layout and exposes four of its children as final fields:
 * a Button, a FrameLayout and two TextViews. The layout's root must be a BaseLinearLayout. Both
 * inflate overloads end in bind, which builds the binding only after all four children are found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommentListTestBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNewest;

  private ActivityCommentListTestBinding(@NonNull BaseLinearLayout rootView,
      @NonNull Button btnComment, @NonNull FrameLayout flContainer, @NonNull TextView tvHot,
      @NonNull TextView tvNewest) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.flContainer = flContainer;
    this.tvHot = tvHot;
    this.tvNewest = tvNewest;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // receives the right view. If attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_comment_list_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListTestBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return to the error path, and id still holds the lookup that failed.
    // For example, if tv_hot is absent, btn_comment and fl_container were already found, tv_newest
    // is never searched, and the message names tv_hot.
    missingId: {
      id = R.id.btn_comment;
      Button btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a BaseLinearLayout.
      return new ActivityCommentListTestBinding((BaseLinearLayout) rootView, btnComment,
          flContainer, tvHot, tvNewest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
