/*
 * Holds typed references into the R.layout.activity_newest_choice tree: a title bar, a tip bar
 * text, a multi-state layout, a refresh layout and a recycler view. inflate creates the tree and
 * forwards the root to bind, and bind can also be called on a root inflated elsewhere. bind
 * fetches all five children by id once, stores them in final fields, and stops at the first id it
 * cannot find by throwing a NullPointerException carrying that id's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewestChoiceBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView newestRv;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DnTextView tvTipBar;

  private ActivityNewestChoiceBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView newestRv,
      @NonNull DnHXRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull DnTextView tvTipBar) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.newestRv = newestRv;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvTipBar = tvTipBar;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewestChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params; the caller places it, e.g.
    // via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewestChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newest_choice, parent, false);
    // The root is added only when asked; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewestChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Order matters only for the error message: with both refresh_layout and tv_tip_bar missing,
    // refresh_layout is reported because it is checked first.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.newest_rv;
      DnRecyclerView newestRv = ViewBindings.findChildViewById(rootView, id);
      if (newestRv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tip_bar;
      DnTextView tvTipBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBar == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each value the constructor receives is
      // non-null; the cast requires the root to be a DnLinearLayout.
      return new ActivityNewestChoiceBinding((DnLinearLayout) rootView, multiStateLayout, newestRv,
          refreshLayout, titleBar, tvTipBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
