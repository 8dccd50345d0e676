package com.galnera.module.moment.binder;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import c.m0_2;

import cn.refactor.viewbinder.b_2;

import com.galnera.R;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;
import com.galnera.utils.ThemeUtils;

/**
 * Draws the separator line of a hottest-topic detail page, styled by whether the topic is a video.
 */
public class MomentHottestDetailLineBinder extends b_2<MomentHottestTopic> {

    private MomentHottestTopic topic;

    @Bind(R.Id.view_video_line)
    View mViewVideoLine;

    @Override
    protected void onViewCreated(@m0_2 View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onDataBinding(@m0_2 View view, MomentHottestTopic data) {
        // A null topic leaves the line exactly as the last bind left it.
        if (data == null) {
            return;
        }
        this.topic = data;
        // The video branch never sets visibility, so the line shows only if the layout already
        // made it visible.
        if (topic.isVideo()) {
            mViewVideoLine.setBackgroundResource(ThemeUtils.getResId(view.getContext(), R.color.dn_gary_bg_2));
        } else {
            mViewVideoLine.setVisibility(View.VISIBLE);
            mViewVideoLine.setBackgroundResource(ThemeUtils.getResId(view.getContext(), R.drawable.shape_moment_hot_detail_head_top));
        }
    }
}
