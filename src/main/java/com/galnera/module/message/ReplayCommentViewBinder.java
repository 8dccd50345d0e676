/*
 * Handles HoursMessage rows of type 4, which are replies to headline items. It shows every
 * reference view: the reply, the user's name with the quoted comment, the divider, and the from
 * line over the item's content.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.R;
import com.galnera.component.net.model.HoursMessage;
import com.galnera.utils.ThemeUtils;
/**
 * 对头条资讯的回复
 * holder type = 4
 */
public class ReplayCommentViewBinder extends AbstractMessage24HoursViewBinder {

    @Override
    protected boolean canHandle(int type) {
        // Only type 4 is accepted; any other value returns false so another binder can take the
        // row.
        return type == 4;
    }

    @Override
    protected void handleUI(HoursMessage item) {
        mTvReplyContent.setVisibility(View.VISIBLE);
        mTvMyName.setVisibility(View.VISIBLE);
        mTvCommentContent.setVisibility(View.VISIBLE);
        mViewDivider.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setVisibility(View.VISIBLE);
        mTv24HoursContent.setVisibility(View.VISIBLE);

        // Corner shapes are set before the text; the order of these two steps does not affect the
        // result.
        mTvMyName.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_left_circle_bg));
        mTvCommentContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_right_circle_bg));
        mTv24HoursContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_bottom_circle_bg));

        // The reply shows comment, the quote shows content and the bottom box shows
        // moment_content.
        mTvReplyContent.setText(item.comment);
        mTvCommentContent.setText(item.content);
        mTv24HoursContent.setText(item.moment_content);
    }
}
