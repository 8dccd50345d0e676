/*
 * Handles HoursMessage rows of type 5, which are subscription pushes, by hiding every reference
 * view so only the shared parts of the row stay visible.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.component.net.model.HoursMessage;

/**
 * 头条的文章订阅推送
 * holder type = 5
 */
public class SubscribeViewBinder extends AbstractMessage24HoursViewBinder {
    @Override
    protected boolean canHandle(int type) {
        // Only type 5 is accepted.
        return type == 5;
    }

    @Override
    protected void handleUI(HoursMessage item) {
        // All six views are hidden, and no text is set.
        mTvReplyContent.setVisibility(View.GONE);
        mTvMyName.setVisibility(View.GONE);
        mTvCommentContent.setVisibility(View.GONE);
        mViewDivider.setVisibility(View.GONE);
        mTvFrom24Hours.setVisibility(View.GONE);
        mTv24HoursContent.setVisibility(View.GONE);
    }
}
