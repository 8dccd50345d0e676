/*
 * Binds the label, image and content views of ArticleViewHolder to views found by id in the given
 * source, and nulls them on unbind. findRequiredView names the field when a view is absent, and
 * castView checks that each view has the field's declared type.
 */
package com.galnera.module.extrav3.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ArticleViewHolder$$ViewBinder<T extends ArticleViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {

		target.mLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
		target.mArticleIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_article, "field 'mArticleIv'"), R.id.iv_article, "field 'mArticleIv'");
		target.mContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'"), R.id.tv_content, "field 'mContentTv'");
	}

	@Override
	public void unbind(T target) {
		// Clearing all three references lets the holder release its views once unbound.
		target.mLabelTv = null;
		target.mArticleIv = null;
		target.mContentTv = null;
	}

}
