/*
 * Gives typed access to the views of the activity_topic_detail layout. The inflate methods build
 * that view tree, optionally add it to a parent, and pass its root to bind. bind looks up 26
 * descendant views by id in a fixed order and, once all are found, stores them with the root in a
 * new instance whose fields are final. The first id that is not found ends the lookups and is
 * reported in a NullPointerException, so a caller gets either a fully filled binding or an
 * exception, never a partial one.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnViewPager;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTopicDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with its concrete BaseFrameLayout type; bind requires
   * the root to be of that type because it casts it.
   */
  @NonNull
  private final BaseFrameLayout rootView;

  /**
   * Each public field is a final reference to one descendant of the root, found by its id; since
   * the constructor is private and bind calls it only after all 26 lookups succeed, none of them
   * is null.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BaseRelativeLayout backLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DnFrameLayout emptyLayout;

  @NonNull
  public final BaseConstraintLayout headerPicLayout;

  @NonNull
  public final BaseFrameLayout holderContentView;

  @NonNull
  public final BaseView holderTopView;

  @NonNull
  public final BaseImageView ivBackWhite;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseImageView ivMore;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final DnFrameLayout tabLayoutBg;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final BaseView topicMaskText;

  @NonNull
  public final BaseLinearLayout topicTopLayout;

  @NonNull
  public final BaseTextView tvContentNum;

  @NonNull
  public final BaseTextView tvPageTitle;

  @NonNull
  public final DnTextView tvPublish;

  @NonNull
  public final BaseTextView tvSubscribe;

  @NonNull
  public final BaseTextView tvSubscribeNum;

  @NonNull
  public final BaseTextView tvTopicDesc;

  @NonNull
  public final BaseTextView tvTopicName;

  @NonNull
  public final BaseLinearLayout userImageLayout;

  @NonNull
  public final DnViewPager viewpager;

  /**
   * Only stores the references it is given; argument order must match the call at the end of bind,
   * because several parameters share a type and a swap between them would still compile.
   */
  private ActivityTopicDetailBinding(@NonNull BaseFrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BaseRelativeLayout backLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DnFrameLayout emptyLayout,
      @NonNull BaseConstraintLayout headerPicLayout, @NonNull BaseFrameLayout holderContentView,
      @NonNull BaseView holderTopView, @NonNull BaseImageView ivBackWhite,
      @NonNull BaseImageView ivImage, @NonNull BaseImageView ivMore,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull HXRefreshLayout refreshLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull DnFrameLayout tabLayoutBg,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull BaseView topicMaskText,
      @NonNull BaseLinearLayout topicTopLayout, @NonNull BaseTextView tvContentNum,
      @NonNull BaseTextView tvPageTitle, @NonNull DnTextView tvPublish,
      @NonNull BaseTextView tvSubscribe, @NonNull BaseTextView tvSubscribeNum,
      @NonNull BaseTextView tvTopicDesc, @NonNull BaseTextView tvTopicName,
      @NonNull BaseLinearLayout userImageLayout, @NonNull DnViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backLayout = backLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.headerPicLayout = headerPicLayout;
    this.holderContentView = holderContentView;
    this.holderTopView = holderTopView;
    this.ivBackWhite = ivBackWhite;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.multiStateLayout = multiStateLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutBg = tabLayoutBg;
    this.toolbarLayout = toolbarLayout;
    this.topicMaskText = topicMaskText;
    this.topicTopLayout = topicTopLayout;
    this.tvContentNum = tvContentNum;
    this.tvPageTitle = tvPageTitle;
    this.tvPublish = tvPublish;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeNum = tvSubscribeNum;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicName = tvTopicName;
    this.userImageLayout = userImageLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to produce
   * LayoutParams from and the returned view is left detached.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true: the parent is still used to
    // create the root's LayoutParams, but attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails with a
    // NullPointerException; the view is added before bind runs, so it stays in the parent even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all required ids; the root itself must be a BaseFrameLayout
   * or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing, which is how the error message below picks the right resource.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out past the return, straight
    // to the exception code, without nesting 26 if statements.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views beneath rootView and returns null when the id is not
      // there; its generic result is cast to the variable's type, so a view of another class
      // surfaces as a ClassCastException rather than null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_layout;
      BaseRelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      DnFrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header_pic_layout;
      BaseConstraintLayout headerPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerPicLayout == null) {
        break missingId;
      }

      id = R.id.holder_content_view;
      BaseFrameLayout holderContentView = ViewBindings.findChildViewById(rootView, id);
      if (holderContentView == null) {
        break missingId;
      }

      id = R.id.holder_top_view;
      BaseView holderTopView = ViewBindings.findChildViewById(rootView, id);
      if (holderTopView == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      BaseImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      BaseImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_bg;
      DnFrameLayout tabLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBg == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topic_mask_text;
      BaseView topicMaskText = ViewBindings.findChildViewById(rootView, id);
      if (topicMaskText == null) {
        break missingId;
      }

      id = R.id.topic_top_layout;
      BaseLinearLayout topicTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      BaseTextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      BaseTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_publish but had the 19 ids before it, the lookups succeed
      // up to tv_page_title, this one returns null, the break leaves id equal to R.id.tv_publish,
      // and the checks from tv_subscribe onward never run.
      id = R.id.tv_publish;
      DnTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_num;
      BaseTextView tvSubscribeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_desc;
      BaseTextView tvTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      BaseTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.user_image_layout;
      BaseLinearLayout userImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userImageLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      DnViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed, which is why the constructor can take every
      // reference as non-null.
      return new ActivityTopicDetailBinding((BaseFrameLayout) rootView, appbar, backLayout,
          coordinatorLayout, emptyLayout, headerPicLayout, holderContentView, holderTopView,
          ivBackWhite, ivImage, ivMore, multiStateLayout, refreshLayout, tabLayout, tabLayoutBg,
          toolbarLayout, topicMaskText, topicTopLayout, tvContentNum, tvPageTitle, tvPublish,
          tvSubscribe, tvSubscribeNum, tvTopicDesc, tvTopicName, userImageLayout, viewpager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, e.g. one ending in id/tv_publish for the example above, so the
    // message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
