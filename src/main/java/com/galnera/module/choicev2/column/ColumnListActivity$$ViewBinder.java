/*
 * Connects the activity's view fields to the inflated layout and clears them again. bind looks up
 * each required view in source by resource id, casts it to the field's type and stores it on
 * target. The two back icons also get a click listener that forwards to target.onClick. unbind
 * sets the same twelve fields back to null, so it only makes sense after a matching bind.
 */
package com.galnera.module.choicev2.column;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class ColumnListActivity$$ViewBinder<T extends com.galnera.module.choicev2.column.ColumnListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored on target right after it
    // is found.
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field in
    // that failure message.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mHXRefreshLayout'");
    target.mHXRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mHXRefreshLayout'");
    view = finder.findRequiredView(source, R.id.column_title_layout, "field 'mTitleLayout'");
    target.mTitleLayout = finder.castView(view, R.id.column_title_layout, "field 'mTitleLayout'");
    view = finder.findRequiredView(source, R.id.view_status_bar_holder, "field 'mStatusBarHolderView'");
    // The field is declared as a plain View, so it is stored without the castView step the other
    // fields use.
    target.mStatusBarHolderView = view;
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'mTopTitleTv'");
    target.mTopTitleTv = finder.castView(view, R.id.tv_top_title, "field 'mTopTitleTv'");
    // The lookup text names both the field and the method, because this one view feeds both the
    // field and the click listener set just below.
    view = finder.findRequiredView(source, R.id.iv_back_gray, "field 'mBackGrayIv' and method 'onClick'");
    target.mBackGrayIv = finder.castView(view, R.id.iv_back_gray, "field 'mBackGrayIv'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls target.onClick,
    // and thus finish, only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Same wiring as the gray icon: both back icons lead to the same onClick, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.iv_back_white, "field 'mBackWhiteIv' and method 'onClick'");
    target.mBackWhiteIv = finder.castView(view, R.id.iv_back_white, "field 'mBackWhiteIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_header_bg, "field 'mHeaderBg'");
    target.mHeaderBg = finder.castView(view, R.id.iv_header_bg, "field 'mHeaderBg'");
    view = finder.findRequiredView(source, R.id.tv_column_title, "field 'mColumnTitle'");
    target.mColumnTitle = finder.castView(view, R.id.tv_column_title, "field 'mColumnTitle'");
    view = finder.findRequiredView(source, R.id.tv_column_desc, "field 'mColumnDesc'");
    target.mColumnDesc = finder.castView(view, R.id.tv_column_desc, "field 'mColumnDesc'");
    view = finder.findRequiredView(source, R.id.tv_column_desc2, "field 'mColumnDesc2'");
    target.mColumnDesc2 = finder.castView(view, R.id.tv_column_desc2, "field 'mColumnDesc2'");
    view = finder.findRequiredView(source, R.id.column_multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.column_multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.rv_column, "field 'mColumnRv'");
    target.mColumnRv = finder.castView(view, R.id.rv_column, "field 'mColumnRv'");
  }

  @Override
  public void unbind(T target) {
    // Only references are cleared; the listeners set in bind stay on the views themselves.
    target.mHXRefreshLayout = null;
    target.mTitleLayout = null;
    target.mStatusBarHolderView = null;
    target.mTopTitleTv = null;
    target.mBackGrayIv = null;
    target.mBackWhiteIv = null;
    target.mHeaderBg = null;
    target.mColumnTitle = null;
    target.mColumnDesc = null;
    target.mColumnDesc2 = null;
    target.mMultiStateLayout = null;
    target.mColumnRv = null;
  }
}
