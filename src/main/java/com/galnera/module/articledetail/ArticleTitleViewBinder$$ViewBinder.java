/*
 * Wires each view field of an ArticleTitleViewBinder to the view found by its resource id under
 * the given source, and clears those same fields again. bind must run before the target touches
 * any of these fields. unbind sets all fifteen fields back to null, so the target no longer holds
 * the views. The ids and field types here mirror the @Bind annotations on the target, so adding or
 * changing one of those annotations means changing both bind and unbind.
 */
package com.galnera.module.articledetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;

/**
 * Generic over the target type, so it also serves subclasses. Fields are assigned directly, so
 * they must stay non-private and in this package.
 */
public class ArticleTitleViewBinder$$ViewBinder<T extends ArticleTitleViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each line looks the view up as required and then casts it to the field's type. The
        // quoted field name goes into the error raised if the id is absent or the view has a
        // different type.
        target.mImageRootCl = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_image, "field 'mImageRootCl'"), R.id.cl_image, "field 'mImageRootCl'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        // mImageCv is declared as a plain View, so this line skips the cast step.
        target.mImageCv = (View) finder.findRequiredView(source, R.id.cv_image, "field 'mImageCv'");
        target.mTopTimeLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_top_time, "field 'mTopTimeLl'"), R.id.ll_top_time, "field 'mTopTimeLl'");
        target.mTopTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_time, "field 'mTopTimeTv'"), R.id.tv_top_time, "field 'mTopTimeTv'");
        target.mBottomTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_time, "field 'mBottomTimeTv'"), R.id.tv_bottom_time, "field 'mBottomTimeTv'");
        target.mTopLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_label, "field 'mTopLabelTv'"), R.id.tv_top_label, "field 'mTopLabelTv'");
        target.mBottomLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_label, "field 'mBottomLabelTv'"), R.id.tv_bottom_label, "field 'mBottomLabelTv'");
        target.mTopDateBar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_top_date_bar, "field 'mTopDateBar'"), R.id.rl_top_date_bar, "field 'mTopDateBar'");
        target.mBottomDateBar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_bottom_date_bar, "field 'mBottomDateBar'"), R.id.rl_bottom_date_bar, "field 'mBottomDateBar'");
        target.mChoiceBgIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_choice_bg, "field 'mChoiceBgIv'"), R.id.iv_choice_bg, "field 'mChoiceBgIv'");
        target.mTextContentLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_text_content, "field 'mTextContentLl'"), R.id.ll_text_content, "field 'mTextContentLl'");
        target.mOriginalLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_original_label, "field 'mOriginalLabelTv'"), R.id.tv_original_label, "field 'mOriginalLabelTv'");
        target.mTagFlexLayout = (FlexboxLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_tag_layout, "field 'mTagFlexLayout'"), R.id.fl_tag_layout, "field 'mTagFlexLayout'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order as bind. Any field added to bind has to be cleared
        // here too, or the target keeps holding that view after unbinding.
        target.mImageRootCl = null;
        target.mTitleTv = null;
        target.mImageIv = null;
        target.mImageCv = null;
        target.mTopTimeLl = null;
        target.mTopTimeTv = null;
        target.mBottomTimeTv = null;
        target.mTopLabelTv = null;
        target.mBottomLabelTv = null;
        target.mTopDateBar = null;
        target.mBottomDateBar = null;
        target.mChoiceBgIv = null;
        target.mTextContentLl = null;
        target.mOriginalLabelTv = null;
        target.mTagFlexLayout = null;
    }
}
