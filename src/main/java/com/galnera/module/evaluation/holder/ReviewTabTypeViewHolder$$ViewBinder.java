/*
 * Connects ReviewTabTypeViewHolder to its layout through ButterKnife: bind finds the required root
 * layout and title view by id in the source, casts them and stores them in the holder's fields;
 * unbind sets both fields back to null.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewTabTypeViewHolder$$ViewBinder<T extends com.galnera.module.evaluation.holder.ReviewTabTypeViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
		target.mRootLayout = (ConstraintLayout) finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTabTitleTv'");
		target.mTabTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTabTitleTv'");
	}

	@Override
	public void unbind(T target) {
		target.mRootLayout = null;
		target.mTabTitleTv = null;
	}
}
