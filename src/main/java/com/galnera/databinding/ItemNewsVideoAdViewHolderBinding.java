/*
 * Gives typed access to the views of the item_news_video_ad_view_holder layout, whose root is a
 * DnLinearLayout, through seven public fields. inflate builds the tree and passes it to bind. bind
 * resolves six children by id in a fixed order and passes them to the private constructor. The
 * first id that cannot be found stops bind with a NullPointerException naming it, so a returned
 * binding never holds a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsVideoAdViewHolderBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * This is the same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final DnLinearLayout llRootView;

  @NonNull
  public final BaseView maskView;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvVideoTitle;

  @NonNull
  public final DnView viewEmpty;

  @NonNull
  public final DnView viewLine;

  @NonNull
  public final DnView viewTopEmpty;

  private ItemNewsVideoAdViewHolderBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout llRootView, @NonNull BaseView maskView,
      @NonNull DnTextView tvLabel, @NonNull DnTextView tvVideoTitle, @NonNull DnView viewEmpty,
      @NonNull DnView viewLine, @NonNull DnView viewTopEmpty) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.maskView = maskView;
    this.tvLabel = tvLabel;
    this.tvVideoTitle = tvVideoTitle;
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
  public static ItemNewsVideoAdViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsVideoAdViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and is added to the parent only when attachToParent
    // is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_video_ad_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsVideoAdViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root cast comes before any id tracking, so a root of another type throws
      // ClassCastException here.
      DnLinearLayout llRootView = (DnLinearLayout) rootView;

      // From here on, each lookup records its id first. For example, a missing tv_label breaks out
      // with id still at R.id.tv_label, and the later ids are never checked.
      id = R.id.mask_view;
      BaseView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      DnTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      DnView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_empty;
      DnView viewTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewTopEmpty == null) {
        break missingId;
      }

      return new ItemNewsVideoAdViewHolderBinding((DnLinearLayout) rootView, llRootView, maskView,
          tvLabel, tvVideoTitle, viewEmpty, viewLine, viewTopEmpty);
    }
    // This point is reached only through a break, so id holds the first unresolved child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
