/*
 * Wraps the activity_club_detail layout, exposing twenty-six typed members for its containers,
 * header, tab strip, pager, images, texts and publisher list. bind resolves them in alphabetical
 * id order. It wraps the included header in a nested binding and reuses the root view itself for
 * layoutRoot. inflate only creates the tree and passes it to bind. Construction is all-or-nothing:
 * the first absent id aborts it with a NullPointerException, so an existing instance means every
 * looked-up view was found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnViewPager;
import com.galnera.widget.club.WechatPullNewFrameLayout;

public final class ActivityClubDetailBinding implements ViewBinding {
  /**
   * This is the same object as layoutRoot; both come from the single root view passed to bind.
   */
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseLinearLayout contentLayout;

  @NonNull
  public final BaseLinearLayout descLayout;

  @NonNull
  public final BaseFrameLayout flCreateTalk;

  @NonNull
  public final DnImageView ivBackEmpty;

  @NonNull
  public final BaseImageView ivBackWhite;

  @NonNull
  public final BaseImageView ivCreateIcon;

  @NonNull
  public final BaseImageView ivCreateTalk;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseImageView ivShare;

  /**
   * This field is typed as a binding object, not a View. bind finds the view with id
   * layout_bar_header, passes it to LayoutClubTopRoundHeaderBinding.bind and stores what that
   * returns.
   */
  @NonNull
  public final LayoutClubTopRoundHeaderBinding layoutBarHeader;

  /**
   * Refers to the root view itself, so it is the same reference that getRoot returns.
   */
  @NonNull
  public final BaseFrameLayout layoutRoot;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final WechatPullNewFrameLayout pullLayoutRoot;

  @NonNull
  public final BaseRecyclerView rvPublisher;

  @NonNull
  public final BaseView statusBarView;

  @NonNull
  public final BaseLinearLayout tabContentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final DnFrameLayout tabLayoutRoot;

  @NonNull
  public final BaseLinearLayout topLayout;

  @NonNull
  public final BaseTextView tvCreateTime;

  @NonNull
  public final BaseTextView tvJoin;

  @NonNull
  public final BaseTextView tvModuleName;

  @NonNull
  public final BaseTextView tvPageTitle;

  @NonNull
  public final BaseTextView tvPublisher;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final DnViewPager viewpager;

  /**
   * Takes references that are already resolved. The only caller is bind, and private access keeps
   * instances from being built without its null checks.
   */
  private ActivityClubDetailBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseLinearLayout contentLayout, @NonNull BaseLinearLayout descLayout,
      @NonNull BaseFrameLayout flCreateTalk, @NonNull DnImageView ivBackEmpty,
      @NonNull BaseImageView ivBackWhite, @NonNull BaseImageView ivCreateIcon,
      @NonNull BaseImageView ivCreateTalk, @NonNull BaseImageView ivImage,
      @NonNull BaseImageView ivShare, @NonNull LayoutClubTopRoundHeaderBinding layoutBarHeader,
      @NonNull BaseFrameLayout layoutRoot, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull WechatPullNewFrameLayout pullLayoutRoot, @NonNull BaseRecyclerView rvPublisher,
      @NonNull BaseView statusBarView, @NonNull BaseLinearLayout tabContentLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull DnFrameLayout tabLayoutRoot,
      @NonNull BaseLinearLayout topLayout, @NonNull BaseTextView tvCreateTime,
      @NonNull BaseTextView tvJoin, @NonNull BaseTextView tvModuleName,
      @NonNull BaseTextView tvPageTitle, @NonNull BaseTextView tvPublisher,
      @NonNull BaseTextView tvTitle, @NonNull DnViewPager viewpager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descLayout = descLayout;
    this.flCreateTalk = flCreateTalk;
    this.ivBackEmpty = ivBackEmpty;
    this.ivBackWhite = ivBackWhite;
    this.ivCreateIcon = ivCreateIcon;
    this.ivCreateTalk = ivCreateTalk;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.layoutBarHeader = layoutBarHeader;
    this.layoutRoot = layoutRoot;
    this.multiStateLayout = multiStateLayout;
    this.pullLayoutRoot = pullLayoutRoot;
    this.rvPublisher = rvPublisher;
    this.statusBarView = statusBarView;
    this.tabContentLayout = tabContentLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutRoot = tabLayoutRoot;
    this.topLayout = topLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvJoin = tvJoin;
    this.tvModuleName = tvModuleName;
    this.tvPageTitle = tvPageTitle;
    this.tvPublisher = tvPublisher;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the ViewBinding return type to BaseFrameLayout, so callers need no cast to use the
   * root as that type.
   */
  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    // The manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_club_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failed view. For
    // example, if iv_share is missing, every later view from layout_bar_header to viewpager is
    // skipped and the message ends in id/iv_share.
    missingId: {
      id = R.id.content_layout;
      BaseLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      BaseLinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.fl_create_talk;
      BaseFrameLayout flCreateTalk = ViewBindings.findChildViewById(rootView, id);
      if (flCreateTalk == null) {
        break missingId;
      }

      id = R.id.iv_back_empty;
      DnImageView ivBackEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      BaseImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_create_icon;
      BaseImageView ivCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateIcon == null) {
        break missingId;
      }

      id = R.id.iv_create_talk;
      BaseImageView ivCreateTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTalk == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      BaseImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bar_header;
      // The header is first found as a plain View, so a missing include is reported through the
      // same id-based message as the other views. Only after the null check is it passed to
      // LayoutClubTopRoundHeaderBinding.bind.
      View layoutBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarHeader == null) {
        break missingId;
      }
      LayoutClubTopRoundHeaderBinding binding_layoutBarHeader = LayoutClubTopRoundHeaderBinding.bind(layoutBarHeader);

      // layoutRoot is the root cast directly, since findChildViewById looks only below the root
      // and could not return it. A root of any other type throws ClassCastException here, before
      // the remaining lookups run.
      BaseFrameLayout layoutRoot = (BaseFrameLayout) rootView;

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.pull_layout_root;
      WechatPullNewFrameLayout pullLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (pullLayoutRoot == null) {
        break missingId;
      }

      id = R.id.rv_publisher;
      BaseRecyclerView rvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (rvPublisher == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      BaseView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab_content_layout;
      BaseLinearLayout tabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabContentLayout == null) {
        break missingId;
      }

      // tabLayout is a SlidingTabLayout from the flyco library, not the Material TabLayout used in
      // ActivityCaseTabBinding, so tab setup written against one type does not fit the other.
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

      id = R.id.top_layout;
      BaseLinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      BaseTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_join;
      BaseTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      BaseTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      BaseTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      BaseTextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      DnViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments follow constructor order exactly. binding_layoutBarHeader is passed instead of
      // the raw header View. The cast of rootView repeats the earlier one for layoutRoot, so both
      // fields point to the same object.
      return new ActivityClubDetailBinding((BaseFrameLayout) rootView, contentLayout, descLayout,
          flCreateTalk, ivBackEmpty, ivBackWhite, ivCreateIcon, ivCreateTalk, ivImage, ivShare,
          binding_layoutBarHeader, layoutRoot, multiStateLayout, pullLayoutRoot, rvPublisher,
          statusBarView, tabContentLayout, tabLayout, tabLayoutRoot, topLayout, tvCreateTime,
          tvJoin, tvModuleName, tvPageTitle, tvPublisher, tvTitle, viewpager);
    }
    // Reached only through a break, since every successful path returns inside the block. id then
    // names the failed lookup; for example, a missing tv_join produces a message ending in
    // id/tv_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
