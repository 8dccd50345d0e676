package com.galnera.module.moment.binder;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.galnera.R;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;
import com.galnera.utils.ThemeUtils;

/**
 * Draws the separator line of a hottest-topic detail page, styled by whether the topic is a video.
 */
public class MomentHottestDetailLineBinder extends BaseViewBinder<MomentHottestTopic> {

    private MomentHottestTopic topic;

    @Bind(R.id.view_video_line)
    View mViewVideoLine;

    @Override
    protected void I(@NonNull View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void H(@NonNull View view, MomentHottestTopic data) {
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
