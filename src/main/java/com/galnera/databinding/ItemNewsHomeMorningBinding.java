/*
 * Binds the views of the item_news_home_morning layout to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds nine child views by id in a fixed
 * order and hands them, with the root cast to WindowVisibilityChangedViewGroup, to the private
 * constructor. Because bind is the constructor's only caller, a binding exists only when every
 * required view was found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.module.home.widget.WindowVisibilityChangedViewGroup;
import com.galnera.module.news.widget.NewsRecommendViewFlipper;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

public final class ItemNewsHomeMorningBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the layout's root class instead of
   * plain View.
   */
  @NonNull
  private final WindowVisibilityChangedViewGroup rootView;

  @NonNull
  public final DnConstraintLayout clAllMorning;

  @NonNull
  public final BaseConstraintLayout clTitleAll;

  @NonNull
  public final DnImageView ivIcon;

  /**
   * findViewById also tests the view it is called on, so if the root itself carries the
   * layout_root id, this field and getRoot return the same object.
   */
  @NonNull
  public final WindowVisibilityChangedViewGroup layoutRoot;

  @NonNull
  public final DnTextView tvAllContent;

  @NonNull
  public final DnTextView tvDay;

  @NonNull
  public final DnTextView tvModuleName;

  @NonNull
  public final BaseView viewBottomHeight;

  @NonNull
  public final NewsRecommendViewFlipper viewFlipper;

  private ItemNewsHomeMorningBinding(@NonNull WindowVisibilityChangedViewGroup rootView,
      @NonNull DnConstraintLayout clAllMorning, @NonNull BaseConstraintLayout clTitleAll,
      @NonNull DnImageView ivIcon, @NonNull WindowVisibilityChangedViewGroup layoutRoot,
      @NonNull DnTextView tvAllContent, @NonNull DnTextView tvDay,
      @NonNull DnTextView tvModuleName, @NonNull BaseView viewBottomHeight,
      @NonNull NewsRecommendViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.clAllMorning = clAllMorning;
    this.clTitleAll = clTitleAll;
    this.ivIcon = ivIcon;
    this.layoutRoot = layoutRoot;
    this.tvAllContent = tvAllContent;
    this.tvDay = tvDay;
    this.tvModuleName = tvModuleName;
    this.viewBottomHeight = viewBottomHeight;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public WindowVisibilityChangedViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHomeMorningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into LayoutParams, and the
    // caller must attach the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHomeMorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting LayoutParams; attaching is always left to
    // the addView below.
    View root = inflater.inflate(R.layout.item_news_home_morning, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHomeMorningBinding bind(@NonNull View rootView) {
    // Each step sets this name before its lookup. A break out of the labeled block therefore
    // leaves the name of the first view not found, and later views are never searched.
    String missingId;
    missingId: {
      missingId = "clAllMorning";
      // A view found under this id but of another class throws ClassCastException at this
      // assignment.
      DnConstraintLayout clAllMorning = rootView.findViewById(R.id.cl_all_morning);
      if (clAllMorning == null) {
        break missingId;
      }

      missingId = "clTitleAll";
      BaseConstraintLayout clTitleAll = rootView.findViewById(R.id.cl_title_all);
      if (clTitleAll == null) {
        break missingId;
      }

      missingId = "ivIcon";
      DnImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "layoutRoot";
      WindowVisibilityChangedViewGroup layoutRoot = rootView.findViewById(R.id.layout_root);
      if (layoutRoot == null) {
        break missingId;
      }

      missingId = "tvAllContent";
      DnTextView tvAllContent = rootView.findViewById(R.id.tv_all_content);
      if (tvAllContent == null) {
        break missingId;
      }

      missingId = "tvDay";
      DnTextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      missingId = "tvModuleName";
      DnTextView tvModuleName = rootView.findViewById(R.id.tv_moduleName);
      if (tvModuleName == null) {
        break missingId;
      }

      missingId = "viewBottomHeight";
      BaseView viewBottomHeight = rootView.findViewById(R.id.view_bottom_height);
      if (viewBottomHeight == null) {
        break missingId;
      }

      missingId = "viewFlipper";
      NewsRecommendViewFlipper viewFlipper = rootView.findViewById(R.id.viewFlipper);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a
      // WindowVisibilityChangedViewGroup.
      return new ItemNewsHomeMorningBinding((WindowVisibilityChangedViewGroup) rootView, clAllMorning,
          clTitleAll, ivIcon, layoutRoot, tvAllContent, tvDay, tvModuleName, viewBottomHeight,
          viewFlipper);
    }
    // For example, a tree without tv_day passes the five earlier lookups, leaves missingId as
    // tvDay, and fails with "Missing required view with ID: tvDay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
