/*
 * Binds VipBuyInfoSubmitActivity's view fields to its layout and sends clicks from nine views to
 * the activity's single mOnClick handler. bind looks up each view by id in source and casts it
 * into the matching target field. Where a click is handled, it also attaches a
 * DebouncingOnClickListener. unbind clears the sixteen field references. findRequiredView fails
 * with the quoted description when an id is missing from the layout, so every listed id must exist
 * before bind runs.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

/**
 * T is bounded by the activity type, so one binder serves that activity and any subclass, and it
 * writes the package-private fields directly.
 */
public class VipBuyInfoSubmitActivity$$ViewBinder<T extends com.galnera.ui.activity.VipBuyInfoSubmitActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for each lookup in turn. Each description string only names the field
   * or method in the failure message when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cast is checked against the field's declared type, so changing a view's class in the
    // layout without changing the field fails here at bind time.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.country_code, "field 'country_code' and method 'mOnClick'");
    target.country_code = finder.castView(view, R.id.country_code, "field 'country_code'");
    // Every listener forwards the clicked view to the same mOnClick, which switches on the view's
    // id. Debouncing drops a second click that arrives while the first is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_mobile, "field 'ed_mobile' and method 'mOnClick'");
    target.ed_mobile = finder.castView(view, R.id.ed_mobile, "field 'ed_mobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    // ed_callname only gets a field, with no listener; the activity reads its text during
    // validation and submission.
    view = finder.findRequiredView(source, R.id.ed_callname, "field 'ed_callname'");
    target.ed_callname = finder.castView(view, R.id.ed_callname, "field 'ed_callname'");
    view = finder.findRequiredView(source, R.id.tv_man, "field 'tv_man' and method 'mOnClick'");
    target.tv_man = finder.castView(view, R.id.tv_man, "field 'tv_man'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_women, "field 'tv_women' and method 'mOnClick'");
    target.tv_women = finder.castView(view, R.id.tv_women, "field 'tv_women'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tv_position'");
    target.tv_position = finder.castView(view, R.id.tv_position, "field 'tv_position'");
    view = finder.findRequiredView(source, R.id.tv_vip_honourable_title, "field 'mHonourableTitle'");
    target.mHonourableTitle = finder.castView(view, R.id.tv_vip_honourable_title, "field 'mHonourableTitle'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tv_industry'");
    target.tv_industry = finder.castView(view, R.id.tv_industry, "field 'tv_industry'");
    // biaoqian_layout and the three biaoqian views hold the focus tags that the activity shows or
    // hides.
    view = finder.findRequiredView(source, R.id.biaoqian_layout, "field 'biaoqian_layout'");
    target.biaoqian_layout = finder.castView(view, R.id.biaoqian_layout, "field 'biaoqian_layout'");
    view = finder.findRequiredView(source, R.id.tv_focus_areas, "field 'tv_focus_areas'");
    target.tv_focus_areas = finder.castView(view, R.id.tv_focus_areas, "field 'tv_focus_areas'");
    view = finder.findRequiredView(source, R.id.biaoqian_1, "field 'biaoqian_1'");
    target.biaoqian_1 = finder.castView(view, R.id.biaoqian_1, "field 'biaoqian_1'");
    view = finder.findRequiredView(source, R.id.biaoqian_2, "field 'biaoqian_2'");
    target.biaoqian_2 = finder.castView(view, R.id.biaoqian_2, "field 'biaoqian_2'");
    view = finder.findRequiredView(source, R.id.biaoqian_3, "field 'biaoqian_3'");
    target.biaoqian_3 = finder.castView(view, R.id.biaoqian_3, "field 'biaoqian_3'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'mOnClick'");
    target.btn_sure = finder.castView(view, R.id.btn_sure, "field 'btn_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_mail, "field 'et_mail'");
    target.et_mail = finder.castView(view, R.id.et_mail, "field 'et_mail'");
    // check_industry, fl_left, check_position and check_focus_areas are click targets only. No
    // field is assigned for them, so unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.check_industry, "method 'mOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_left, "method 'mOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_position, "method 'mOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_focus_areas, "method 'mOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
  }

  /**
   * Nulls the sixteen fields so the activity stops holding its views. The click listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.country_code = null;
    target.ed_mobile = null;
    target.ed_callname = null;
    target.tv_man = null;
    target.tv_women = null;
    target.tv_position = null;
    target.mHonourableTitle = null;
    target.tv_industry = null;
    target.biaoqian_layout = null;
    target.tv_focus_areas = null;
    target.biaoqian_1 = null;
    target.biaoqian_2 = null;
    target.biaoqian_3 = null;
    target.btn_sure = null;
    target.et_mail = null;
  }
}
