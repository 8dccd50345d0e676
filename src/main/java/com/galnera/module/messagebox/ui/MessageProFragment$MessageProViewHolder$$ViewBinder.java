/*
 * Connects a message row's views to the view holder's fields, and routes taps on the protocol
 * label to the holder's toProtocolPage. bind finds each required view by id and casts it to the
 * field's type; for the protocol label it also installs a click listener. unbind nulls the seven
 * fields but leaves that listener on the view.
 */
package com.galnera.module.messagebox.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class MessageProFragment$MessageProViewHolder$$ViewBinder<T extends MessageProFragment.MessageProViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.content_system, "field 'mContentSystemTv'");
		target.mContentSystemTv = finder.castView(view, R.id.content_system, "field 'mContentSystemTv'");
		view = (View) finder.findRequiredView(source, R.id.reason_linearlayout, "field 'mReasonLl'");
		target.mReasonLl = finder.castView(view, R.id.reason_linearlayout, "field 'mReasonLl'");
		view = (View) finder.findRequiredView(source, R.id.from_reson, "field 'mFromReasonTv'");
		target.mFromReasonTv = finder.castView(view, R.id.from_reson, "field 'mFromReasonTv'");
		view = (View) finder.findRequiredView(source, R.id.reason_text, "field 'mReasonTextTv'");
		target.mReasonTextTv = finder.castView(view, R.id.reason_text, "field 'mReasonTextTv'");
		view = (View) finder.findRequiredView(source, R.id.time, "field 'mTimeTv'");
		target.mTimeTv = finder.castView(view, R.id.time, "field 'mTimeTv'");
		view = (View) finder.findRequiredView(source, R.id.layout_tolook, "field 'mToLookLayout'");
		target.mToLookLayout = finder.castView(view, R.id.layout_tolook, "field 'mToLookLayout'");
		// The description names both the field and the method, so a missing view reports both in
		// its failure message.
		view = (View) finder.findRequiredView(source, R.id.tv_protocol, "field 'mProtocolTv' and method 'toProtocolPage'");
		target.mProtocolTv = finder.castView(view, R.id.tv_protocol, "field 'mProtocolTv'");
		// DebouncingOnClickListener filters rapid repeat clicks before forwarding one to
		// toProtocolPage.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.toProtocolPage(view);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.mContentSystemTv = null;
		target.mReasonLl = null;
		target.mFromReasonTv = null;
		target.mReasonTextTv = null;
		target.mTimeTv = null;
		target.mToLookLayout = null;
		target.mProtocolTv = null;
	}
}
