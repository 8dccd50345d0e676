/*
 * Wraps one inflated item_news_recommend_club_content view tree as typed, non-null references. The
 * inflate overloads build the views from the layout resource, optionally add the root to a parent,
 * and always finish in bind. bind resolves nine child ids one after another and either builds the
 * binding or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding never points at a different tree after it is created.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding wrapper that exposes the views of the item_news_recommend_club_content layout by id.
public final class ItemNewsRecommendClubContentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out only through getRoot. bind casts the root to
   * DnLinearLayout, so any other root type fails there.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseConstraintLayout clList;

  @NonNull
  public final BaseConstraintLayout clModule;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnRecyclerView recyclerViewIndicator;

  @NonNull
  public final DnTextView tvModuleName;

  @NonNull
  public final DnTextView tvSeeAll;

  @NonNull
  public final DnView viewEmpty;

  @NonNull
  public final DnView viewLine;

  @NonNull
  public final DnView viewTopEmpty;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the arguments is null.
   */
  private ItemNewsRecommendClubContentBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseConstraintLayout clList, @NonNull BaseConstraintLayout clModule,
      @NonNull DnRecyclerView recyclerView, @NonNull DnRecyclerView recyclerViewIndicator,
      @NonNull DnTextView tvModuleName, @NonNull DnTextView tvSeeAll, @NonNull DnView viewEmpty,
      @NonNull DnView viewLine, @NonNull DnView viewTopEmpty) {
    this.rootView = rootView;
    this.clList = clList;
    this.clModule = clModule;
    this.recyclerView = recyclerView;
    this.recyclerViewIndicator = recyclerViewIndicator;
    this.tvModuleName = tvModuleName;
    this.tvSeeAll = tvSeeAll;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
    this.viewTopEmpty = viewTopEmpty;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsRecommendClubContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and receives no LayoutParams
    // generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsRecommendClubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies LayoutParams for
    // the root. The root is added by hand below when requested, which lets bind receive the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_news_recommend_club_content, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first missing one, so later ids
   * are never looked up. For example, if cl_list is found but cl_module is not, id still holds
   * R.id.cl_module when control falls through to the throw.
   */
  @NonNull
  public static ItemNewsRecommendClubContentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the first missing one can be reported.
    int id = R.id.cl_list;
    BaseConstraintLayout clList = (BaseConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_list);
    if (clList != null) {
      id = R.id.cl_module;
      BaseConstraintLayout clModule = (BaseConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_module);
      if (clModule != null) {
        id = R.id.recyclerView;
        DnRecyclerView recyclerView = (DnRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
          id = R.id.recyclerViewIndicator;
          DnRecyclerView recyclerViewIndicator = (DnRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewIndicator);
          if (recyclerViewIndicator != null) {
            id = R.id.tv_module_name;
            DnTextView tvModuleName = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_module_name);
            if (tvModuleName != null) {
              id = R.id.tv_see_all;
              DnTextView tvSeeAll = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_see_all);
              if (tvSeeAll != null) {
                id = R.id.view_empty;
                DnView viewEmpty = (DnView) ViewBindings.findChildViewById(rootView, R.id.view_empty);
                if (viewEmpty != null) {
                  id = R.id.view_line;
                  DnView viewLine = (DnView) ViewBindings.findChildViewById(rootView, R.id.view_line);
                  if (viewLine != null) {
                    id = R.id.view_top_empty;
                    DnView viewTopEmpty = (DnView) ViewBindings.findChildViewById(rootView, R.id.view_top_empty);
                    if (viewTopEmpty != null) {
                      // All nine children were found; the cast requires the passed root to be a
                      // DnLinearLayout and throws ClassCastException otherwise.
                      return new ItemNewsRecommendClubContentBinding((DnLinearLayout) rootView, clList, clModule,
                          recyclerView, recyclerViewIndicator, tvModuleName, tvSeeAll, viewEmpty, viewLine,
                          viewTopEmpty);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
