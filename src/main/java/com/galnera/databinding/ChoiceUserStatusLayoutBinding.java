/*
 * Binds choice_user_status_layout to typed fields for six children of a BaseLinearLayout root: two
 * DnImageViews, a BaseImageView, a DnView and two BaseTextViews. inflate creates the tree,
 * optionally adds it to a parent and passes it to bind. bind looks up each id in field order and
 * constructs the binding only after all six are found. The field types mix the Dn and Base widget
 * classes, so each cast must match the class that the layout declares for that id.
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
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChoiceUserStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final DnImageView ivBlackCard;

  @NonNull
  public final DnImageView ivDiamond;

  @NonNull
  public final BaseImageView ivSearch;

  @NonNull
  public final DnView statusBarView;

  @NonNull
  public final BaseTextView tvOperate;

  @NonNull
  public final BaseTextView tvUsername;

  /**
   * The parameter order matches the order in which bind resolves the ids, and each value arrives
   * already checked for null.
   */
  private ChoiceUserStatusLayoutBinding(@NonNull BaseLinearLayout rootView,
      @NonNull DnImageView ivBlackCard, @NonNull DnImageView ivDiamond,
      @NonNull BaseImageView ivSearch, @NonNull DnView statusBarView,
      @NonNull BaseTextView tvOperate, @NonNull BaseTextView tvUsername) {
    this.rootView = rootView;
    this.ivBlackCard = ivBlackCard;
    this.ivDiamond = ivDiamond;
    this.ivSearch = ivSearch;
    this.statusBarView = statusBarView;
    this.tvOperate = tvOperate;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceUserStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent and no parent-derived layout params, so
    // the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceUserStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_user_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceUserStatusLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_black_card;
      DnImageView ivBlackCard = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlackCard == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      DnImageView ivDiamond = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_search;
      // Cast to BaseImageView rather than to DnImageView as for the two ids above; the view under
      // iv_search must be of this type or a subclass.
      BaseImageView ivSearch = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      DnView statusBarView = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      BaseTextView tvOperate = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_username;
      BaseTextView tvUsername = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ChoiceUserStatusLayoutBinding((BaseLinearLayout) rootView, ivBlackCard, ivDiamond,
          ivSearch, statusBarView, tvOperate, tvUsername);
    }
    // For example, if status_bar_view is absent while the three image ids resolved, id holds
    // R.id.status_bar_view here and the two text-view ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
