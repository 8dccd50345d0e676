/*
 * Wraps an inflated layout_article_excellent_comment_float tree in an object whose final fields
 * point straight at its views, so callers need no further id lookups. Both inflate overloads build
 * the tree and pass it to bind. bind finds each required child by id and, only if every one is
 * present, calls the private constructor. Callers holding an already inflated tree call bind
 * directly. The result exposes the LinearLayout root plus three FrameLayout and three DnImageView
 * views.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

public final class LayoutArticleExcellentCommentFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final FrameLayout flThree;

  @NonNull
  public final FrameLayout flTwo;

  @NonNull
  public final DnImageView ivOne;

  @NonNull
  public final DnImageView ivThree;

  @NonNull
  public final DnImageView ivTwo;

  private LayoutArticleExcellentCommentFloatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOne, @NonNull FrameLayout flThree, @NonNull FrameLayout flTwo,
      @NonNull DnImageView ivOne, @NonNull DnImageView ivThree, @NonNull DnImageView ivTwo) {
    this.rootView = rootView;
    this.flOne = flOne;
    this.flThree = flThree;
    this.flTwo = flTwo;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleExcellentCommentFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleExcellentCommentFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params suited to
    // parent, while the view is attached by hand below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_article_excellent_comment_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleExcellentCommentFloatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: if fl_one is
    // found but fl_three is not, the message names fl_three and the later lookups never run.
    missingId: {
      id = R.id.fl_one;
      FrameLayout flOne = ViewBindings.findChildViewById(rootView, id);
      if (flOne == null) {
        break missingId;
      }

      id = R.id.fl_three;
      FrameLayout flThree = ViewBindings.findChildViewById(rootView, id);
      if (flThree == null) {
        break missingId;
      }

      id = R.id.fl_two;
      FrameLayout flTwo = ViewBindings.findChildViewById(rootView, id);
      if (flTwo == null) {
        break missingId;
      }

      id = R.id.iv_one;
      DnImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      DnImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      DnImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutArticleExcellentCommentFloatBinding((LinearLayout) rootView, flOne, flThree,
          flTwo, ivOne, ivThree, ivTwo);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
