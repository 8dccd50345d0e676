/*
 * Connects ReviewTitleViewHolder to its layout through ButterKnife: bind finds the required title
 * view by id, casts it to TextView and stores it in mTitleTv; unbind sets it back to null.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewTitleViewHolder$$ViewBinder<T extends com.galnera.module.evaluation.holder.ReviewTitleViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
		target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
	}

	@Override
	public void unbind(T target) {
		target.mTitleTv = null;
	}
}
