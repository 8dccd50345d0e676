/*
 * Lays out 24-hour messages of types 1 and 2 as just the source line above the content, hiding the
 * reply, name, comment and divider views. The source gets the top-rounded background and the
 * content the bottom-rounded one, so the two read as a single block.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.R;
import com.galnera.component.net.model.HoursMessage;
import com.galnera.utils.ThemeUtils;
public class AgreeAndSubscribeUpdateViewBinder extends AbstractMessage24HoursViewBinder {
    @Override
    protected void handleUI(HoursMessage hoursMessage) {
        mTvReplyContent.setVisibility(View.GONE);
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
        return type == 1 || type == 2;
    }
}
