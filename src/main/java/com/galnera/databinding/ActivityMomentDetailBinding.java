/*
 * Binds the activity_moment_detail layout, whose root is a DnRelativeLayout, into typed fields for
 * four descendants plus the root. Both inflate methods end in bind. bind finds each descendant by
 * id, throws naming the first missing one, and exposes the root twice, through getRoot and through
 * relRootView.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.InterceptRecyclerView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMomentDetailBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final LinearLayout flExcellentCommentFloatAll;

  /**
   * This is the cn.refactor library MultiStateLayout, not the DnMultiStateLayout used by the
   * member screens, and it is found by id rather than taken from the root.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final InterceptRecyclerView recyclerview;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  /**
   * Same object as rootView; it is assigned from the root in bind, not looked up.
   */
  @NonNull
  public final DnRelativeLayout relRootView;

  /**
   * Private; only bind constructs it, once all four lookups have returned views.
   */
  private ActivityMomentDetailBinding(@NonNull DnRelativeLayout rootView,
      @NonNull LinearLayout flExcellentCommentFloatAll,
      @NonNull MultiStateLayout multiStateLayout, @NonNull InterceptRecyclerView recyclerview,
      @NonNull HXRefreshLayout refreshLayout, @NonNull DnRelativeLayout relRootView) {
    this.rootView = rootView;
    this.flExcellentCommentFloatAll = flExcellentCommentFloatAll;
    this.multiStateLayout = multiStateLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.relRootView = relRootView;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root comes back unattached, without layout params from a
   * container.
   */
  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The addView below runs only when requested and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four descendants in a fixed order. The first null result ends the block, and only
   * that id is reported.
   */
  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_excellent_comment_float_all;
      LinearLayout flExcellentCommentFloatAll = ViewBindings.findChildViewById(rootView, id);
      if (flExcellentCommentFloatAll == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      InterceptRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root of another type then fails here
      // with a ClassCastException.
      DnRelativeLayout relRootView = (DnRelativeLayout) rootView;

      return new ActivityMomentDetailBinding((DnRelativeLayout) rootView,
          flExcellentCommentFloatAll, multiStateLayout, recyclerview, refreshLayout, relRootView);
    }
    // For example, with refresh_layout missing, the three lookups before it pass, id stays
    // R.id.refresh_layout, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
