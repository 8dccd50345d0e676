/*
 * Wires each bound field of PaperViewHolder to the view with the matching id inside the row
 * layout, and clears those fields again. bind must run before the holder touches any of these
 * fields. unbind releases every one of them, so the holder no longer references the row's views.
 */
package com.galnera.module.newsv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * The $$ViewBinder suffix is the name ButterKnife looks up for a target class, and the type bound
 * lets PaperViewHolder subclasses reuse this binder.
 */
public class PaperViewHolder$$ViewBinder<T extends PaperViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is absent from the
        // layout. castView reports the same description if the view has another type, so a layout
        // change surfaces at bind time instead of as a null later.
        target.mImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_img, "field 'mImage'"), R.id.home_item_img, "field 'mImage'");
        target.mVideoRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_item_video, "field 'mVideoRl'"), R.id.home_item_video, "field 'mVideoRl'");
        target.mFlagIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_flag, "field 'mFlagIv'"), R.id.iv_flag, "field 'mFlagIv'");
        target.mMonthTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month, "field 'mMonthTv'"), R.id.tv_month, "field 'mMonthTv'");
        target.mDayTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_day, "field 'mDayTv'"), R.id.tv_day, "field 'mDayTv'");
        target.mWeekTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_week, "field 'mWeekTv'"), R.id.tv_week, "field 'mWeekTv'");
        target.mPaperTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_paper_title, "field 'mPaperTitleTv'"), R.id.tv_paper_title, "field 'mPaperTitleTv'");
        target.mPaperContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_paper_content, "field 'mPaperContentTv'"), R.id.tv_paper_content, "field 'mPaperContentTv'");
        target.imageAll = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.home_image_all, "field 'imageAll'"), R.id.home_image_all, "field 'imageAll'");
        // These three fields are declared as plain View, so the cast step is skipped.
        target.mDislikeIv = (View) finder.findRequiredView(source, R.id.iv_dislike, "field 'mDislikeIv'");
        target.mDislikeFl = (View) finder.findRequiredView(source, R.id.fl_dislike, "field 'mDislikeFl'");
        target.mContentLayout = (View) finder.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
    }

    /**
     * Nulling every bound field lets the holder outlive its views without keeping them reachable;
     * any use after this call sees null.
     */
    @Override
    public void unbind(T target) {
        target.mImage = null;
        target.mVideoRl = null;
        target.mFlagIv = null;
        target.mMonthTv = null;
        target.mDayTv = null;
        target.mWeekTv = null;
        target.mPaperTitleTv = null;
        target.mPaperContentTv = null;
        target.imageAll = null;
        target.mDislikeIv = null;
        target.mDislikeFl = null;
        target.mContentLayout = null;
    }

}
