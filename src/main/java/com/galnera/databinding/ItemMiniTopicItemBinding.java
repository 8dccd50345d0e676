package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import annotation.MaybeNull;
import annotation.NeverNull;

import binding.ChildViews;
import binding.RootBinding;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

/**
 * Binds item_mini_topic_item, whose root is a BaseLinearLayout holding tv_name, tv_title and
 * view_point.
 */
public final class ItemMiniTopicItemBinding implements RootBinding {
  @NeverNull
  private final BaseLinearLayout rootView;

  @NeverNull
  public final DnTextView tvName;

  @NeverNull
  public final DnTextView tvTitle;

  @NeverNull
  public final DnView viewPoint;

  private ItemMiniTopicItemBinding(@NeverNull BaseLinearLayout rootView,
      @NeverNull DnTextView tvName, @NeverNull DnTextView tvTitle, @NeverNull DnView viewPoint) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NeverNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ItemMiniTopicItemBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine unless attachToParent is true. In that case addView throws
   * NullPointerException.
   */
  @NeverNull
  public static ItemMiniTopicItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mini_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ItemMiniTopicItemBinding bind(@NeverNull View rootView) {
    int id;
    // Lookups run in field order. The first view not found ends the block, and its id is kept for
    // the message.
    missingId: {
      id = R.id.tv_name;
      DnTextView tvName = ChildViews.findChildById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ChildViews.findChildById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_point;
      DnView viewPoint = ChildViews.findChildById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Unchecked cast of the root to BaseLinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMiniTopicItemBinding((BaseLinearLayout) rootView, tvName, tvTitle, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
