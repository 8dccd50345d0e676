/*
 * Binds each annotated view field of the publish fragment to its view in the inflated layout, and
 * clears those fields again. bind looks up every view by resource id through the ButterKnife
 * finder, which throws when a required view is absent, and casts it to the field's declared type.
 * unbind sets the same fields back to null so the fragment keeps no view references once its
 * layout is gone. Both methods list the same fields, so a field added to one must be added to the
 * other.
 */
package com.galnera.module.evaluation.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.module.evaluation.widget.HXEditText;

/**
 * Generic over the fragment type so one binder serves T and its subclasses; it writes the
 * fragment's fields directly, which works because those fields carry no access modifier and this
 * class sits in the same package.
 */
public class HXReviewViewPublishFragment$$ViewBinder<T extends HXReviewViewPublishFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each binding passes the id and a field description to both calls; ButterKnife puts that
        // description into the exception it raises when the view is missing or has the wrong type.
        target.mCancelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cancel,
                "field 'mCancelTv'"), R.id.tv_cancel, "field 'mCancelTv'");
        target.mPublishTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_publish,
                "field 'mPublishTv'"), R.id.tv_publish, "field 'mPublishTv'");
        // The title field is the module's own HXEditText, so the view with this id in the layout
        // must be that widget or the cast fails at bind time.
        target.mTitleEt = (HXEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_title,
                "field 'mTitleEt'"), R.id.et_title, "field 'mTitleEt'");
        target.mContentEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content,
                "field 'mContentEt'"), R.id.et_content, "field 'mContentEt'");
        target.mContentNumberWarningTv = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_content_warning, "field 'mContentNumberWarningTv'"),
                R.id.tv_content_warning, "field 'mContentNumberWarningTv'");
        target.mTitleNumberWarningTv = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_title_warning, "field 'mTitleNumberWarningTv'"),
                R.id.tv_title_warning, "field 'mTitleNumberWarningTv'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mAddMediaHintTv = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_add_media_hint, "field 'mAddMediaHintTv'"), R.id.tv_add_media_hint, "field 'mAddMediaHintTv'");
        // Both divider fields are typed as plain View, so the found view is assigned directly with
        // no castView step.
        target.mLineView2 = (View) finder.findRequiredView(source, R.id.line_2, "field 'mLineView2'");
        target.mAddIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_add,
                "field 'mAddIv'"), R.id.iv_add, "field 'mAddIv'");
        target.mAddRelevanceProductTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_add_relevance_product,
                "field 'mAddRelevanceProductTv'"), R.id.tv_add_relevance_product, "field 'mAddRelevanceProductTv'");
        // Declared as ViewGroup to match the fragment field, so any container class in the layout
        // passes the cast.
        target.mAddRelevanceProductAll = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.rel_relevance_product_all,
                "field 'mAddRelevanceProductAll'"), R.id.rel_relevance_product_all, "field 'mAddRelevanceProductAll'");
        target.mRelevanceProductImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_relevance_product_image,
                "field 'mRelevanceProductImageIv'"), R.id.iv_relevance_product_image, "field 'mRelevanceProductImageIv'");
        target.mRelevanceProductNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_relevance_product_name,
                "field 'mRelevanceProductNameTv'"), R.id.tv_relevance_product_name, "field 'mRelevanceProductNameTv'");
        target.mRemoveRelevanceProductIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_remove_relevance_product,
                "field 'mRemoveRelevanceProductIv'"), R.id.iv_remove_relevance_product, "field 'mRemoveRelevanceProductIv'");
        target.mGuideAddTopicTextTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_guide_add_topic,
                "field 'mGuideAddTopicTextTv'"), R.id.tv_guide_add_topic, "field 'mGuideAddTopicTextTv'");
        // This field is an ImageView despite its suffix; the cast follows the field's declared
        // type, not its name.
        target.mGuideAddTopicIconTv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_topic_add,
                "field 'mGuideAddTopicIconTv'"), R.id.iv_topic_add, "field 'mGuideAddTopicIconTv'");
        target.mViewLine4 = (View) finder.findRequiredView(source, R.id.line_4, "field 'mViewLine4'");
        target.mRecommendTopicRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerViewTopic,
                "field 'mRecommendTopicRecyclerView'"), R.id.recyclerViewTopic, "field 'mRecommendTopicRecyclerView'");
        target.mGuideSelectTopicFlAll = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_guide_select_topic_all,
                "field 'mGuideSelectTopicFlAll'"), R.id.fl_guide_select_topic_all, "field 'mGuideSelectTopicFlAll'");
        target.mSelectTopicAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_select_topic_all,
                "field 'mSelectTopicAll'"), R.id.ll_select_topic_all, "field 'mSelectTopicAll'");
        target.mSelectTopicNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_topic_name,
                "field 'mSelectTopicNameTv'"), R.id.tv_select_topic_name, "field 'mSelectTopicNameTv'");
        target.mSelectTopicIconIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_topic_icon,
                "field 'mSelectTopicIconIv'"), R.id.iv_select_topic_icon, "field 'mSelectTopicIconIv'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind assigned; the fragment's null checks on these views, such as
        // in setPublishEnabled and updateRelevanceProductView, rely on this cleared state.
        target.mCancelTv = null;
        target.mPublishTv = null;
        target.mTitleEt = null;
        target.mContentEt = null;
        target.mContentNumberWarningTv = null;
        target.mTitleNumberWarningTv = null;
        target.mRecyclerView = null;
        target.mAddMediaHintTv = null;
        target.mLineView2 = null;
        target.mAddIv = null;
        target.mAddRelevanceProductTv = null;
        target.mAddRelevanceProductAll = null;
        target.mRelevanceProductImageIv = null;
        target.mRelevanceProductNameTv = null;
        target.mRemoveRelevanceProductIv = null;
        target.mGuideAddTopicTextTv = null;
        target.mGuideAddTopicIconTv = null;
        target.mViewLine4 = null;
        target.mRecommendTopicRecyclerView = null;
        target.mGuideSelectTopicFlAll = null;
        target.mSelectTopicAll = null;
        target.mSelectTopicNameTv = null;
        target.mSelectTopicIconIv = null;
    }
}
