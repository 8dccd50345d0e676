/*
 * Binds TimerListSelectHolder's two view fields to R.id.iv_status and R.id.tv_content, and sets
 * both back to null on unbind.
 */
package com.galnera.component.fmaudio.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class TimerListSelectHolder$$ViewBinder<T extends TimerListSelectHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the id is absent, so a layout missing either view stops
		// binding instead of leaving a null field.
		view = (View) finder.findRequiredView(source, R.id.iv_status, "field 'mStatusIv'");
		target.mStatusIv = finder.castView(view, R.id.iv_status, "field 'mStatusIv'");
		view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mContentIv'");
		target.mContentIv = finder.castView(view, R.id.tv_content, "field 'mContentIv'");
	}

	@Override
	public void unbind(T target) {
		target.mStatusIv = null;
		target.mContentIv = null;
	}
}
