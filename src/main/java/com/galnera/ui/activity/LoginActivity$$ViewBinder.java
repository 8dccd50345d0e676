/*
 * Connects the login layout to LoginActivity. bind looks up each listed view ID in source, casts
 * it into the matching field of target, and attaches debounced click listeners that pass the
 * clicked view to target.onClick or target.thirdPartyLogin. Every lookup is required, so a layout
 * that lacks any listed ID makes bind fail, and the quoted field or method description appears in
 * the error. unbind clears only the fields; the listeners stay attached to the views.
 */
package com.galnera.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * T is bounded by LoginActivity, and every field is written through target, so the binder works
 * for LoginActivity and any subclass of it.
 */
public class LoginActivity$$ViewBinder<T extends com.galnera.ui.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its cast and
    // before view is reassigned, so it lands on the view that was just found.
    View view;
    view = finder.findRequiredView(source, R.id.login_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.login_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.login_shagnci, "field 'mLastTimeType'");
    target.mLastTimeType = finder.castView(view, R.id.login_shagnci, "field 'mLastTimeType'");
    // A view that is both a field and a click target gets a combined description, so a missing
    // view reports both uses. The handler receives the clicked view, and onClick switches on its
    // ID to decide what to do.
    view = finder.findRequiredView(source, R.id.login_zuche, "field 'mFastRegister' and method 'onClick'");
    target.mFastRegister = finder.castView(view, R.id.login_zuche, "field 'mFastRegister'");
    // DebouncingOnClickListener lets one click through and drops clicks on any debounced view
    // until it re-arms on a later main-thread pass. A fast double tap on a button such as
    // log_in_button therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiugai_phone, "field 'mAlterPhoneNumber' and method 'onClick'");
    target.mAlterPhoneNumber = finder.castView(view, R.id.xiugai_phone, "field 'mAlterPhoneNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_phone_all, "field 'mPhoneAllRel'");
    target.mPhoneAllRel = finder.castView(view, R.id.rel_phone_all, "field 'mPhoneAllRel'");
    view = finder.findRequiredView(source, R.id.username_all, "field 'usernameAll'");
    target.usernameAll = finder.castView(view, R.id.username_all, "field 'usernameAll'");
    view = finder.findRequiredView(source, R.id.username_edit, "field 'usernameEdit'");
    target.usernameEdit = finder.castView(view, R.id.username_edit, "field 'usernameEdit'");
    view = finder.findRequiredView(source, R.id.yanzhengma_edit, "field 'yanzhengmaEdit'");
    target.yanzhengmaEdit = finder.castView(view, R.id.yanzhengma_edit, "field 'yanzhengmaEdit'");
    view = finder.findRequiredView(source, R.id.password_all, "field 'passwordAll'");
    target.passwordAll = finder.castView(view, R.id.password_all, "field 'passwordAll'");
    view = finder.findRequiredView(source, R.id.password_edit, "field 'passwordEdit'");
    target.passwordEdit = finder.castView(view, R.id.password_edit, "field 'passwordEdit'");
    view = finder.findRequiredView(source, R.id.img_inputtype, "field 'imgInputtype' and method 'onClick'");
    target.imgInputtype = finder.castView(view, R.id.img_inputtype, "field 'imgInputtype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.log_in_button, "field 'logInButton' and method 'onClick'");
    target.logInButton = finder.castView(view, R.id.log_in_button, "field 'logInButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.denglu_kuaisu, "field 'dengluKuaisu' and method 'onClick'");
    target.dengluKuaisu = finder.castView(view, R.id.denglu_kuaisu, "field 'dengluKuaisu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guojia_all, "field 'guojiaAll' and method 'onClick'");
    target.guojiaAll = finder.castView(view, R.id.guojia_all, "field 'guojiaAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guojia_text, "field 'guojiaText'");
    target.guojiaText = finder.castView(view, R.id.guojia_text, "field 'guojiaText'");
    view = finder.findRequiredView(source, R.id.sanfang_all, "field 'sanfangAll'");
    target.sanfangAll = finder.castView(view, R.id.sanfang_all, "field 'sanfangAll'");
    // castView converts to the field's declared type, for example QMUISpanTouchFixTextView for
    // mAgreementTv, so a layout view of another type fails here, during bind.
    view = finder.findRequiredView(source, R.id.agreement, "field 'mAgreementTv'");
    target.mAgreementTv = finder.castView(view, R.id.agreement, "field 'mAgreementTv'");
    view = finder.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onClick'");
    target.imgClear = finder.castView(view, R.id.img_clear, "field 'imgClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_clear_pwd, "field 'imgClearPwd' and method 'onClick'");
    target.imgClearPwd = finder.castView(view, R.id.img_clear_pwd, "field 'imgClearPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mCheckBoxAgreementAll is bound without a listener because LoginActivity sets its own click
    // listener on it in initLoginView.
    view = finder.findRequiredView(source, R.id.iv_agreement_check, "field 'mCheckBoxAgreement'");
    target.mCheckBoxAgreement = finder.castView(view, R.id.iv_agreement_check, "field 'mCheckBoxAgreement'");
    view = finder.findRequiredView(source, R.id.checkBox_agreement_all, "field 'mCheckBoxAgreementAll'");
    target.mCheckBoxAgreementAll = finder.castView(view, R.id.checkBox_agreement_all, "field 'mCheckBoxAgreementAll'");
    view = finder.findRequiredView(source, R.id.ll_boot, "field 'll_boot'");
    target.ll_boot = finder.castView(view, R.id.ll_boot, "field 'll_boot'");
    // login_close is bound only for its click and has no field, but its ID must still exist in the
    // layout or bind fails.
    view = finder.findRequiredView(source, R.id.login_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All four third-party IDs share one handler. thirdPartyLogin picks the platform from p0's ID,
    // so the view passed on must be the one that was clicked.
    view = finder.findRequiredView(source, R.id.denglu_qq, "method 'thirdPartyLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdPartyLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.denglu_sina, "method 'thirdPartyLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdPartyLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.denglu_weixin, "method 'thirdPartyLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdPartyLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.denglu_apipay, "method 'thirdPartyLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdPartyLogin(p0);
      }
    });
  }

  /**
   * Nulls all 23 fields assigned in bind. LoginActivity callbacks that can run later, such as
   * animation listeners, null-check views like dengluKuaisu and yanzhengmaEdit before they use
   * them.
   */
  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mLastTimeType = null;
    target.mFastRegister = null;
    target.mAlterPhoneNumber = null;
    target.mPhoneAllRel = null;
    target.usernameAll = null;
    target.usernameEdit = null;
    target.yanzhengmaEdit = null;
    target.passwordAll = null;
    target.passwordEdit = null;
    target.imgInputtype = null;
    target.forgetPassword = null;
    target.logInButton = null;
    target.dengluKuaisu = null;
    target.guojiaAll = null;
    target.guojiaText = null;
    target.sanfangAll = null;
    target.mAgreementTv = null;
    target.imgClear = null;
    target.imgClearPwd = null;
    target.mCheckBoxAgreement = null;
    target.mCheckBoxAgreementAll = null;
    target.ll_boot = null;
  }
}
