/*
 * Binds the fragment_host_hall layout, whose RelativeLayout root holds nine required child views.
 * Among them are a MultiStateLayout, a BaseRecyclerView, two ImageViews, two TextViews and a plain
 * View. inflate creates the tree and calls bind, which checks the children one by one in a fixed
 * order and stops at the first absent one. Every public field is final and set once in the private
 * constructor, so a returned binding has all views present. relRoot and getRoot refer to the same
 * root object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHostHallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBgAll;

  @NonNull
  public final ImageView ivLiveImg;

  @NonNull
  public final ImageView ivLiveOverlayView;

  @NonNull
  public final LinearLayout llContentAll;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvNewLiveStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class in the layout with this id is accepted.
   */
  @NonNull
  public final View viewMoveLine;

  private FragmentHostHallBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBgAll,
      @NonNull ImageView ivLiveImg, @NonNull ImageView ivLiveOverlayView,
      @NonNull LinearLayout llContentAll, @NonNull MultiStateLayout multiStateLayout,
      @NonNull BaseRecyclerView recyclerView, @NonNull RelativeLayout relRoot,
      @NonNull TextView tvNewLiveStatus, @NonNull TextView tvTitle, @NonNull View viewMoveLine) {
    this.rootView = rootView;
    this.flBgAll = flBgAll;
    this.ivLiveImg = ivLiveImg;
    this.ivLiveOverlayView = ivLiveOverlayView;
    this.llContentAll = llContentAll;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.relRoot = relRoot;
    this.tvNewLiveStatus = tvNewLiveStatus;
    this.tvTitle = tvTitle;
    this.viewMoveLine = viewMoveLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_host_hall, parent, false);
    // attachToParent true needs a non-null parent. The root is added after inflation so it keeps
    // the layout params built for that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostHallBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it names the view that failed. For
    // example, if ll_content_all is absent, the first three lookups succeed, the fourth breaks,
    // and id holds R.id.ll_content_all for the message.
    int id;
    missingId: {
      id = R.id.fl_bg_all;
      FrameLayout flBgAll = ViewBindings.findChildViewById(rootView, id);
      if (flBgAll == null) {
        break missingId;
      }

      id = R.id.iv_live_img;
      ImageView ivLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImg == null) {
        break missingId;
      }

      id = R.id.iv_live_overlay_view;
      ImageView ivLiveOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveOverlayView == null) {
        break missingId;
      }

      id = R.id.ll_content_all;
      LinearLayout llContentAll = ViewBindings.findChildViewById(rootView, id);
      if (llContentAll == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrong root type is only detected after the first
      // six children were found.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.tv_new_live_status;
      TextView tvNewLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_move_line;
      View viewMoveLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveLine == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as relRoot, and only after all nine
      // checks passed.
      return new FragmentHostHallBinding((RelativeLayout) rootView, flBgAll, ivLiveImg,
          ivLiveOverlayView, llContentAll, multiStateLayout, recyclerView, relRoot, tvNewLiveStatus,
          tvTitle, viewMoveLine);
    }
    // The name is resolved through the root's Resources, so the message shows the full resource
    // name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
