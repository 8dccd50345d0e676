/*
 * Binds the search result title layout, whose DnRelativeLayout root contains ll_more_article,
 * tv_subtitle and tv_title. bind resolves the three children in that order, fills relShamTitle
 * with the root itself, and builds the binding only if all lookups succeed. inflate simply
 * produces the view tree that bind receives.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchResultTitleBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final DnLinearLayout llMoreArticle;

  /**
   * Refers to the same view as getRoot(), since bind casts rootView into it instead of searching
   * for a child.
   */
  @NonNull
  public final DnRelativeLayout relShamTitle;

  @NonNull
  public final DnTextView tvSubtitle;

  @NonNull
  public final DnTextView tvTitle;

  private LayoutSearchResultTitleBinding(@NonNull DnRelativeLayout rootView,
      @NonNull DnLinearLayout llMoreArticle, @NonNull DnRelativeLayout relShamTitle,
      @NonNull DnTextView tvSubtitle, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.llMoreArticle = llMoreArticle;
    this.relShamTitle = relShamTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params but leaves attaching to
    // the explicit addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_result_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_more_article;
      DnLinearLayout llMoreArticle = ViewBindings.findChildViewById(rootView, id);
      if (llMoreArticle == null) {
        break missingId;
      }

      // This cast does not touch id, so id still names ll_more_article here; a root of the wrong
      // type throws ClassCastException before tv_subtitle is looked up.
      DnRelativeLayout relShamTitle = (DnRelativeLayout) rootView;

      id = R.id.tv_subtitle;
      DnTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSearchResultTitleBinding((DnRelativeLayout) rootView, llMoreArticle,
          relShamTitle, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
