/*
 * Binds the activity_brief_column_detail layout, whose root is a BaseLinearLayout, to twenty-two
 * typed view fields, among them an AppBarLayout with a CollapsingToolbarLayout, a SlidingTabLayout
 * with a DnViewPager, a DnSwitchCompat, a FlexboxLayout, a card with an image and several
 * DnTextView labels. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves each field by ID, stops at the first one absent and throws with that ID's resource
 * name. A binding exists only when every lookup succeeded.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnViewPager;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBriefColumnDetailBinding implements ViewBinding {
  /**
   * Private and typed as BaseLinearLayout because bind casts the view it receives to that class; a
   * layout with a different root class fails there with ClassCastException instead of building a
   * binding.
   */
  @NonNull
  private final BaseLinearLayout rootView;

  /**
   * All public view fields are final and were checked non-null by bind, so callers may use them
   * without null checks for the binding's lifetime.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BaseConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BaseCardView cvBriefColumn;

  @NonNull
  public final BaseImageView ivBriefColumn;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseLinearLayout pushLayout;

  @NonNull
  public final DnFrameLayout subscribeLayout;

  @NonNull
  public final DnSwitchCompat switchNotify;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final DnFrameLayout tabLayoutRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final DnTextView tvColumnDesc;

  @NonNull
  public final DnTextView tvPushSwitch;

  @NonNull
  public final DnTextView tvSubscribe;

  @NonNull
  public final DnTextView tvSubscribeStatus;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUpdateDesc;

  @NonNull
  public final DnTextView tvUpdateTime;

  @NonNull
  public final FlexboxLayout userLayout;

  @NonNull
  public final DnViewPager viewpager;

  /**
   * Private, so bind is the only path to an instance; arguments arrive in the same alphabetical
   * order as the fields and are stored unchanged.
   */
  private ActivityBriefColumnDetailBinding(@NonNull BaseLinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BaseConstraintLayout contentLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull BaseCardView cvBriefColumn,
      @NonNull BaseImageView ivBriefColumn, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull BaseLinearLayout pushLayout, @NonNull DnFrameLayout subscribeLayout,
      @NonNull DnSwitchCompat switchNotify, @NonNull SlidingTabLayout tabLayout,
      @NonNull DnFrameLayout tabLayoutRoot, @NonNull TitleBar titleBar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull DnTextView tvColumnDesc,
      @NonNull DnTextView tvPushSwitch, @NonNull DnTextView tvSubscribe,
      @NonNull DnTextView tvSubscribeStatus, @NonNull DnTextView tvTitle,
      @NonNull DnTextView tvUpdateDesc, @NonNull DnTextView tvUpdateTime,
      @NonNull FlexboxLayout userLayout, @NonNull DnViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.cvBriefColumn = cvBriefColumn;
    this.ivBriefColumn = ivBriefColumn;
    this.multiStateLayout = multiStateLayout;
    this.pushLayout = pushLayout;
    this.subscribeLayout = subscribeLayout;
    this.switchNotify = switchNotify;
    this.tabLayout = tabLayout;
    this.tabLayoutRoot = tabLayoutRoot;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
    this.tvColumnDesc = tvColumnDesc;
    this.tvPushSwitch = tvPushSwitch;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeStatus = tvSubscribeStatus;
    this.tvTitle = tvTitle;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateTime = tvUpdateTime;
    this.userLayout = userLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload delegates here with a null parent and no attachment.
   */
  @NonNull
  public static ActivityBriefColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own: false makes it use parent only for layout params,
    // and the explicit addView below does the attaching, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_brief_column_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported even though the root may
    // already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBriefColumnDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a resource name below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, from appbar to viewpager, so when several
      // views are absent only the first in that order appears in the error.
      id = R.id.appbar;
      // findChildViewById is generic and returns whatever view carries the ID; assigning it to
      // AppBarLayout casts it, so a view with the right ID but the wrong class throws
      // ClassCastException rather than reaching the null check.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      BaseConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cv_brief_column;
      BaseCardView cvBriefColumn = ViewBindings.findChildViewById(rootView, id);
      if (cvBriefColumn == null) {
        break missingId;
      }

      id = R.id.iv_brief_column;
      BaseImageView ivBriefColumn = ViewBindings.findChildViewById(rootView, id);
      if (ivBriefColumn == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.push_layout;
      BaseLinearLayout pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      DnFrameLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.switch_notify;
      DnSwitchCompat switchNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchNotify == null) {
        break missingId;
      }

      // tab_layout and tab_layout_root are separate IDs and both are required; a layout holding
      // only one of them still fails.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_root;
      DnFrameLayout tabLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRoot == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_column_desc;
      DnTextView tvColumnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnDesc == null) {
        break missingId;
      }

      id = R.id.tv_push_switch;
      DnTextView tvPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSwitch == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_status;
      DnTextView tvSubscribeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      DnTextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      DnTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.user_layout;
      FlexboxLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Last check: reaching the return below means all twenty-two lookups found their view.
      id = R.id.viewpager;
      DnViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The constructor matches arguments to fields by position, so this argument list must stay
      // in step with the field list when a view is added or removed.
      return new ActivityBriefColumnDetailBinding((BaseLinearLayout) rootView, appbar, contentLayout,
          coordinatorLayout, cvBriefColumn, ivBriefColumn, multiStateLayout, pushLayout, subscribeLayout,
          switchNotify, tabLayout, tabLayoutRoot, titleBar, toolbarLayout, tvColumnDesc, tvPushSwitch,
          tvSubscribe, tvSubscribeStatus, tvTitle, tvUpdateDesc, tvUpdateTime, userLayout, viewpager);
    }
    // Example: if tv_title is absent, the earlier lookups pass, id holds R.id.tv_title when the
    // block breaks, and the message reads Missing required view with ID: followed by a name such
    // as <package>:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
