/*
 * Fills the thirteen widget fields of VipYuanZhuoViewHolder with views found by resource id in the
 * item layout, and clears them again. Binding has to be done before the holder's constructor
 * subscribes to mMoreLl and mProjectTv, or those calls would get null views. unbind nulls every
 * field, so the holder stops holding on to the views.
 */
package com.galnera.module.newsv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class VipYuanZhuoViewHolder$$ViewBinder<T extends VipYuanZhuoViewHolder> implements ButterKnife.ViewBinder<T> {
    public VipYuanZhuoViewHolder$$ViewBinder() {
    }

    /**
     * Each lookup uses findRequiredView, which throws if the id is not in the layout; the quoted
     * field name is the text used in that error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView checks the found view against the field's type, so a layout whose view has a
        // different class fails here rather than later in setData.
        target.mSummaryRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.summary_rl, "field 'mSummaryRl'"), R.id.summary_rl, "field 'mSummaryRl'");
        target.mNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_name, "field 'mNameTv'"), R.id.home_item_name, "field 'mNameTv'");
        target.mSummaryTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_summary, "field 'mSummaryTv'"), R.id.home_item_summary, "field 'mSummaryTv'");
        target.mImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_img, "field 'mImage'"), R.id.home_item_img, "field 'mImage'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_title, "field 'mTitleTv'"), R.id.home_item_title, "field 'mTitleTv'");
        target.mFooterLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_home_footer, "field 'mFooterLL'"), R.id.item_home_footer, "field 'mFooterLL'");
        target.mAuthorNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_author_name, "field 'mAuthorNameTv'"), R.id.home_author_name, "field 'mAuthorNameTv'");
        // The field is named plainly "time", and the quoted name matches it.
        target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_time, "field 'time'"), R.id.home_item_time, "field 'time'");
        target.mAdTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_ad, "field 'mAdTv'"), R.id.item_ad, "field 'mAdTv'");
        target.mCollectionTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_collection, "field 'mCollectionTv'"), R.id.home_item_collection, "field 'mCollectionTv'");
        target.mProjectTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_project, "field 'mProjectTv'"), R.id.home_item_project, "field 'mProjectTv'");
        target.mSpecialTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_column_title, "field 'mSpecialTitleTv'"), R.id.tv_column_title, "field 'mSpecialTitleTv'");
        target.mMoreLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_more, "field 'mMoreLl'"), R.id.ll_more, "field 'mMoreLl'");
    }

    /**
     * Only the fields set in bind are cleared; calling bind again restores them all.
     */
    @Override
    public void unbind(T target) {
        target.mSummaryRl = null;
        target.mNameTv = null;
        target.mSummaryTv = null;
        target.mImage = null;
        target.mTitleTv = null;
        target.mFooterLL = null;
        target.mAuthorNameTv = null;
        target.time = null;
        target.mAdTv = null;
        target.mCollectionTv = null;
        target.mProjectTv = null;
        target.mSpecialTitleTv = null;
        target.mMoreLl = null;
    }
}
