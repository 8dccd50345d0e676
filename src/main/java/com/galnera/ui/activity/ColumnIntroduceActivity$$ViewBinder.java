/*
 * Copies eight views out of the activity's layout into the activity's fields, and clears those
 * fields again. bind looks up each view by resource id through the finder, treats every one as
 * required, and casts it to the field's declared type. unbind nulls the same eight fields, so the
 * activity stops holding the views. bind has to run before the activity touches any of these
 * fields.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;

/**
 * T is bounded to ColumnIntroduceActivity, so the binder can assign the package-private fields of
 * that activity directly.
 */
public class ColumnIntroduceActivity$$ViewBinder<T extends ColumnIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field for the library's error report when the id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.not_vip_no_purchase, "field 'mNotVipNoPurchaseAllLl'");
    // castView turns the plain View into the field's own type, here DnLinearLayout, using the same
    // id and description.
    target.mNotVipNoPurchaseAllLl = finder.castView(view, R.id.not_vip_no_purchase, "field 'mNotVipNoPurchaseAllLl'");
    view = finder.findRequiredView(source, R.id.column_introduce_webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.column_introduce_webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.rel_left, "field 'mLeftAll'");
    target.mLeftAll = finder.castView(view, R.id.rel_left, "field 'mLeftAll'");
    view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'mLeftTv'");
    target.mLeftTv = finder.castView(view, R.id.tv_bottom_left, "field 'mLeftTv'");
    view = finder.findRequiredView(source, R.id.rel_center, "field 'mCenterAll'");
    target.mCenterAll = finder.castView(view, R.id.rel_center, "field 'mCenterAll'");
    view = finder.findRequiredView(source, R.id.tv_bottom_center, "field 'mCenterTv'");
    target.mCenterTv = finder.castView(view, R.id.tv_bottom_center, "field 'mCenterTv'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
  }

  @Override
  public void unbind(T target) {
    // This nulls the same fields that bind fills; a field added to bind needs a matching line
    // here.
    target.mNotVipNoPurchaseAllLl = null;
    target.webview = null;
    target.mLeftAll = null;
    target.mLeftTv = null;
    target.mCenterAll = null;
    target.mCenterTv = null;
    target.mMultiStateLayout = null;
    target.mTitleBar = null;
  }
}
