/*
 * Lays out 24-hour messages of types 6 and 7. It shows the name, the comment and the 24-hour
 * content, and hides the reply line. canHandle reports which message types this binder applies to.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.R;
import com.galnera.component.net.model.HoursMessage;
import com.galnera.utils.ThemeUtils;
public class AgreeAndDisagreeViewBinder extends AbstractMessage24HoursViewBinder {
    @Override
    protected void handleUI(HoursMessage hoursMessage) {
        mTvReplyContent.setVisibility(View.GONE);
        mTvMyName.setVisibility(View.VISIBLE);
        mTvCommentContent.setVisibility(View.VISIBLE);
        mViewDivider.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setVisibility(View.VISIBLE);
        mTv24HoursContent.setVisibility(View.VISIBLE);
        // Backgrounds are resolved through ThemeUtils for the current theme: top-left for the
        // name, top-right for the comment and bottom for the content. Only the comment and the
        // content get their text here.
        mTvMyName.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_left_circle_bg));
        mTvCommentContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_right_circle_bg));
        mTv24HoursContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_bottom_circle_bg));
        mTvCommentContent.setText(hoursMessage.comment);
        mTv24HoursContent.setText(hoursMessage.content);
    }

    @Override
    protected boolean canHandle(int type) {
        return type == 7 || type == 6;
    }
}
