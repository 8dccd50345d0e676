/*
 * Gives typed access to the thirty child views of the activity_push_config_new layout: switches,
 * labels, row containers, a scroll view and a title bar under a DnLinearLayout root. inflate
 * creates the tree from that layout and passes its root to bind. bind resolves every child by id
 * in a fixed order, then either builds the binding through the private constructor or throws
 * naming the first id it could not resolve. The fields are set once and never reassigned, so they
 * stay pointed at the views of that one tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseNestedScrollView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPushConfigNewBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * This field and every public field below are non-null for the life of the binding, because bind
   * constructs an instance only once all thirty lookups succeed.
   */
  @NonNull
  public final DnLinearLayout layoutPushFav;

  @NonNull
  public final DnLinearLayout layoutPushHistory;

  @NonNull
  public final DnLinearLayout layoutPushTimeAll;

  @NonNull
  public final DnLinearLayout layoutPushTimeEnd;

  @NonNull
  public final DnLinearLayout layoutPushTimeStart;

  @NonNull
  public final DnLinearLayout llRecommendNotLogin;

  /**
   * Lookups search whole subtrees through each child's findViewById. A view nested inside this
   * scroll view is therefore found by bind just as a direct child of the root is.
   */
  @NonNull
  public final BaseNestedScrollView nsLoginSetting;

  @NonNull
  public final BaseLinearLayout proLayout;

  @NonNull
  public final DnRelativeLayout subLayout;

  /**
   * The thirteen switches run from here to switchVip. bind fills them in alphabetical order of
   * their ids, switch_advice first and switch_vip last.
   */
  @NonNull
  public final DnSwitchCompat switchAdvice;

  @NonNull
  public final DnSwitchCompat switchAll;

  @NonNull
  public final DnSwitchCompat switchArticle;

  @NonNull
  public final DnSwitchCompat switchClub;

  @NonNull
  public final DnSwitchCompat switchComment;

  @NonNull
  public final DnSwitchCompat switchFollow;

  @NonNull
  public final DnSwitchCompat switchMoment;

  @NonNull
  public final DnSwitchCompat switchNews;

  @NonNull
  public final DnSwitchCompat switchNewsUser;

  @NonNull
  public final DnSwitchCompat switchNotDisturb;

  @NonNull
  public final DnSwitchCompat switchPraise;

  @NonNull
  public final DnSwitchCompat switchRecommendNotLogin;

  @NonNull
  public final DnSwitchCompat switchVip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DnRelativeLayout topicSubscribeLayout;

  /**
   * The six text views from here on are looked up last in bind. A layout missing one of them
   * therefore fails only after every switch and container was found.
   */
  @NonNull
  public final DnTextView tvDisturbTime;

  @NonNull
  public final DnTextView tvNewsDesc;

  @NonNull
  public final DnTextView tvPushAllDesc;

  @NonNull
  public final DnTextView tvPushTimeEnd;

  @NonNull
  public final DnTextView tvPushTimeStart;

  @NonNull
  public final DnTextView tvVipTitle;

  /**
   * Takes the root plus the thirty children in the same order as the lookups in bind. Keeping that
   * order matched matters because many parameters share a type: swapping two DnSwitchCompat
   * arguments would still compile yet bind the wrong views.
   */
  private ActivityPushConfigNewBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout layoutPushFav, @NonNull DnLinearLayout layoutPushHistory,
      @NonNull DnLinearLayout layoutPushTimeAll, @NonNull DnLinearLayout layoutPushTimeEnd,
      @NonNull DnLinearLayout layoutPushTimeStart, @NonNull DnLinearLayout llRecommendNotLogin,
      @NonNull BaseNestedScrollView nsLoginSetting, @NonNull BaseLinearLayout proLayout,
      @NonNull DnRelativeLayout subLayout, @NonNull DnSwitchCompat switchAdvice,
      @NonNull DnSwitchCompat switchAll, @NonNull DnSwitchCompat switchArticle,
      @NonNull DnSwitchCompat switchClub, @NonNull DnSwitchCompat switchComment,
      @NonNull DnSwitchCompat switchFollow, @NonNull DnSwitchCompat switchMoment,
      @NonNull DnSwitchCompat switchNews, @NonNull DnSwitchCompat switchNewsUser,
      @NonNull DnSwitchCompat switchNotDisturb, @NonNull DnSwitchCompat switchPraise,
      @NonNull DnSwitchCompat switchRecommendNotLogin, @NonNull DnSwitchCompat switchVip,
      @NonNull TitleBar titleBar, @NonNull DnRelativeLayout topicSubscribeLayout,
      @NonNull DnTextView tvDisturbTime, @NonNull DnTextView tvNewsDesc,
      @NonNull DnTextView tvPushAllDesc, @NonNull DnTextView tvPushTimeEnd,
      @NonNull DnTextView tvPushTimeStart, @NonNull DnTextView tvVipTitle) {
    this.rootView = rootView;
    this.layoutPushFav = layoutPushFav;
    this.layoutPushHistory = layoutPushHistory;
    this.layoutPushTimeAll = layoutPushTimeAll;
    this.layoutPushTimeEnd = layoutPushTimeEnd;
    this.layoutPushTimeStart = layoutPushTimeStart;
    this.llRecommendNotLogin = llRecommendNotLogin;
    this.nsLoginSetting = nsLoginSetting;
    this.proLayout = proLayout;
    this.subLayout = subLayout;
    this.switchAdvice = switchAdvice;
    this.switchAll = switchAll;
    this.switchArticle = switchArticle;
    this.switchClub = switchClub;
    this.switchComment = switchComment;
    this.switchFollow = switchFollow;
    this.switchMoment = switchMoment;
    this.switchNews = switchNews;
    this.switchNewsUser = switchNewsUser;
    this.switchNotDisturb = switchNotDisturb;
    this.switchPraise = switchPraise;
    this.switchRecommendNotLogin = switchRecommendNotLogin;
    this.switchVip = switchVip;
    this.titleBar = titleBar;
    this.topicSubscribeLayout = topicSubscribeLayout;
    this.tvDisturbTime = tvDisturbTime;
    this.tvNewsDesc = tvNewsDesc;
    this.tvPushAllDesc = tvPushAllDesc;
    this.tvPushTimeEnd = tvPushTimeEnd;
    this.tvPushTimeStart = tvPushTimeStart;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushConfigNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root has no parent and
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushConfigNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by inflate, so bind always receives the layout's
    // own root; with true as the last inflate argument the returned view would be the parent
    // instead. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_config_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushConfigNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if both switch_club and tv_vip_title are absent, the block is left at switch_club.
    // id then holds R.id.switch_club and the error names only that id; tv_vip_title is never
    // searched.
    missingId: {
      id = R.id.layout_push_fav;
      DnLinearLayout layoutPushFav = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushFav == null) {
        break missingId;
      }

      id = R.id.layout_push_history;
      DnLinearLayout layoutPushHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushHistory == null) {
        break missingId;
      }

      id = R.id.layout_push_time_all;
      DnLinearLayout layoutPushTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushTimeAll == null) {
        break missingId;
      }

      id = R.id.layout_push_time_end;
      DnLinearLayout layoutPushTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushTimeEnd == null) {
        break missingId;
      }

      id = R.id.layout_push_time_start;
      DnLinearLayout layoutPushTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushTimeStart == null) {
        break missingId;
      }

      id = R.id.ll_recommend_not_login;
      DnLinearLayout llRecommendNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendNotLogin == null) {
        break missingId;
      }

      id = R.id.ns_login_setting;
      BaseNestedScrollView nsLoginSetting = ViewBindings.findChildViewById(rootView, id);
      if (nsLoginSetting == null) {
        break missingId;
      }

      id = R.id.pro_layout;
      BaseLinearLayout proLayout = ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }

      // sub_layout and title_bar also appear in activity_push_config, but each lookup searches
      // only under the given rootView, so each binding finds its own copy.
      id = R.id.sub_layout;
      DnRelativeLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.switch_advice;
      // The declared type is applied by a cast on the result of the generic lookup. A view with
      // this id but of another class raises ClassCastException here rather than yielding null.
      DnSwitchCompat switchAdvice = ViewBindings.findChildViewById(rootView, id);
      if (switchAdvice == null) {
        break missingId;
      }

      id = R.id.switch_all;
      DnSwitchCompat switchAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAll == null) {
        break missingId;
      }

      id = R.id.switch_article;
      DnSwitchCompat switchArticle = ViewBindings.findChildViewById(rootView, id);
      if (switchArticle == null) {
        break missingId;
      }

      id = R.id.switch_club;
      DnSwitchCompat switchClub = ViewBindings.findChildViewById(rootView, id);
      if (switchClub == null) {
        break missingId;
      }

      id = R.id.switch_comment;
      DnSwitchCompat switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.switch_follow;
      DnSwitchCompat switchFollow = ViewBindings.findChildViewById(rootView, id);
      if (switchFollow == null) {
        break missingId;
      }

      id = R.id.switch_moment;
      DnSwitchCompat switchMoment = ViewBindings.findChildViewById(rootView, id);
      if (switchMoment == null) {
        break missingId;
      }

      id = R.id.switch_news;
      DnSwitchCompat switchNews = ViewBindings.findChildViewById(rootView, id);
      if (switchNews == null) {
        break missingId;
      }

      id = R.id.switch_news_user;
      DnSwitchCompat switchNewsUser = ViewBindings.findChildViewById(rootView, id);
      if (switchNewsUser == null) {
        break missingId;
      }

      id = R.id.switch_not_disturb;
      DnSwitchCompat switchNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchNotDisturb == null) {
        break missingId;
      }

      id = R.id.switch_praise;
      DnSwitchCompat switchPraise = ViewBindings.findChildViewById(rootView, id);
      if (switchPraise == null) {
        break missingId;
      }

      id = R.id.switch_recommend_not_login;
      DnSwitchCompat switchRecommendNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommendNotLogin == null) {
        break missingId;
      }

      id = R.id.switch_vip;
      DnSwitchCompat switchVip = ViewBindings.findChildViewById(rootView, id);
      if (switchVip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topic_subscribe_layout;
      DnRelativeLayout topicSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicSubscribeLayout == null) {
        break missingId;
      }

      id = R.id.tv_disturb_time;
      DnTextView tvDisturbTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDisturbTime == null) {
        break missingId;
      }

      id = R.id.tv_news_desc;
      DnTextView tvNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDesc == null) {
        break missingId;
      }

      id = R.id.tv_push_all_desc;
      DnTextView tvPushAllDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPushAllDesc == null) {
        break missingId;
      }

      id = R.id.tv_push_time_end;
      DnTextView tvPushTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_push_time_start;
      DnTextView tvPushTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      DnTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Reached only when all thirty locals are non-null. The cast requires the root element to be
      // a DnLinearLayout.
      return new ActivityPushConfigNewBinding((DnLinearLayout) rootView, layoutPushFav,
          layoutPushHistory, layoutPushTimeAll, layoutPushTimeEnd, layoutPushTimeStart,
          llRecommendNotLogin, nsLoginSetting, proLayout, subLayout, switchAdvice, switchAll,
          switchArticle, switchClub, switchComment, switchFollow, switchMoment, switchNews,
          switchNewsUser, switchNotDisturb, switchPraise, switchRecommendNotLogin, switchVip,
          titleBar, topicSubscribeLayout, tvDisturbTime, tvNewsDesc, tvPushAllDesc, tvPushTimeEnd,
          tvPushTimeStart, tvVipTitle);
    }
    // getResourceName maps the integer id back to its package:id/name form. The thrown type is
    // NullPointerException even though no null is dereferenced, so callers see a missing view as
    // an NPE.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
