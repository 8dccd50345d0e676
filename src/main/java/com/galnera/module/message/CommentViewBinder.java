/*
 * Lays out 24-hour messages of type 3 as a reply line above the from and content lines, hiding the
 * name, comment and divider rows. Only visibility and backgrounds are set here, and no text is
 * set.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.R;
import com.galnera.component.net.model.HoursMessage;
import com.galnera.utils.ThemeUtils;
/***
 * 评论
 */
public class CommentViewBinder extends AbstractMessage24HoursViewBinder {
    @Override
    protected void handleUI(HoursMessage hoursMessage) {
        mTvReplyContent.setVisibility(View.VISIBLE);
        mTvMyName.setVisibility(View.GONE);
        mTvCommentContent.setVisibility(View.GONE);
        mViewDivider.setVisibility(View.GONE);
        mTvFrom24Hours.setVisibility(View.VISIBLE);
        mTv24HoursContent.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_circle_bg));
        mTv24HoursContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_bottom_circle_bg));
    }

    @Override
    protected boolean canHandle(int type) {
        return type == 3;
    }
}
