/*
 * Connects TicketOkActivity's views to its fields and routes its clicks. bind looks up each id in
 * source through the Finder, casts the view to the field's type, stores it on the target, and for
 * clickable ids attaches a listener that forwards to target.mOnClick. unbind then nulls every
 * field that bind set. The 30 fields match the activity's @Bind fields, and the 12 clickable ids
 * match its @OnClick list, so a field or click id added there needs a matching lookup here.
 */
package com.galnera.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Bounded by TicketOkActivity rather than fixed to it, so a subclass of the activity can be bound
 * with the same code.
 */
public class TicketOkActivity$$ViewBinder<T extends TicketOkActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One variable is reused for every lookup, so the listener calls right after a cast attach
		// to the view just found.
		View view;
		// The description string only goes into the exception message when the id is missing, and
		// there it names the field that could not be bound.
		view = finder.findRequiredView(source, R.id.header_title, "field 'header_title'");
		target.header_title = finder.castView(view, R.id.header_title, "field 'header_title'");
		view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
		target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
		view = finder.findRequiredView(source, R.id.image_top, "field 'image_top'");
		target.image_top = finder.castView(view, R.id.image_top, "field 'image_top'");
		view = finder.findRequiredView(source, R.id.title_top, "field 'title_top'");
		target.title_top = finder.castView(view, R.id.title_top, "field 'title_top'");
		view = finder.findRequiredView(source, R.id.time_top, "field 'time_top'");
		target.time_top = finder.castView(view, R.id.time_top, "field 'time_top'");
		view = finder.findRequiredView(source, R.id.ticket_type, "field 'ticket_type'");
		target.ticket_type = finder.castView(view, R.id.ticket_type, "field 'ticket_type'");
		view = finder.findRequiredView(source, R.id.ticket_price, "field 'ticket_price'");
		target.ticket_price = finder.castView(view, R.id.ticket_price, "field 'ticket_price'");
		view = finder.findRequiredView(source, R.id.ticket_num, "field 'ticket_num'");
		target.ticket_num = finder.castView(view, R.id.ticket_num, "field 'ticket_num'");
		view = finder.findRequiredView(source, R.id.bl_num, "field 'mBuyNumberLayout'");
		target.mBuyNumberLayout = finder.castView(view, R.id.bl_num, "field 'mBuyNumberLayout'");
		view = finder.findRequiredView(source, R.id.ticket_total, "field 'ticket_total'");
		target.ticket_total = finder.castView(view, R.id.ticket_total, "field 'ticket_total'");
		// The description names both the field and mOnClick, because this id is bound to a field
		// and also gets a click listener.
		view = finder.findRequiredView(source, R.id.ed_name, "field 'ed_name' and method 'mOnClick'");
		target.ed_name = finder.castView(view, R.id.ed_name, "field 'ed_name'");
		// ButterKnife's debouncing listener ignores further clicks until a posted re-enable runs
		// on the main thread, so a rapid double tap reaches mOnClick once.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Every listener calls the same mOnClick, which tells the ids apart by switching
				// on v.getId().
				target.mOnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.ed_mobile, "field 'ed_mobile' and method 'mOnClick'");
		target.ed_mobile = finder.castView(view, R.id.ed_mobile, "field 'ed_mobile'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.mOnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.ed_email, "field 'ed_email' and method 'mOnClick'");
		target.ed_email = finder.castView(view, R.id.ed_email, "field 'ed_email'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.mOnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_industry, "field 'tv_industry'");
		target.tv_industry = finder.castView(view, R.id.tv_industry, "field 'tv_industry'");
		view = finder.findRequiredView(source, R.id.ed_company, "field 'ed_company' and method 'mOnClick'");
		target.ed_company = finder.castView(view, R.id.ed_company, "field 'ed_company'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.mOnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.ed_position, "field 'ed_position' and method 'mOnClick'");
		target.ed_position = finder.castView(view, R.id.ed_position, "field 'ed_position'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.mOnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.ed_invoice, "field 'ed_invoice'");
		target.ed_invoice = finder.castView(view, R.id.ed_invoice, "field 'ed_invoice'");
		view = finder.findRequiredView(source, R.id.ed_credit_code, "field 'ed_credit_code'");
		target.ed_credit_code = finder.castView(view, R.id.ed_credit_code, "field 'ed_credit_code'");
		view = finder.findRequiredView(source, R.id.fapiao_togbutton, "field 'fapiao_togbutton' and method 'mOnClick'");
		target.fapiao_togbutton = finder.castView(view, R.id.fapiao_togbutton, "field 'fapiao_togbutton'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.mOnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.line_fapiao, "field 'line_fapiao'");
		// Assigned directly without castView, because the field is declared as a plain View.
		target.line_fapiao = view;
		view = finder.findRequiredView(source, R.id.peisong, "field 'peisong'");
		target.peisong = finder.castView(view, R.id.peisong, "field 'peisong'");
		view = finder.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'mOnClick'");
		target.btn_sure = finder.castView(view, R.id.btn_sure, "field 'btn_sure'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.mOnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.country_code, "field 'country_code' and method 'mOnClick'");
		target.country_code = finder.castView(view, R.id.country_code, "field 'country_code'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.mOnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.et_verify_coupon, "field 'mVerifyCouponEt'");
		target.mVerifyCouponEt = finder.castView(view, R.id.et_verify_coupon, "field 'mVerifyCouponEt'");
		view = finder.findRequiredView(source, R.id.ll_verify, "field 'mVerifyLl' and method 'mOnClick'");
		target.mVerifyLl = finder.castView(view, R.id.ll_verify, "field 'mVerifyLl'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.mOnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_verify_pass, "field 'mVerifyPassLl'");
		target.mVerifyPassLl = finder.castView(view, R.id.ll_verify_pass, "field 'mVerifyPassLl'");
		view = finder.findRequiredView(source, R.id.ll_verify_not_pass, "field 'mVerifyNotPassLl'");
		target.mVerifyNotPassLl = finder.castView(view, R.id.ll_verify_not_pass, "field 'mVerifyNotPassLl'");
		view = finder.findRequiredView(source, R.id.tv_verify_msg, "field 'mVerifyMsgTv'");
		target.mVerifyMsgTv = finder.castView(view, R.id.tv_verify_msg, "field 'mVerifyMsgTv'");
		view = finder.findRequiredView(source, R.id.tv_available_coupons, "field 'mAvailableCouponsTv'");
		target.mAvailableCouponsTv = finder.castView(view, R.id.tv_available_coupons, "field 'mAvailableCouponsTv'");
		view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
		target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
		// No field is assigned for this id; only the click listener is attached, and the view must
		// still exist or bind throws.
		view = finder.findRequiredView(source, R.id.check_industry, "method 'mOnClick'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.mOnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.back, "method 'mOnClick'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.mOnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_coupons, "method 'mOnClick'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.mOnClick(v);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.header_title = null;
		target.scrollview = null;
		target.image_top = null;
		target.title_top = null;
		target.time_top = null;
		target.ticket_type = null;
		target.ticket_price = null;
		target.ticket_num = null;
		target.mBuyNumberLayout = null;
		target.ticket_total = null;
		target.ed_name = null;
		target.ed_mobile = null;
		target.ed_email = null;
		target.tv_industry = null;
		target.ed_company = null;
		target.ed_position = null;
		target.ed_invoice = null;
		target.ed_credit_code = null;
		target.fapiao_togbutton = null;
		target.line_fapiao = null;
		target.peisong = null;
		target.btn_sure = null;
		target.country_code = null;
		target.mVerifyCouponEt = null;
		target.mVerifyLl = null;
		target.mVerifyPassLl = null;
		target.mVerifyNotPassLl = null;
		target.mVerifyMsgTv = null;
		target.mAvailableCouponsTv = null;
		target.mMultiStateLayout = null;
	}
}
