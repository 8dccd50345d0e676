/*
 * Binds the nine header views of MomentHottestDetailHeadBinder: the five text and title-bar views
 * it shares with the float header, plus the head container, the image mask and two placeholder
 * views. Each view is fetched with findRequiredView, so a missing id fails at bind time. Seven are
 * cast with castView, and the two placeholders are assigned directly. unbind nulls all nine.
 */
package com.galnera.module.moment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentHottestDetailHeadBinder$$ViewBinder<T extends MomentHottestDetailHeadBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_top_lab, "field 'mTvTopLab'");
        target.mTvTopLab = finder.castView(view, R.id.tv_top_lab, "field 'mTvTopLab'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.tv_join_person_num, "field 'mTvJoinPersonNumber'");
        target.mTvJoinPersonNumber = finder.castView(view, R.id.tv_join_person_num, "field 'mTvJoinPersonNumber'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.rl_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.rl_head, "field 'mRlHead'");
        target.mRlHead = finder.castView(view, R.id.rl_head, "field 'mRlHead'");
        view = finder.findRequiredView(source, R.id.iv_image_mask, "field 'mMaskIv'");
        target.mMaskIv = finder.castView(view, R.id.iv_image_mask, "field 'mMaskIv'");
        view = finder.findRequiredView(source, R.id.view_placeholder, "field 'mPlaceHolder'");
        // No cast is needed here because mPlaceHolder is declared as a plain View; the same holds
        // for mFalsePlaceHolder below.
        target.mPlaceHolder = view;
        view = finder.findRequiredView(source, R.id.view_false_placeholder, "field 'mFalsePlaceHolder'");
        target.mFalsePlaceHolder = view;
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind must be nulled here, including both uncast placeholders.
        target.mTvTopLab = null;
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvJoinPersonNumber = null;
        target.mTitle = null;
        target.mRlHead = null;
        target.mMaskIv = null;
        target.mPlaceHolder = null;
        target.mFalsePlaceHolder = null;
    }
}
