/*
 * Binds the item_discover_club_search layout to typed references for its nine required children
 * under a DnLinearLayout root. The two inflate overloads inflate that layout and pass the root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind checks the
 * children in field order and either returns a fully populated binding or throws, so no field is
 * ever null. Its ids are those of ItemDiscoverClubBinding without cl_club_info and recyclerView.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverClubSearchBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseLinearLayout llIconList;

  @NonNull
  public final DnRelativeLayout relName;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvJoinNum;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvSubscribe;

  @NonNull
  public final DnView viewLine;

  /**
   * Private; bind is the only caller, and it calls this only after each lookup has returned
   * non-null.
   */
  private ItemDiscoverClubSearchBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnCardView cvImage, @NonNull BaseImageView ivImage,
      @NonNull BaseLinearLayout llIconList, @NonNull DnRelativeLayout relName,
      @NonNull DnTextView tvDesc, @NonNull DnTextView tvJoinNum, @NonNull DnTextView tvName,
      @NonNull DnTextView tvSubscribe, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.llIconList = llIconList;
    this.relName = relName;
    this.tvDesc = tvDesc;
    this.tvJoinNum = tvJoinNum;
    this.tvName = tvName;
    this.tvSubscribe = tvSubscribe;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the returned root is detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ItemDiscoverClubSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverClubSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root, not the parent; attaching,
    // if asked for, follows.
    View root = inflater.inflate(R.layout.item_discover_club_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in the order below. For example, with
   * only view_line absent, the eight earlier lookups succeed and the message names view_line.
   */
  @NonNull
  public static ItemDiscoverClubSearchBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.cv_image;
      DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_icon_list;
      BaseLinearLayout llIconList = ViewBindings.findChildViewById(rootView, id);
      if (llIconList == null) {
        break missingId;
      }

      id = R.id.rel_name;
      DnRelativeLayout relName = ViewBindings.findChildViewById(rootView, id);
      if (relName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      DnTextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a DnLinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemDiscoverClubSearchBinding((DnLinearLayout) rootView, cvImage, ivImage,
          llIconList, relName, tvDesc, tvJoinNum, tvName, tvSubscribe, viewLine);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
