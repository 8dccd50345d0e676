/*
 * Fills the twelve view fields of the topic card holder from its layout and clears them again. For
 * each field, bind looks the view up by id, failing when the id is absent, and casts it to the
 * field's declared type. A layout that changes a widget's class therefore fails at bind time
 * rather than later.
 */
package com.galnera.module.moment.hottest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentHottestViewHolder$$ViewBinder<T extends MomentHottestViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
        target.mImageIv = (ImageView) finder.castView(view, R.id.iv_image, "field 'mImageIv'");
        view = finder.findRequiredView(source, R.id.tv_tag, "field 'mTagTv'");
        target.mTagTv = (TextView) finder.castView(view, R.id.tv_tag, "field 'mTagTv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_join_person_num, "field 'mJoinPersonNumTv'");
        target.mJoinPersonNumTv = (TextView) finder.castView(view, R.id.tv_join_person_num, "field 'mJoinPersonNumTv'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
        target.mTimeTv = (TextView) finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
        // mRootFl is the view whose clicks the holder subscribes to in its constructor.
        view = finder.findRequiredView(source, R.id.fl_root, "field 'mRootFl'");
        target.mRootFl = (FrameLayout) finder.castView(view, R.id.fl_root, "field 'mRootFl'");
        view = finder.findRequiredView(source, R.id.tv_top, "field 'mTvTop'");
        target.mTvTop = (TextView) finder.castView(view, R.id.tv_top, "field 'mTvTop'");
        view = finder.findRequiredView(source, R.id.ll_vip_label_all, "field 'mVipLabelAllLl'");
        target.mVipLabelAllLl = (LinearLayout) finder.castView(view, R.id.ll_vip_label_all, "field 'mVipLabelAllLl'");
        view = finder.findRequiredView(source, R.id.tv_pro_label, "field 'mProLabelTv'");
        target.mProLabelTv = (TextView) finder.castView(view, R.id.tv_pro_label, "field 'mProLabelTv'");
        view = finder.findRequiredView(source, R.id.tv_free_label, "field 'mFreeLabelTv'");
        target.mFreeLabelTv = (TextView) finder.castView(view, R.id.tv_free_label, "field 'mFreeLabelTv'");
        // mVipLineView is declared as a plain View, so the found view is assigned with no cast.
        view = finder.findRequiredView(source, R.id.view_vip_line, "field 'mVipLineView'");
        target.mVipLineView = view;
        view = finder.findRequiredView(source, R.id.item_ad, "field 'mAdTv'");
        target.mAdTv = (TextView) finder.castView(view, R.id.item_ad, "field 'mAdTv'");
    }

    /**
     * Nulls each of the twelve references that bind assigned; the holder's methods must not use
     * these views afterwards.
     */
    @Override
    public void unbind(T target) {
        target.mImageIv = null;
        target.mTagTv = null;
        target.mTitleTv = null;
        target.mJoinPersonNumTv = null;
        target.mTimeTv = null;
        target.mRootFl = null;
        target.mTvTop = null;
        target.mVipLabelAllLl = null;
        target.mProLabelTv = null;
        target.mFreeLabelTv = null;
        target.mVipLineView = null;
        target.mAdTv = null;
    }
}
