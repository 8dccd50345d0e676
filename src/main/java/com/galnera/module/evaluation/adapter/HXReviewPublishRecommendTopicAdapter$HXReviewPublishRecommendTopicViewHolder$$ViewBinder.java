/*
 * Binds and releases the single name label of the recommend-topic view holder: bind looks up
 * R.id.tv_name in the source view, which must exist, and casts it into mNameTv, and unbind sets it
 * back to null.
 */
package com.galnera.module.evaluation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXReviewPublishRecommendTopicAdapter$HXReviewPublishRecommendTopicViewHolder$$ViewBinder<T extends HXReviewPublishRecommendTopicAdapter.HXReviewPublishRecommendTopicViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mNameTv'");
        target.mNameTv = finder.castView(view, R.id.tv_name, "field 'mNameTv'");
    }

    @Override
    public void unbind(T target) {
        target.mNameTv = null;
    }

}
