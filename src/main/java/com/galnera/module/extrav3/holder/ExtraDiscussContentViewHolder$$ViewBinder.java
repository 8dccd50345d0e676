/*
 * Binds the single mContent text view of ExtraDiscussContentViewHolder, found by id through
 * findRequiredView and type-checked with castView, and nulls it on unbind.
 */
package com.galnera.module.extrav3.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ExtraDiscussContentViewHolder$$ViewBinder<T extends ExtraDiscussContentViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {

		target.mContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_discuss_content, "field 'mContent'"), R.id.tv_discuss_content, "field 'mContent'");
	}

	@Override
	public void unbind(T target) {
		target.mContent = null;
	}

}
