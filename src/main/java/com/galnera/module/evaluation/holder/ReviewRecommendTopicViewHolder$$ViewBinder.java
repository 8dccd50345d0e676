/*
 * Connects ReviewRecommendTopicViewHolder to its layout through ButterKnife: bind finds the
 * required root and topic views by id in the source, casts them to FrameLayout and LinearLayout
 * and stores them in the holder's fields; unbind sets both fields back to null.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewRecommendTopicViewHolder$$ViewBinder<T extends com.galnera.module.evaluation.holder.ReviewRecommendTopicViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
		target.mRootLayout = (FrameLayout) finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
		view = finder.findRequiredView(source, R.id.topic_layout, "field 'mTopicLayout'");
		target.mTopicLayout = (LinearLayout) finder.castView(view, R.id.topic_layout, "field 'mTopicLayout'");
	}

	@Override
	public void unbind(T target) {
		target.mRootLayout = null;
		target.mTopicLayout = null;
	}
}
