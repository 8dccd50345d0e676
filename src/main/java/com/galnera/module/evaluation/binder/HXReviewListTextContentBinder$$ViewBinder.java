/*
 * Connects the four view fields of HXReviewListTextContentBinder to views in an inflated layout,
 * and later releases them. bind looks up each view by resource id as a required view and casts it
 * to the field's type; unbind sets the same four fields back to null.
 */
package com.galnera.module.evaluation.binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXReviewListTextContentBinder$$ViewBinder<T extends HXReviewListTextContentBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field name is passed to both the lookup and the cast, so a missing view or a
        // wrong view type is reported against the field it was meant for.
        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.mContextTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_content_title, "field 'mContextTitle'"), R.id.tv_content_title, "field 'mContextTitle'");
        target.mTopicLlAll = finder.castView((View) finder.findRequiredView(source, R.id.ll_topic_all, "field 'mTopicLlAll'"), R.id.ll_topic_all, "field 'mTopicLlAll'");
        target.mSelectTopicNameTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_topic_name, "field 'mSelectTopicNameTv'"), R.id.tv_select_topic_name, "field 'mSelectTopicNameTv'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the target holds no view references, so its view fields must not be read
        // until bind runs again.
        target.tvContent = null;
        target.mContextTitle = null;
        target.mTopicLlAll = null;
        target.mSelectTopicNameTv = null;
    }
}
