/*
 * Wires the bind-accounts screen's views and click handlers into a BindAccountsActivity instance,
 * and detaches them again. bind looks up each required view by resource id in source through the
 * Finder, casts it to the field's declared type and stores it on the target. It then attaches
 * debounced click listeners to four views, all of which forward to the target's mOnClick. unbind
 * clears every field that bind assigned, so bind must run before the fields are read and unbind
 * after the views are no longer needed.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.switchbutton.UntouchableSwitch;

/**
 * The type bound T lets one binder serve BindAccountsActivity and any subclass, writing the
 * package-visible fields directly.
 */
public class BindAccountsActivity$$ViewBinder<T extends BindAccountsActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView fails with its description string, such as field 'mTitle', when an id is
	 * absent from source, so every id listed here must exist in the inflated layout; castView uses
	 * the same string if the view is not of the field's type.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'mTitle'"), R.id.header_title, "field 'mTitle'");
		target.alterPassWord = finder.castView((View) finder.findRequiredView(source, R.id.xiugai_mima_text, "field 'alterPassWord'"), R.id.xiugai_mima_text, "field 'alterPassWord'");
		target.mPhoneNumber = finder.castView((View) finder.findRequiredView(source, R.id.text_phoneNumber, "field 'mPhoneNumber'"), R.id.text_phoneNumber, "field 'mPhoneNumber'");
		target.phoneRightIcon = finder.castView((View) finder.findRequiredView(source, R.id.phone_right_icon, "field 'phoneRightIcon'"), R.id.phone_right_icon, "field 'phoneRightIcon'");
		target.mPhoneIcon = finder.castView((View) finder.findRequiredView(source, R.id.image_phone_icon, "field 'mPhoneIcon'"), R.id.image_phone_icon, "field 'mPhoneIcon'");
		target.mMailText = finder.castView((View) finder.findRequiredView(source, R.id.text_mail, "field 'mMailText'"), R.id.text_mail, "field 'mMailText'");
		target.mMailIcon = finder.castView((View) finder.findRequiredView(source, R.id.image_mail_icon, "field 'mMailIcon'"), R.id.image_mail_icon, "field 'mMailIcon'");
		target.mailRightIcon = finder.castView((View) finder.findRequiredView(source, R.id.mail_right_icon, "field 'mailRightIcon'"), R.id.mail_right_icon, "field 'mailRightIcon'");
		target.mSwitchWx = finder.castView((View) finder.findRequiredView(source, R.id.switch_wx, "field 'mSwitchWx'"), R.id.switch_wx, "field 'mSwitchWx'");
		target.mWxIcon = finder.castView((View) finder.findRequiredView(source, R.id.weixin_image, "field 'mWxIcon'"), R.id.weixin_image, "field 'mWxIcon'");
		target.mWxNikeName = finder.castView((View) finder.findRequiredView(source, R.id.tv_wx_nikename, "field 'mWxNikeName'"), R.id.tv_wx_nikename, "field 'mWxNikeName'");
		target.mSwitchQQ = finder.castView((View) finder.findRequiredView(source, R.id.switch_qq, "field 'mSwitchQQ'"), R.id.switch_qq, "field 'mSwitchQQ'");
		target.mQqIcon = finder.castView((View) finder.findRequiredView(source, R.id.qq_image, "field 'mQqIcon'"), R.id.qq_image, "field 'mQqIcon'");
		target.mQqNikeName = finder.castView((View) finder.findRequiredView(source, R.id.tv_qqnikename, "field 'mQqNikeName'"), R.id.tv_qqnikename, "field 'mQqNikeName'");
		target.mSwitchWeiBo = finder.castView((View) finder.findRequiredView(source, R.id.switch_weibo, "field 'mSwitchWeiBo'"), R.id.switch_weibo, "field 'mSwitchWeiBo'");
		target.mWeiBoIcon = finder.castView((View) finder.findRequiredView(source, R.id.weibo_image, "field 'mWeiBoIcon'"), R.id.weibo_image, "field 'mWeiBoIcon'");
		target.mWeiBoNikeName = finder.castView((View) finder.findRequiredView(source, R.id.tv_weibo_nikename, "field 'mWeiBoNikeName'"), R.id.tv_weibo_nikename, "field 'mWeiBoNikeName'");
		target.mSwitchAli = finder.castView((View) finder.findRequiredView(source, R.id.switch_ali, "field 'mSwitchAli'"), R.id.switch_ali, "field 'mSwitchAli'");
		target.mAliPayIcon = finder.castView((View) finder.findRequiredView(source, R.id.alipay_image, "field 'mAliPayIcon'"), R.id.alipay_image, "field 'mAliPayIcon'");
		target.mAliNikeName = finder.castView((View) finder.findRequiredView(source, R.id.tv_aliNikename, "field 'mAliNikeName'"), R.id.tv_aliNikename, "field 'mAliNikeName'");
		// The deletion-instruction row is bound as a field only; the activity attaches its click
		// handling itself in initViews.
		target.mUserDelInstruction = finder.castView((View) finder.findRequiredView(source, R.id.ll_user_del_instruction, "field 'mUserDelInstruction'"), R.id.ll_user_del_instruction, "field 'mUserDelInstruction'");
		((View) finder.findRequiredView(source, R.id.back, "method 'mOnClick'")).setOnClickListener(
				new DebouncingOnClickListener() {
					// DebouncingOnClickListener suppresses rapid repeat clicks before doClick
					// runs, so a quick double tap reaches mOnClick once.
					@Override public void doClick(View view) {
						// All four views share one handler, and the target tells them apart by
						// view id.
						target.mOnClick(view);
					}
				});
		((View) finder.findRequiredView(source, R.id.xiugai_mima, "method 'mOnClick'")).setOnClickListener(
				new DebouncingOnClickListener() {
					@Override public void doClick(View view) {
						target.mOnClick(view);
					}
				});
		((View) finder.findRequiredView(source, R.id.root_view_mail, "method 'mOnClick'")).setOnClickListener(
				new DebouncingOnClickListener() {
					@Override public void doClick(View view) {
						target.mOnClick(view);
					}
				});
		((View) finder.findRequiredView(source, R.id.root_view_phone, "method 'mOnClick'")).setOnClickListener(
				new DebouncingOnClickListener() {
					@Override public void doClick(View view) {
						target.mOnClick(view);
					}
				});
	}

	/**
	 * Only the fields are cleared; the click listeners attached in bind stay on their views.
	 */
	@Override public void unbind(T target) {
		target.mTitle = null;
		target.alterPassWord = null;
		target.mPhoneNumber = null;
		target.phoneRightIcon = null;
		target.mPhoneIcon = null;
		target.mMailText = null;
		target.mMailIcon = null;
		target.mailRightIcon = null;
		target.mSwitchWx = null;
		target.mWxIcon = null;
		target.mWxNikeName = null;
		target.mSwitchQQ = null;
		target.mQqIcon = null;
		target.mQqNikeName = null;
		target.mSwitchWeiBo = null;
		target.mWeiBoIcon = null;
		target.mWeiBoNikeName = null;
		target.mSwitchAli = null;
		target.mAliPayIcon = null;
		target.mAliNikeName = null;
		target.mUserDelInstruction = null;
	}
}
