/*
 * Builds typed references to the views of the list_item_vote layout, either by inflating it or by
 * binding a view tree the caller already has. inflate delegates to bind, which resolves four
 * descendant ids in a fixed order. It stops at the first id not found and reports that id's
 * resource name in a NullPointerException. The frame root also serves as rootLayout, so the seven
 * fields refer to six distinct views.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 投票
 */
public final class ListItemVoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgNormalView;

  @NonNull
  public final DnView bgSelectedView;

  @NonNull
  public final DnImageView ivSelected;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvPercent;

  private ListItemVoteBinding(@NonNull FrameLayout rootView, @NonNull View bgNormalView,
      @NonNull DnView bgSelectedView, @NonNull DnImageView ivSelected,
      @NonNull FrameLayout rootLayout, @NonNull DnTextView tvContent,
      @NonNull DnTextView tvPercent) {
    this.rootView = rootView;
    this.bgNormalView = bgNormalView;
    this.bgSelectedView = bgSelectedView;
    this.ivSelected = ivSelected;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_vote, parent, false);
    // This is the only use of the parent beyond supplying layout parameters, so passing true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVoteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to the view that was not found. A
    // full pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.bg_normal_view;
      View bgNormalView = ViewBindings.findChildViewById(rootView, id);
      if (bgNormalView == null) {
        break missingId;
      }

      id = R.id.bg_selected_view;
      DnView bgSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (bgSelectedView == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      DnImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The root itself, obtained by cast, so no id is checked for it and it cannot trigger the
      // missing-view error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      DnTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new ListItemVoteBinding((FrameLayout) rootView, bgNormalView, bgSelectedView,
          ivSelected, rootLayout, tvContent, tvPercent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view; for example it names the tv_percent entry when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
