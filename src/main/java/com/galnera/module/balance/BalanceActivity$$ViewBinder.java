/*
 * Connects a BalanceActivity to its layout. bind looks up each required view by resource id and
 * casts it into the matching field. It also gives the three clickable views debounced listeners
 * that all forward to the activity's single onClick. unbind later drops the eight view references
 * so the activity no longer points at the views. The note view gets a listener but no field, so
 * unbind has nothing to clear for it.
 */
package com.galnera.module.balance;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galnera.R;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries a description naming the field or method that needs the view, which
   * becomes the failure message when the id is absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_my_balance_count_tv, "field 'mTotalBalanceTv'");
    target.mTotalBalanceTv = finder.castView(view, R.id.item_my_balance_count_tv, "field 'mTotalBalanceTv'");
    view = finder.findRequiredView(source, R.id.item_my_balance_enter_tv, "field 'mUpcomingBalanceTv'");
    target.mUpcomingBalanceTv = finder.castView(view, R.id.item_my_balance_enter_tv, "field 'mUpcomingBalanceTv'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.app_bar, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_wechat, "field 'mWithdrawWXTv' and method 'onClick'");
    target.mWithdrawWXTv = finder.castView(view, R.id.tv_withdraw_wechat, "field 'mWithdrawWXTv'");
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_auth_real_name, "field 'mAuthRealNameTv' and method 'onClick'");
    target.mAuthRealNameTv = finder.castView(view, R.id.tv_auth_real_name, "field 'mAuthRealNameTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The note view is looked up only to attach its listener; no field receives it.
    view = finder.findRequiredView(source, R.id.tv_relation_note, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The listeners set in bind stay on the views; only the field references are cleared here.
   */
  @Override public void unbind(T target) {
    target.mTotalBalanceTv = null;
    target.mUpcomingBalanceTv = null;
    target.mTitleBar = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mAppBarLayout = null;
    target.mWithdrawWXTv = null;
    target.mAuthRealNameTv = null;
  }
}
