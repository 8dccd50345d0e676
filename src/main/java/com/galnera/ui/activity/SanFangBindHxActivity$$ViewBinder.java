/*
 * Connects SanFangBindHxActivity's view fields and click handling to its inflated layout. bind
 * looks up each view by resource id and casts it into the matching activity field. For eight of
 * the ids it also attaches a debouncing listener that forwards to the activity's single
 * onClick(View), which tells the views apart by id. unbind later clears the nineteen view fields.
 * The activity's fields stay null until bind has run, so any code touching them depends on bind
 * running first.
 */
package com.galnera.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class SanFangBindHxActivity$$ViewBinder<T extends com.galnera.ui.activity.SanFangBindHxActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id here is required: if one of the twenty ids is missing from source, findRequiredView
   * fails at once and its message carries the quoted description. A view of the wrong class fails
   * in castView instead.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by castView into the field's declared type. The quoted text only
    // names the binding in failure messages.
    view = finder.findRequiredView(source, R.id.sanfang_touxiang, "field 'sanfang_touxiang'");
    target.sanfang_touxiang = finder.castView(view, R.id.sanfang_touxiang, "field 'sanfang_touxiang'");
    view = finder.findRequiredView(source, R.id.guojia_all, "field 'guojia_all' and method 'onClick'");
    target.guojia_all = finder.castView(view, R.id.guojia_all, "field 'guojia_all'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // and otherwise passes the view to doClick. Every clickable id below repeats this pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target.onClick, which switches on the view id to pick
        // the action.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guojia_text, "field 'guojia_text'");
    target.guojia_text = finder.castView(view, R.id.guojia_text, "field 'guojia_text'");
    view = finder.findRequiredView(source, R.id.username_all, "field 'username_all'");
    target.username_all = finder.castView(view, R.id.username_all, "field 'username_all'");
    view = finder.findRequiredView(source, R.id.username_edit, "field 'usernameEdit'");
    target.usernameEdit = finder.castView(view, R.id.username_edit, "field 'usernameEdit'");
    view = finder.findRequiredView(source, R.id.img_clear, "field 'img_clear' and method 'onClick'");
    target.img_clear = finder.castView(view, R.id.img_clear, "field 'img_clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.password_all, "field 'password_all'");
    target.password_all = finder.castView(view, R.id.password_all, "field 'password_all'");
    view = finder.findRequiredView(source, R.id.password_edit, "field 'passwordEdit'");
    target.passwordEdit = finder.castView(view, R.id.password_edit, "field 'passwordEdit'");
    view = finder.findRequiredView(source, R.id.img_inputtype, "field 'img_inputtype' and method 'onClick'");
    target.img_inputtype = finder.castView(view, R.id.img_inputtype, "field 'img_inputtype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.log_in_button, "field 'log_in_button' and method 'onClick'");
    target.log_in_button = finder.castView(view, R.id.log_in_button, "field 'log_in_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.denglu_kuaisu, "field 'denglu_kuaisu' and method 'onClick'");
    target.denglu_kuaisu = finder.castView(view, R.id.denglu_kuaisu, "field 'denglu_kuaisu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiugai_phone, "field 'xiugai_phone' and method 'onClick'");
    target.xiugai_phone = finder.castView(view, R.id.xiugai_phone, "field 'xiugai_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_phone_all, "field 'mPhoneAllRel' and method 'onClick'");
    target.mPhoneAllRel = finder.castView(view, R.id.rel_phone_all, "field 'mPhoneAllRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yanzhengma_edit, "field 'yanzhengma_edit'");
    target.yanzhengma_edit = finder.castView(view, R.id.yanzhengma_edit, "field 'yanzhengma_edit'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.header_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.checkBox_agreement_all, "field 'mAgreementCheckAll'");
    target.mAgreementCheckAll = finder.castView(view, R.id.checkBox_agreement_all, "field 'mAgreementCheckAll'");
    view = finder.findRequiredView(source, R.id.iv_agreement_check, "field 'mCheckBoxAgreement'");
    target.mCheckBoxAgreement = finder.castView(view, R.id.iv_agreement_check, "field 'mCheckBoxAgreement'");
    view = finder.findRequiredView(source, R.id.rel_bottom_agreement_all, "field 'mAgreementAll'");
    target.mAgreementAll = finder.castView(view, R.id.rel_bottom_agreement_all, "field 'mAgreementAll'");
    view = finder.findRequiredView(source, R.id.agreement, "field 'mAgreementTv'");
    target.mAgreementTv = finder.castView(view, R.id.agreement, "field 'mAgreementTv'");
    // back has a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the activity stops referencing those views. Click
   * listeners are not removed; the views keep pointing at the target.
   */
  @Override
  public void unbind(T target) {
    target.sanfang_touxiang = null;
    target.guojia_all = null;
    target.guojia_text = null;
    target.username_all = null;
    target.usernameEdit = null;
    target.img_clear = null;
    target.password_all = null;
    target.passwordEdit = null;
    target.img_inputtype = null;
    target.log_in_button = null;
    target.denglu_kuaisu = null;
    target.xiugai_phone = null;
    target.mPhoneAllRel = null;
    target.yanzhengma_edit = null;
    target.mTitle = null;
    target.mAgreementCheckAll = null;
    target.mCheckBoxAgreement = null;
    target.mAgreementAll = null;
    target.mAgreementTv = null;
  }
}
